/*
 * Gives screens one place to reach merchant and address endpoints and to build paged order lists.
 * Each suspend method hands its argument straight to MerchantApi or AddressApi and returns that
 * call's result unchanged, so any error comes straight from the API call itself. The two pager
 * methods share one paging setup: pages of 30, a first load of 30, prefetching when 10 items
 * remain, and no placeholders. Apart from the two APIs and the public user box, it keeps no state.
 */
package com.prisanex.rainbow.ui.address.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.merchant.model.Data
import com.prisanex.rainbow.ui.merchant.model.MerChantOrderData
import com.prisanex.rainbow.ui.merchant.model.UnitQuantityWagesVO
import com.prisanex.rainbow.ui.merchant.repository.MerchantHistoryTaskListSource
import com.prisanex.rainbow.ui.merchant.repository.MerchantOrderListSource
import com.prisanex.rainbow.ui.merchant.requestbody.ApplyMerchantVo
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantCommitVo
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantOrderVo
import com.prisanex.rainbow.ui.merchant.requestbody.UpdateStoreAddressVo
import app.address.api.AddressApi
import app.api.merchant.MerchantApi
import io.objectbox.Box

class MerchantRepository(
    private val api: MerchantApi,
    private val addressApi: AddressApi,
    val userDao: Box<UserModel>
) {

    suspend fun saveAddress(vo: AddressModel) = addressApi.addUserAddress(vo)

    suspend fun applyMerchant(vo: ApplyMerchantVo) = api.applyMerchant(vo)

    /**
     * Arguments pass to calculateRunPrice in the same order: origins, destination, userId.
     */
    suspend fun getDistanceAndPrice(
        origins: String,
        destination: String,
        userId: String
    ) = api.calculateRunPrice(origins, destination, userId)

    suspend fun cancelOrder(vo: MerchantOrderVo) = api.cancelMerchantOrder(vo)

    suspend fun getSettleAccounts(userId: String) = api.findUnpaidOrders(userId)

    suspend fun getRunPrices(type: String) = api.findRunPrices(type)

    suspend fun findAddresses(vo: FindAddressVo) = addressApi.findUserAddress(vo)

    /**
     * status is captured by the factory lambda, so every source this Pager creates on refresh
     * loads the same status; a different status needs a new Pager.
     */
    fun getMerchantOrderPager(status: String): Pager<Int, MerChantOrderData> =
        Pager(config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30,
        ),
            pagingSourceFactory = {
                MerchantOrderListSource(
                    api, status
                )
            })

    /**
     * onSummary, startTime and endTime go to every source the factory builds, so null dates reach
     * MerchantHistoryTaskListSource exactly as given.
     */
    fun getUserOrderListPager(
        onSummary: (data: UnitQuantityWagesVO?) -> Unit,
        startTime: String?,
        endTime: String?,
    ): Pager<Int, Data> =
        Pager(config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30
        ),
            pagingSourceFactory = {
                MerchantHistoryTaskListSource(
                    api,
                    onSummary,
                    startTime,
                    endTime
                )
            })

    suspend fun commitMerchant(vo: MerchantCommitVo) = api.submitMerchantOrder(vo)

    suspend fun updateStoreAddress(vo: UpdateStoreAddressVo) = api.updateStoreAddress(vo)

}
