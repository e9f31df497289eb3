package app.address.api

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.LeggerPositionModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 地址相关接口类
 */
interface AddressApi {
    /**
     * 通过用户ID, 获取用户所有地址, isDefault 默认的在前
     * @param vo FindAddressVo
     * @return List<AddressModel> 地址列表
     */
    @POST("/address/findUserAddress")
    suspend fun findUserAddress(@Body vo: FindAddressVo): BaseModel<List<AddressModel>>

    /**
     * 新增地址
     * @param vo AddressModel
     */
    @POST("/address/addUserAddress")
    suspend fun addUserAddress(@Body vo: AddressModel): BaseModel<String>

    /**
     * 删除地址
     * @param id String 地址 ID
     */
    @FormUrlEncoded
    @POST("/address/deleteUserAddress")
    suspend fun deleteUserAddress(@Field("id") id: String?): BaseModel<String>

    /**
     *  更新地址
     * @param vo AddressModel
     */
    @POST("/address/updateAddress")
    suspend fun updateAddress(@Body vo: AddressModel): BaseModel<String>


    /**
     * 通过平台id获取平台经纬度
     * @param leggerId String 平台ID
     */
    @GET("/legger/getPosition")
    suspend fun getPosition(@Query("leggerId") leggerId: String?): BaseModel<LeggerPositionModel>
}
