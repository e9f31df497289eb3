/*
 * Only orderId must be given; leggerId and phone default to null and can be set later.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class TakeOrderVo(
    var leggerId:String? = null,
    val orderId:String,
    var phone:String? = null
)
