/*
 * Immutable holder where startTime and endTime may be null; pageNum, pageSize and userId are
 * required.
 */
package com.prisanex.rainbow.ui.merchant.requestbody

data class MerchantHistoryListVo(
    val endTime: String?,
    val pageNum: Int,
    val pageSize: Int,
    val startTime: String?,
    val userId: String
)
