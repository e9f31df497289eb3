/*
 * Phone and password are required; the four device fields are nullable vars defaulting to empty
 * strings.
 */
package com.prisanex.rainbow.ui.login.requestbody

data class PWDLoginVo(
    var brand: String? = "",
    var device: String? = "",
    var model: String? = "",
    val password: String,
    val phone: String,
    var product: String? = ""
)
