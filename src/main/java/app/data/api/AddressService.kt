/*
 * Implements AddressApi as a singleton that forwards each call to a Retrofit proxy of the same
 * interface, built from the shared retrofit instance, so callers never create the proxy
 * themselves. Every method suspends on the proxy call and returns the server's BaseModel wrapper
 * as received. No caching, retry or error handling happens here, so any exception thrown by the
 * proxy reaches the caller unchanged.
 */
package app.data.api

import app.address.api.AddressApi
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.data.http.retrofit
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.LeggerPositionModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//订单地址相关
object AddressService : AddressApi {

    /**
     * Retrofit builds requests from the annotations on AddressApi's own methods, so changing a
     * path or parameter annotation on these overrides alone does not change what is sent.
     */
    private val api = retrofit.create(AddressApi::class.java)

    @POST("/address/findUserAddress")
    override suspend fun findUserAddress(@Body vo: FindAddressVo): BaseModel<List<AddressModel>> {
        return api.findUserAddress(vo)
    }

    @POST("/address/addUserAddress")
    override suspend fun addUserAddress(@Body vo: AddressModel): BaseModel<String> {
        return api.addUserAddress(vo)
    }

    @FormUrlEncoded
    @POST("/address/deleteUserAddress")
    override suspend fun deleteUserAddress(@Field("id") id: String?): BaseModel<String> {
        return api.deleteUserAddress(id)
    }

    @POST("/address/updateAddress")
    override suspend fun updateAddress(@Body vo: AddressModel): BaseModel<String> {
        return api.updateAddress(vo)
    }

    @GET("/legger/getPosition")
    override suspend fun getPosition(@Query("leggerId") leggerId: String?): BaseModel<LeggerPositionModel> {
        return api.getPosition(leggerId)
    }
}
