/*
 * Groups leggerId, action and orderId as immutable strings with value-based equality.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class ApplyForVo(
    val leggerId:String,
    val action:String,
    val orderId:String
)
