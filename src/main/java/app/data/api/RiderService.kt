/*
 * Collects the rider's order, cash and status calls behind one object. Each method delegates to
 * the proxy in api and returns its result untouched. Retrofit reads the HTTP annotations from
 * RiderApi's own declarations when it builds that proxy, so the annotations repeated here are not
 * what decides the request. Changing a path therefore means changing RiderApi too.
 */
package app.data.api

import android.util.ArrayMap
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.data.http.getRetrofit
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

/**
 * Forwards every rider call unchanged to a Retrofit proxy of the same interface, so this object
 * can stand in wherever that interface is expected. With Retrofit suspend calls, a non-2xx
 * response or a network failure is thrown from the call instead of being returned in BaseModel.
 */
object RiderService : app.api.rider.RiderApi {

    /**
     * Created once, on first access to this object, from whatever getRetrofit() returns at that
     * moment; later calls to getRetrofit() are not seen here.
     */
    private val api: app.api.rider.RiderApi =
        getRetrofit().create(app.api.rider.RiderApi::class.java)

    /**
     * Sends vo as the request body; the reply's data is a plain String.
     */
    @POST("/legger/addGoods")
    override suspend fun addGoods(@Body vo: AddGoodVo): BaseModel<String> {
        return api.addGoods(vo)
    }

    /**
     * takeOrder, refuseOrder, cancelRiderOrder and transferOrder all send the same TakeOrderVo
     * type; only the path tells the server which action is meant.
     */
    @POST("/legger/refuseOrder")
    override suspend fun refuseOrder(@Body vo: TakeOrderVo): BaseModel<String> {
        return api.refuseOrder(vo)
    }

    @POST("/legger/cancelOrder")
    override suspend fun cancelRiderOrder(@Body vo: TakeOrderVo): BaseModel<String> {
        return api.cancelRiderOrder(vo)
    }

    /**
     * cashConsume, markDelivered, requestForPay and finishReceiveGoods share OrderVo, so a field
     * added there is sent to all four.
     */
    @POST("/legger/cashConsume")
    override suspend fun cashConsume(@Body vo: OrderVo): BaseModel<String> {
        return api.cashConsume(vo)
    }

    @POST("/legger/transferOrderToHall")
    override suspend fun transferOrderToHall(@Body vo: TransferToHallVo): BaseModel<String> {
        return api.transferOrderToHall(vo)
    }

    /**
     * With encoded = true the map's keys and values go into the query exactly as given, without
     * further URL encoding, so callers must encode special characters themselves.
     */
    @GET("/legger/findOrderStatusCount")
    override suspend fun findOrderStatusCount(@QueryMap(encoded = true) map: ArrayMap<String, String>): BaseModel<List<RiderMsgCountModel>> {
        return api.findOrderStatusCount(map)
    }

    /**
     * Unlike most calls here, this one is under /cashApply rather than /legger, as are
     * updateBankAccount and getBalanceInfo.
     */
    @POST("/cashApply/submit")
    override suspend fun applyCash(@Body vo: GetMoneyVo): BaseModel<String> {
        return api.applyCash(vo)
    }

    @POST("/legger/transferOrderByJobNum")
    override suspend fun transferOrderByJobNum(@Body vo: TransferToJobNumVo): BaseModel<String> {
        return api.transferOrderByJobNum(vo)
    }

    @POST("/legger/delivered")
    override suspend fun markDelivered(@Body vo: OrderVo): BaseModel<String> {
        return api.markDelivered(vo)
    }

    @POST("/legger/takeOrder")
    override suspend fun takeOrder(@Body vo: TakeOrderVo): BaseModel<String> {
        return api.takeOrder(vo)
    }

    @POST("/cashApply/updateBankAccount")
    override suspend fun updateBankAccount(@Body vo: NotifyBankVo): BaseModel<String> {
        return api.updateBankAccount(vo)
    }

    /**
     * Same query rule as findOrderStatusCount: values must already be URL-encoded.
     */
    @GET("/cashApply/balanceInfo")
    override suspend fun getBalanceInfo(@QueryMap(encoded = true) map: ArrayMap<String, String>): BaseModel<RiderMoneyModel> {
        return api.getBalanceInfo(map)
    }

    @POST("/legger/handleOrderCancelApply")
    override suspend fun handleCancelApply(@Body vo: ApplyForVo): BaseModel<String> {
        return api.handleCancelApply(vo)
    }

    /**
     * A single endpoint switches the rider both on and offline; the direction travels in
     * OnOrOffVo.
     */
    @POST("/legger/onOffline")
    override suspend fun goOnOffline(@Body vo: OnOrOffVo): BaseModel<String> {
        return api.goOnOffline(vo)
    }

    /**
     * Returns a whole order page model; the query map carries whatever filters and paging the
     * caller puts in it, encoded beforehand.
     */
    @GET("/legger/orders")
    override suspend fun findRiderOrders(@QueryMap(encoded = true) map: ArrayMap<String, String>): BaseModel<UserOrderListModel> {
        return api.findRiderOrders(map)
    }

    @POST("/legger/requestForPay")
    override suspend fun requestForPay(@Body vo: OrderVo): BaseModel<String> {
        return  api.requestForPay(vo)
    }

    @POST("/legger/transferOrder")
    override suspend fun transferOrder(@Body vo: TakeOrderVo): BaseModel<String> {
       return api.transferOrder(vo)
    }

    /**
     * Sends the changed receiving location in ModificationLocationVo; the reply data is a String.
     */
    @POST("/legger/updateReceiveAddr")
    override suspend fun updateReceiveAddress(@Body vo: ModificationLocationVo): BaseModel<String> {
        return api.updateReceiveAddress(vo)
    }

    @POST("/legger/finishReceiveGoods")
    override suspend fun finishReceiveGoods(@Body vo: OrderVo): BaseModel<String> {
        return api.finishReceiveGoods(vo)
    }
}
