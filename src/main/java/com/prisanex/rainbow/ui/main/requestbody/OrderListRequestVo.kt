/*
 * Bundles page number, page size, a status list and userId into one value.
 */
package com.prisanex.rainbow.ui.main.requestbody

data class OrderListRequestVo(
    val pageNum: Int,
    val pageSize: Int,
    val status: List<String>,
    val userId: String
)
