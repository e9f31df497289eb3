package app.address.repository

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.LeggerPositionModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo

import app.address.api.AddressApi

/**
 * 地址远程仓库
 * @property api AddressApi
 */
class AddressRepository(private val api: AddressApi) {

    /**
     * 通过用户ID, 获取用户所有地址, isDefault 默认的在前
     * @param vo FindAddressVo
     * @return List<AddressModel> 地址列表
     */
    suspend fun findAddress(vo: FindAddressVo): BaseModel<List<AddressModel>> {
        // Pure pass-through: server result codes reach the caller unchanged inside BaseModel.
        return api.findUserAddress(vo)
    }


    /**
     * 新增地址
     * @param vo AddressModel
     */
    suspend fun addAddress(vo: AddressModel): BaseModel<String> {
        return api.addUserAddress(vo)
    }

    /**
     * 删除地址
     * @param id String 地址 ID
     */
    suspend fun deleteAddress(id: String?): BaseModel<String> {
        // Retrofit omits a null id from the form body, so the request then carries no id.
        return api.deleteUserAddress(id)
    }

    /**
     *  更新地址
     * @param vo AddressModel
     */
    suspend fun updateAddress(vo: AddressModel): BaseModel<String> {
        return api.updateAddress(vo)
    }

    /**
     * 通过平台id获取平台经纬度
     * @param leggerId String 平台ID
     */
    suspend fun getPosition(leggerId: String?): BaseModel<LeggerPositionModel> {
        // Retrofit omits a null platform id from the query string.
        return api.getPosition(leggerId)
    }
}
