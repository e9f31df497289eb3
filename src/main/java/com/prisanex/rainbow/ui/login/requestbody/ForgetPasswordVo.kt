/*
 * Immutable data class carrying a phone number, a code and a password.
 */
package com.prisanex.rainbow.ui.login.requestbody

data class ForgetPasswordVo(
    val code: String,
    val password: String,
    val phone: String
)
