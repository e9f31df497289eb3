/*
 * Pairs jobNumber with orderId; both are required, non-null, read-only strings.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class TransferToJobNumVo(
    val jobNumber:String,
    val orderId:String
)
