/*
 * Request body for a payment, holding the order ids to pay, a type and a user id.
 */
package com.prisanex.rainbow.ui.pay.requestbody

data class PayVo(
 val orderIds:List<String>,
 val type:String?,
 val userId:Long?
)
