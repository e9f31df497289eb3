/*
 * Groups code, phone, userId and password as four required, immutable strings.
 */
package com.prisanex.rainbow.ui.main.requestbody

data class BindTelVo(
    val code: String,
    val phone: String,
    val userId: String,
    val password: String
)
