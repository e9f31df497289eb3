/*
 * Declares Retrofit suspend calls for user addresses, order submission, cancellation, listing and
 * evaluation, rider position updates, order file upload, suggestions and home banner ads. Most
 * calls post a JSON body, two GET calls build their query from an ArrayMap, and one call is a
 * multipart upload.
 */
package app.api.order

import android.util.ArrayMap

import com.prisanex.rainbow.base.model.BaseModel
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

interface OrderAddressApi {
    @POST("/address/findUserAddress")
    suspend fun findUserAddress(@Body vo: FindAddressVo): BaseModel<List<AddressModel>>

    @POST("/address/addUserAddress")
    suspend fun addUserAddress(@Body vo: AddressModel): BaseModel<String>

    @POST("/userOrder/cancelOrder")
    suspend fun cancelOrder(@Body vo: CancelOrderVo): BaseModel<String>

    @POST("/legger/updatePosition")
    suspend fun updateRiderPosition(@Body vo: UpdateRiderLocationVo): BaseModel<String>

    @Multipart
    @POST("/file/orderFileUpload")
    suspend fun uploadOrderFile(
        @Part part: MultipartBody.Part,
        @Part("userId" ) userId: RequestBody
    ): BaseModel<UpdateFileModel>

    @POST("/suggest/addSuggest")
    suspend fun addSuggest(@Body vo: SuggestVo): BaseModel<String>

    @POST("/orderEvaluate/add")
    suspend fun addOrderEvaluate(@Body vo: OrderEvaluateVo): BaseModel<String>

    @POST("/userOrder/findOrderList")
    suspend fun findOrderList(@Body vo: OrderListRequestVo): BaseModel<UserOrderListModel>

    @POST("/userOrder/submitOrder")
    suspend fun submitOrder(@Body vo: SubmitOrderVo): BaseModel<String>

    /**
     * Retrofit percent-encodes these map keys and values, whereas the map in findOrderEvaluate is
     * marked encoded and sent as given; a null key or value in either map makes Retrofit throw.
     */
    @GET("/adInfo/findAdInfo")
    suspend fun findAdInfo(@QueryMap param: ArrayMap<String, String>): BaseModel<List<HomeBannerModel>>

    @GET("/orderEvaluate")
    suspend fun findOrderEvaluate(@QueryMap(encoded = true) queryMap: ArrayMap<String, String>): BaseModel<Boolean>
}
