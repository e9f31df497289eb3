/*
 * Pairs a status with its count; both default to null, so either may be absent.
 */
package com.prisanex.rainbow.ui.rider.model

data class RiderMsgCountModel(
    val count: String? = null,
    var status: String? = null
)
