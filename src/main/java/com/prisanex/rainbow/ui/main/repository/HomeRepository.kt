/*
 * Exposes the order, address, banner, feedback and upload calls of OrderAddressApi as suspend
 * functions that return the API's BaseModel results unchanged.
 */
package com.prisanex.rainbow.ui.main.repository

import android.util.ArrayMap

import androidx.paging.Pager
import androidx.paging.PagingConfig

import app.api.order.OrderAddressApi

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import com.prisanex.rainbow.ui.main.model.Data
import com.prisanex.rainbow.ui.main.model.HomeBannerModel
import com.prisanex.rainbow.ui.main.model.UpdateFileModel
import com.prisanex.rainbow.ui.main.requestbody.CancelOrderVo
import com.prisanex.rainbow.ui.main.requestbody.OrderEvaluateVo
import com.prisanex.rainbow.ui.main.requestbody.SubmitOrderVo
import com.prisanex.rainbow.ui.main.requestbody.SuggestVo
import com.prisanex.rainbow.ui.main.requestbody.UpdateRiderLocationVo

import okhttp3.MultipartBody
import okhttp3.RequestBody

class HomeRepository(private val api: OrderAddressApi) {
    suspend fun suggest(vo: SuggestVo): BaseModel<String> = api.addSuggest(vo)
    suspend fun addAddress(vo: AddressModel): BaseModel<String> = api.addUserAddress(vo)
    suspend fun findAddress(vo: FindAddressVo): BaseModel<List<AddressModel>> = api.findUserAddress(vo)
    suspend fun cancelOrder(vo: CancelOrderVo): BaseModel<String> = api.cancelOrder(vo)
    suspend fun getHomeBanners(map: ArrayMap<String, String>): BaseModel<List<HomeBannerModel>> = api.findAdInfo(map)
    /**
     * Builds the paged order list, with pageSize 30, prefetchDistance 10, placeholders off and
     * initialLoadSize 30, so the first load and every later load ask for 30 items. A new load
     * starts when 10 or fewer unseen items remain.
     */
    fun getUserOrderListPager(list: List<String>): Pager<Int, Data> = Pager(
        PagingConfig(30, 10, false, 30)
    ) {
        // The factory runs again on every invalidation or refresh. Each run gives a fresh
        // UserOrderListSource over the same list of filters.
        UserOrderListSource(api, list)
    }

    suspend fun evaluateOrder(vo: OrderEvaluateVo): BaseModel<String> = api.addOrderEvaluate(vo)
    /**
     * The file part and the extra request body are sent together as one multipart upload.
     */
    suspend fun uploadFile(filePart: MultipartBody.Part, body: RequestBody): BaseModel<UpdateFileModel> =
        api.uploadOrderFile(filePart, body)
    suspend fun submitOrder(vo: SubmitOrderVo): BaseModel<String> = api.submitOrder(vo)
    suspend fun updateRiderLocation(vo: UpdateRiderLocationVo): BaseModel<String> = api.updateRiderPosition(vo)
    /**
     * Reports a Boolean from the order evaluation lookup for the query map passed in.
     */
    suspend fun checkStatus(map: ArrayMap<String, String>): BaseModel<Boolean> = api.findOrderEvaluate(map)
}
