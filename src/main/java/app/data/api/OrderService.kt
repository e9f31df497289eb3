/*
 * Implements OrderAddressApi as a singleton that forwards calls for user orders, addresses, rider
 * position, file upload, suggestions, evaluations and banners to a Retrofit proxy of the same
 * interface. The address lookup and add calls take the same types as the ones in AddressService.
 * Most calls send a request object. The banner and evaluation lookups instead take an ArrayMap of
 * query pairs, and the upload takes multipart parts the caller has already built. Results and
 * exceptions pass back unchanged.
 */
package app.data.api

import android.util.ArrayMap
import app.api.order.OrderAddressApi
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.data.http.retrofit
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import com.prisanex.rainbow.ui.main.model.HomeBannerModel
import com.prisanex.rainbow.ui.main.model.UpdateFileModel
import com.prisanex.rainbow.ui.main.model.UserOrderListModel
import com.prisanex.rainbow.ui.main.requestbody.CancelOrderVo
import com.prisanex.rainbow.ui.main.requestbody.OrderEvaluateVo
import com.prisanex.rainbow.ui.main.requestbody.OrderListRequestVo
import com.prisanex.rainbow.ui.main.requestbody.SubmitOrderVo
import com.prisanex.rainbow.ui.main.requestbody.SuggestVo
import com.prisanex.rainbow.ui.main.requestbody.UpdateRiderLocationVo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

//订单相关
object OrderService : OrderAddressApi {

    /**
     * The proxy uses OrderAddressApi's declared annotations; the ones on these overrides do not
     * change the requests, so edits belong on the interface.
     */
    private val api = retrofit.create(OrderAddressApi::class.java)

    @POST("/address/findUserAddress")
    override suspend fun findUserAddress(@Body vo: FindAddressVo): BaseModel<List<AddressModel>> {
        return api.findUserAddress(vo)
    }

    @POST("/address/addUserAddress")
    override suspend fun addUserAddress(@Body vo: AddressModel): BaseModel<String> {
        return api.addUserAddress(vo)
    }

    @POST("/userOrder/cancelOrder")
    override suspend fun cancelOrder(@Body vo: CancelOrderVo): BaseModel<String> {
        return api.cancelOrder(vo)
    }

    @POST("/legger/updatePosition")
    override suspend fun updateRiderPosition(@Body vo: UpdateRiderLocationVo): BaseModel<String> {
        return api.updateRiderPosition(vo)
    }

    @Multipart
    @POST("/file/orderFileUpload")
    override suspend fun uploadOrderFile(
        @Part filePart: MultipartBody.Part,

        @Part("userId") userId: RequestBody
    ): BaseModel<UpdateFileModel> {
        // The caller must build both parts: filePart carries the file and userId is a plain
        // RequestBody. They are forwarded to the proxy in that order.
        return api.uploadOrderFile(filePart, userId)
    }

    @POST("/suggest/addSuggest")
    override suspend fun addSuggest(@Body vo: SuggestVo): BaseModel<String> {
        return api.addSuggest(vo)
    }

    @POST("/orderEvaluate/add")
    override suspend fun addOrderEvaluate(@Body vo: OrderEvaluateVo): BaseModel<String> {
        return api.addOrderEvaluate(vo)
    }

    @POST("/userOrder/findOrderList")
    override suspend fun findOrderList(@Body vo: OrderListRequestVo): BaseModel<UserOrderListModel> {
        return api.findOrderList(vo)
    }

    @POST("/userOrder/submitOrder")
    override suspend fun submitOrder(@Body vo: SubmitOrderVo): BaseModel<String> {
        return api.submitOrder(vo)
    }

    @GET("/adInfo/findAdInfo")
    override suspend fun findAdInfo(@QueryMap map: ArrayMap<String, String>): BaseModel<List<HomeBannerModel>> {
        // The map is handed over as is, so the caller decides every query pair sent. ArrayMap is
        // an Android class, so this call needs the Android runtime.
        return api.findAdInfo(map)
    }

    @GET("/orderEvaluate")
    override suspend fun findOrderEvaluate(@QueryMap(encoded = true) map: ArrayMap<String, String>): BaseModel<Boolean> {
        // The BaseModel payload is a Boolean here, unlike the string payloads of the write calls
        // above.
        return api.findOrderEvaluate(map)
    }
}
