/*
 * Declares the rider-side Retrofit suspend calls that move an order through taking, refusing,
 * transferring, delivery and payment, plus online status, goods, addresses, balance, bank account
 * and cash withdrawal. POST calls send a request object as JSON; the three GET calls read their
 * query from an ArrayMap passed through without escaping. Every reply is parsed into BaseModel.
 */
package app.api.rider

import android.util.ArrayMap

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.main.model.UserOrderListModel
import com.prisanex.rainbow.ui.rider.model.RiderMoneyModel
import com.prisanex.rainbow.ui.rider.model.RiderMsgCountModel
import com.prisanex.rainbow.ui.rider.requestbody.AddGoodVo
import com.prisanex.rainbow.ui.rider.requestbody.ApplyForVo
import com.prisanex.rainbow.ui.rider.requestbody.GetMoneyVo
import com.prisanex.rainbow.ui.rider.requestbody.ModificationLocationVo
import com.prisanex.rainbow.ui.rider.requestbody.NotifyBankVo
import com.prisanex.rainbow.ui.rider.requestbody.OnOrOffVo
import com.prisanex.rainbow.ui.rider.requestbody.OrderVo
import com.prisanex.rainbow.ui.rider.requestbody.TakeOrderVo
import com.prisanex.rainbow.ui.rider.requestbody.TransferToHallVo
import com.prisanex.rainbow.ui.rider.requestbody.TransferToJobNumVo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RiderApi {
    @POST("/legger/addGoods")
    suspend fun addGoods(@Body vo: AddGoodVo): BaseModel<String>

    /**
     * refuseOrder, cancelRiderOrder, takeOrder and transferOrder all post TakeOrderVo, so a field
     * added to that class reaches all four endpoints.
     */
    @POST("/legger/refuseOrder")
    suspend fun refuseOrder(@Body vo: TakeOrderVo): BaseModel<String>

    @POST("/legger/cancelOrder")
    suspend fun cancelRiderOrder(@Body vo: TakeOrderVo): BaseModel<String>

    /**
     * OrderVo likewise serves cashConsume, markDelivered, requestForPay and finishReceiveGoods.
     */
    @POST("/legger/cashConsume")
    suspend fun cashConsume(@Body vo: OrderVo): BaseModel<String>

    @POST("/legger/transferOrderToHall")
    suspend fun transferOrderToHall(@Body vo: TransferToHallVo): BaseModel<String>

    /**
     * encoded = true skips Retrofit's percent-encoding, so callers must escape values themselves;
     * getBalanceInfo and findRiderOrders follow the same rule.
     */
    @GET("/legger/findOrderStatusCount")
    suspend fun findOrderStatusCount(@QueryMap(encoded = true) map: ArrayMap<String, String>): BaseModel<List<RiderMsgCountModel>>

    @POST("/cashApply/submit")
    suspend fun applyCash(@Body vo: GetMoneyVo): BaseModel<String>

    /**
     * Unlike transferOrder, this call posts TransferToJobNumVo, and transferOrderToHall posts
     * TransferToHallVo.
     */
    @POST("/legger/transferOrderByJobNum")
    suspend fun transferOrderByJobNum(@Body vo: TransferToJobNumVo): BaseModel<String>

    @POST("/legger/delivered")
    suspend fun markDelivered(@Body vo: OrderVo): BaseModel<String>

    @POST("/legger/takeOrder")
    suspend fun takeOrder(@Body vo: TakeOrderVo): BaseModel<String>

    @POST("/cashApply/updateBankAccount")
    suspend fun updateBankAccount(@Body vo: NotifyBankVo): BaseModel<String>

    @GET("/cashApply/balanceInfo")
    suspend fun getBalanceInfo(@QueryMap(encoded = true) map: ArrayMap<String, String>): BaseModel<RiderMoneyModel>

    @POST("/legger/handleOrderCancelApply")
    suspend fun handleCancelApply(@Body vo: ApplyForVo): BaseModel<String>

    @POST("/legger/onOffline")
    suspend fun goOnOffline(@Body vo: OnOrOffVo): BaseModel<String>

    /**
     * Parses into UserOrderListModel, the same type OrderAddressApi.findOrderList returns, so one
     * model covers both rider and user order lists.
     */
    @GET("/legger/orders")
    suspend fun findRiderOrders(@QueryMap(encoded = true) vo: ArrayMap<String, String>): BaseModel<UserOrderListModel>

    @POST("/legger/requestForPay")
    suspend fun requestForPay(@Body vo: OrderVo): BaseModel<String>

    @POST("/legger/transferOrder")
    suspend fun transferOrder(@Body vo: TakeOrderVo): BaseModel<String>

    @POST("/legger/updateReceiveAddr")
    suspend fun updateReceiveAddress(@Body vo: ModificationLocationVo): BaseModel<String>

    @POST("/legger/finishReceiveGoods")
    suspend fun finishReceiveGoods(@Body vo: OrderVo): BaseModel<String>
}
