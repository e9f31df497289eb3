/*
 * Implements MerchantApi as a singleton that forwards run-price, merchant-application and
 * store-order calls to a Retrofit proxy of the same interface. Each method suspends on the proxy
 * call and returns the BaseModel as received, with no caching, validation or error handling.
 * Query-style calls pass plain strings, while the order calls send request objects as bodies.
 */
package app.data.api

import app.api.merchant.MerchantApi
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.data.http.retrofit
import com.prisanex.rainbow.ui.merchant.model.DistanceAndPriceModel
import com.prisanex.rainbow.ui.merchant.model.MerchantHistoryListModel
import com.prisanex.rainbow.ui.merchant.model.MerchantOrderModel
import com.prisanex.rainbow.ui.merchant.model.MerchantSettleAccountsModel
import com.prisanex.rainbow.ui.merchant.model.RunPriceModel
import com.prisanex.rainbow.ui.merchant.requestbody.ApplyMerchantVo
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantCommitVo
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantHistoryListVo
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantOrderListVo
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantOrderVo
import com.prisanex.rainbow.ui.merchant.requestbody.UpdateStoreAddressVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//商家相关
object MerchantService : MerchantApi {
    /**
     * Requests are built from MerchantApi's own method annotations, not from the ones written on
     * these overrides, so edits to paths or query flags must be made on the interface.
     */
    private val api = retrofit.create(MerchantApi::class.java)

    @GET("/runPrice/findRunPrice")
    override suspend fun findRunPrices(@Query("type") type: String): BaseModel<List<RunPriceModel>> {
        // The type is a non-null String, so the proxy always receives a value to send.
        return api.findRunPrices(type)
    }

    @POST("/storeApple/apple")
    override suspend fun applyMerchant(@Body vo: ApplyMerchantVo): BaseModel<String> {
        return api.applyMerchant(vo)
    }

    /**
     * All three query values are marked encoded, so callers pass text that is already
     * encoded.
     */
    @GET("/runPrice/calculation")
    override suspend fun calculateRunPrice(
        @Query(value = "origins", encoded = true) origins: String,
        @Query(value = "destination", encoded = true) destination: String,
        @Query(value = "userId", encoded = true) userId: String
    ): BaseModel<DistanceAndPriceModel> {
        // Passes the three strings through untouched, in origins, destination, userId order; any
        // encoding done before this point is the caller's.
        return api.calculateRunPrice(origins, destination, userId)
    }

    @GET("/storeOrder/finaUnpaidOrderList")
    override suspend fun findUnpaidOrders(@Query("userId") userId: String): BaseModel<List<MerchantSettleAccountsModel>> {
        return api.findUnpaidOrders(userId)
    }

    @POST("/storeOrder/findOrderHistory")
    override suspend fun findOrderHistory(@Body vo: MerchantHistoryListVo): BaseModel<MerchantHistoryListModel> {
        // The payload is a single MerchantHistoryListModel rather than a bare list, unlike
        // findUnpaidOrders.
        return api.findOrderHistory(vo)
    }

    @POST("/storeOrder/submitOrder")
    override suspend fun submitMerchantOrder(@Body vo: MerchantCommitVo): BaseModel<String> {
        return api.submitMerchantOrder(vo)
    }

    @POST("/storeOrder/cancelOrder")
    override suspend fun cancelMerchantOrder(@Body vo: MerchantOrderVo): BaseModel<String> {
        return api.cancelMerchantOrder(vo)
    }

    @POST("/storeOrder/findOrder")
    override suspend fun findMerchantOrder(@Body vo: MerchantOrderListVo): BaseModel<MerchantOrderModel> {
        // The request body is MerchantOrderListVo, a different type from the MerchantOrderVo that
        // cancelMerchantOrder sends.
        return api.findMerchantOrder(vo)
    }

    @POST("/storeOrder/updateStoreAddress")
    override suspend fun updateStoreAddress(@Body vo: UpdateStoreAddressVo): BaseModel<String> {
        return api.updateStoreAddress(vo)
    }
}
