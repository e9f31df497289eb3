/*
 * Flat data class of device and profile strings with no defaults, so every argument must be
 * supplied.
 */
package com.prisanex.rainbow.ui.login.requestbody

data class WeChatLoginVo(
    val brand: String,
    val device: String,
    val headimgurl: String,
    var headImage: String,
    val model: String,
    val nickname: String,
    var nickName: String,
    val openid: String,
    var openId: String,
    val product: String,
    val sex: String,
    val city: String,
    val province: String,
    val country: String,
    val unionid: String)
