/*
 * Pairs leggerId with status, both plain strings, so any text is accepted for status.
 */
package com.prisanex.rainbow.ui.rider.requestbody

data class OnOrOffVo(
    val leggerId:String,
    val status:String
)
