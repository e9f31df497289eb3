/*
 * Immutable data class holding phone, code and four device description strings.
 */
package com.prisanex.rainbow.ui.login.requestbody

data class CodeLoginVo(
    val brand: String,
    val code: String,
    val device: String,
    val model: String,
    val phone: String,
    val product: String
)
