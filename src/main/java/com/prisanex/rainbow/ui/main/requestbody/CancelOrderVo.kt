/*
 * Pairs a required orderId with a userId in one immutable value.
 */
package com.prisanex.rainbow.ui.main.requestbody

data class CancelOrderVo(
    val orderId: String,
    val userId: String
)
