/*
 * Pairs leggerId and orderId as immutable, non-null strings compared by value.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class TransferToHallVo(
    val leggerId:String,
    val orderId:String
)
