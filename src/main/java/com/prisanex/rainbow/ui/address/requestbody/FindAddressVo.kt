/*
 * Request body for the address lookup, carrying only the user's id.
 */
package com.prisanex.rainbow.ui.address.requestbody

data class FindAddressVo(
    val userId: String
)
