/*
 * Confirm handler for the location-off dialog: confirming opens the system location source
 * settings, and nothing happens when its context is null.
 */
package com.prisanex.rainbow.ui.main.viewmodel

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.lxj.xpopup.interfaces.OnConfirmListener

class LocationSettingsAction(private val context: Context?) : OnConfirmListener {

    override fun onConfirm() {
        // 使用 Intent 启动系统定位服务设置页面
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context?.startActivity(intent)
    }
}
