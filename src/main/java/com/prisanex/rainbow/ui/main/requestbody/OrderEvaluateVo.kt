/*
 * Holds evaluation fields, where only leggerId is mutable, nullable and defaults to null.
 */
package com.prisanex.rainbow.ui.main.requestbody

data class OrderEvaluateVo(
    val content: String,
    var leggerId: String? = null,
    val orderId: String,
    val starsNum: String,
    val userId: String
)
