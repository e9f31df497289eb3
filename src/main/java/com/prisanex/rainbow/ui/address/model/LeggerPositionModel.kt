/*
 * Immutable record of a user's job number, phone, position and update time.
 */
package com.prisanex.rainbow.ui.address.model

data class LeggerPositionModel(
    val jobNumber: String,
    val phone: String,
    val position: String,
    val updateTime: String,
    val userId: Int
)
