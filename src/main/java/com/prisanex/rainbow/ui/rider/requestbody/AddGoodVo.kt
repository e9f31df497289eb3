/*
 * Bundles address, orderId, position and price, all kept as plain read-only strings.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class AddGoodVo(
    val address:String,
    val orderId:String,
    val position:String,
    val price:String
)
