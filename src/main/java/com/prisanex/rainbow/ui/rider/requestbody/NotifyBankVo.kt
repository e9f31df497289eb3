/*
 * Holds bankAccount, bankAccountName and userId as read-only strings, compared by value.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class NotifyBankVo(
  val bankAccount:String,
  val bankAccountName:String,
  val userId:String
)
