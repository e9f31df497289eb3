/*
 * Immutable value holder where only userId is required; the other four fields may be null.
 */
package com.prisanex.rainbow.ui.merchant.requestbody

data class MerchantCommitVo(
    val addressId: String?,
    val collectionFee: String?,
    val pickUpTime: String?,
    val remark: String?,
    val userId: Long
)
