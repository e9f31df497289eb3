/*
 * Immutable record of one evaluation tied to an order, with its text and numeric fields.
 */
package com.prisanex.rainbow.ui.rider.model

data class RiderEvaluateModel(
    val charge: Int,
    val createTime: String,
    val distance: Int,
    val evalContent: String,
    val evalStarts: Int,
    val leggerId: Int,
    val orderCode: String,
    val orderId: Int
)
