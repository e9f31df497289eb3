package app.address.callback

import com.prisanex.rainbow.ui.address.model.AddressModel

/**
 * Each operation takes the full AddressModel, delete included, and no other argument.
 */
interface AddressCallback {

    /**
     * 选择地址
     * @param addressModel AddressModel
     */
    fun select(addressModel: AddressModel)

    /**
     * 删除地址
     * @param addressModel AddressModel
     */
    fun delete(addressModel: AddressModel)

    /**
     * 设为默认地址
     * @param addressModel AddressModel
     */
    fun setDefault(addressModel: AddressModel)
}
