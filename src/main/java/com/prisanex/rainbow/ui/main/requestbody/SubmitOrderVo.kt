/*
 * Needs only type and userId; the four other fields default to null, and only content and
 * userAddrId can be reassigned.
 */
package com.prisanex.rainbow.ui.main.requestbody

data class SubmitOrderVo(
    val type: String,
    val userId: String,
    var content: String? = null,
    val remark: String? = null,
    var userAddrId: String? = null,
    val volFileId: String? = null
)
