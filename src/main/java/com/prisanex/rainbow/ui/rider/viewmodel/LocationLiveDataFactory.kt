package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation

//获取定位数据
object LocationLiveDataFactory : Function0<MutableLiveData<AMapLocation>> {
    /**
     * Each call returns a new empty instance, so callers never share one.
     */
    override fun invoke(): MutableLiveData<AMapLocation> {
        return MutableLiveData()
    }
}
