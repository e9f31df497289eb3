/*
 * Immutable holder of two required non-null strings, addressId and orderId, with no defaults.
 */
package com.prisanex.rainbow.ui.merchant.requestbody

data class UpdateStoreAddressVo(
    val addressId:String,
    val orderId:String
)
