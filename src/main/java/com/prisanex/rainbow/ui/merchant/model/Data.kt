package com.prisanex.rainbow.ui.merchant.model

/** A row of the merchant's order history. */
data class Data(
    val id: String?,
    val code: String?,
    val createTime: String?,
    val receivingAddress: ReceivingAddress?,
    val collectionFee: Float?,
    val totalFee: Float?
)
