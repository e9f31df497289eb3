/*
 * Plain non-Parcelable record: code, id, creation time, two Float fees, optional ReceivingAddress.
 */
package com.prisanex.rainbow.ui.merchant.model

data class MerchantSettleAccountsModel(
    val code: String,
    val collectionFee: Float,
    val createTime: String,
    val id: String,
    val receivingAddress: ReceivingAddress?,
    val totalFee: Float
)
