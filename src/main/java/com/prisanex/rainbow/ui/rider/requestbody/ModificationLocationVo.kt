/*
 * Pairs addrId with orderId; as a data class it gets equals, hashCode and copy.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class ModificationLocationVo(
    val addrId:String,
    val orderId: String
)
