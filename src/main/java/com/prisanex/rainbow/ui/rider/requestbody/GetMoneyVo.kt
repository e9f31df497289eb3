package com.prisanex.rainbow.ui.rider.requestbody

//提现实体
data class GetMoneyVo(
    val userId:String,
    val bankAccount:String,
    val fee:String
)
