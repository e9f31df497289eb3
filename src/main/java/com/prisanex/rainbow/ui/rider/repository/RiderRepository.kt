/*
 * Wraps RiderApi for rider order work. Each suspend method passes its request body or query map
 * straight to one endpoint and returns the result unchanged, so the caller handles errors and
 * retries. The exception is getRiderOrderList, which is not suspend and builds a Pager over
 * RiderOrderListSource instead of calling the API once.
 */
package com.prisanex.rainbow.ui.rider.repository

import android.util.ArrayMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.rider.RiderApi
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.rider.model.RiderMoneyModel
import com.prisanex.rainbow.ui.rider.model.RiderMsgCountModel
import com.prisanex.rainbow.ui.rider.requestbody.AddGoodVo
import com.prisanex.rainbow.ui.rider.requestbody.ApplyForVo
import com.prisanex.rainbow.ui.rider.requestbody.GetMoneyVo
import com.prisanex.rainbow.ui.rider.requestbody.ModificationLocationVo
import com.prisanex.rainbow.ui.rider.requestbody.OnOrOffVo
import com.prisanex.rainbow.ui.rider.requestbody.OrderVo
import com.prisanex.rainbow.ui.rider.requestbody.TakeOrderVo
import com.prisanex.rainbow.ui.rider.requestbody.TransferToHallVo
import com.prisanex.rainbow.ui.rider.requestbody.TransferToJobNumVo

class RiderRepository(
    private val api: RiderApi
) {
    /**
     * Methods with an expression body and no declared type take their return type from the
     * RiderApi method they call.
     */
    suspend fun addGood(data: AddGoodVo) = api.addGoods(data)

    suspend fun getMoneyInfo(
        data: ArrayMap<String, String>,
    ): BaseModel<RiderMoneyModel> = api.getBalanceInfo(data)

    suspend fun cancelOrder(
        data: TakeOrderVo
    ): BaseModel<String> = api.cancelRiderOrder(data)


    suspend fun cashConsume(
        data: OrderVo
    ): BaseModel<String> = api.cashConsume(data)


    suspend fun markDelivered(
        data: OrderVo
    ): BaseModel<String> = api.markDelivered(data)

    suspend fun withdrawMoney(data: GetMoneyVo) = api.applyCash(data)


    suspend fun getMessageCount(
        data: ArrayMap<String, String>,
    ): BaseModel<List<RiderMsgCountModel>> = api.findOrderStatusCount(data)


    /**
     * Each refresh builds a new RiderOrderListSource, but every one of them shares the same data
     * map, which each load rewrites with pageNum and pageSize. initialLoadSize equals pageSize at
     * 30, so page 1 holds items 0–29, page 2 holds items 30–59, and so on. prefetchDistance 10
     * asks for the next page once the reader is within 10 items of the loaded end.
     */
    fun getRiderOrderList(
        data: ArrayMap<String, String>
    ) = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30
        ),
        pagingSourceFactory = { RiderOrderListSource(api, data) }
    )

    suspend fun setOnlineStatus(data: OnOrOffVo) = api.goOnOffline(data)

    suspend fun refuseOrder(data: TakeOrderVo) = api.refuseOrder(data)

    suspend fun requestForPay(data: OrderVo) = api.requestForPay(data)

    suspend fun finishReceiveGoods(data: OrderVo) = api.finishReceiveGoods(data)

    suspend fun takeOrder(data: TakeOrderVo) = api.takeOrder(data)

    suspend fun transferOrder(data: TakeOrderVo) = api.transferOrder(data)

    suspend fun transferToHall(data: TransferToHallVo) = api.transferOrderToHall(data)

    suspend fun transferToJobNum(data: TransferToJobNumVo) = api.transferOrderByJobNum(data)

    suspend fun updateReceiveAddress(data: ModificationLocationVo) = api.updateReceiveAddress(data)

    suspend fun handleCancelApply(data: ApplyForVo) = api.handleCancelApply(data)
}
