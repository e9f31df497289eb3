package com.prisanex.rainbow.ui.merchant.requestbody

/*
{
  "orderId": "string",
  "userId": "string"
}
 */
data class MerchantOrderVo(
    val orderId: String,
    val userId: String
)
