/*
 * Immutable data class holding a code, a password and a phone number.
 */
package com.prisanex.rainbow.ui.login.requestbody

data class UserRegisterVo(
    val code: String,
    val password: String,
    val phone: String
)
