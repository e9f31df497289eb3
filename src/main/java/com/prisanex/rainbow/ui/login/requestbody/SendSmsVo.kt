/*
 * Mutable data class pairing a phone number with a type string.
 */
package com.prisanex.rainbow.ui.login.requestbody

data class SendSmsVo(
    var phone: String,
    var type: String
)
