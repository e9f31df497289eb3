package com.prisanex.rainbow.ui.merchant.requestbody

/*
{
  "pageNum": "string",
  "pageSize": "string",
  "state": "string",
  "userId": "string"
}
 * */
data class MerchantOrderListVo(
    val state: String,
    val userId: String,
    val pageNum: String,
    val pageSize: String
)
