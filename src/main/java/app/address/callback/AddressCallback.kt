package app.address.callback

import com.prisanex.rainbow.ui.address.model.AddressModel

/**
 * Each operation takes the full AddressModel, delete included, and no other argument.
 */
interface AddressCallback {

    /**
     * 新增地址
     * @param addressModel AddressModel
     */
    fun add(addressModel: AddressModel)

    /**
     * 更新地址
     * @param addressModel AddressModel
     */
    fun update(addressModel: AddressModel)

    /**
     * 删除地址
     * @param addressModel AddressModel
     */
    fun delete(addressModel: AddressModel)
}
