/*
 * Declares the merchant-side HTTP calls as Retrofit suspend functions: run-price lookup and
 * calculation, store application, submitting, cancelling, finding and listing store orders, and
 * changing the store address. Retrofit generates the implementation, and each reply is parsed into
 * BaseModel around the payload type. Every path begins with a slash, so it resolves from the host
 * root and drops any path in the base URL.
 */
package app.api.merchant

import com.prisanex.rainbow.base.model.BaseModel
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

interface MerchantApi {
    @GET("/runPrice/findRunPrice")
    suspend fun findRunPrices(@Query("type") type: String): BaseModel<List<RunPriceModel>>

    @POST("/storeApple/apple")
    suspend fun applyMerchant(@Body vo: ApplyMerchantVo): BaseModel<String>

    /**
     * With encoded = true these three values go into the URL unescaped, so the caller must
     * percent-encode them; a raw "&" or "#" in origins would break the query.
     */
    @GET("/runPrice/calculation")
    suspend fun calculateRunPrice(
        @Query("origins", encoded = true) origins: String,
        @Query("destination", encoded = true) destination: String,
        @Query("userId", encoded = true) userId: String
    ): BaseModel<DistanceAndPriceModel>

    @GET("/storeOrder/finaUnpaidOrderList")
    suspend fun findUnpaidOrders(@Query("userId") userId: String): BaseModel<List<MerchantSettleAccountsModel>>

    @POST("/storeOrder/findOrderHistory")
    suspend fun findOrderHistory(@Body vo: MerchantHistoryListVo): BaseModel<MerchantHistoryListModel>

    /**
     * Submit and cancel post different body types, MerchantCommitVo and MerchantOrderVo, and both
     * answer with a plain string payload.
     */
    @POST("/storeOrder/submitOrder")
    suspend fun submitMerchantOrder(@Body vo: MerchantCommitVo): BaseModel<String>

    @POST("/storeOrder/cancelOrder")
    suspend fun cancelMerchantOrder(@Body vo: MerchantOrderVo): BaseModel<String>

    @POST("/storeOrder/findOrder")
    suspend fun findMerchantOrder(@Body vo: MerchantOrderListVo): BaseModel<MerchantOrderModel>

    @POST("/storeOrder/updateStoreAddress")
    suspend fun updateStoreAddress(@Body vo: UpdateStoreAddressVo): BaseModel<String>
}
