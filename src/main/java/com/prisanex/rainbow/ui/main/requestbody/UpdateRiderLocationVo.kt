/*
 * Pairs a required leggerId with a position string; both are immutable.
 */
package com.prisanex.rainbow.ui.main.requestbody

data class UpdateRiderLocationVo(
    val leggerId: String,
    val position: String
)
