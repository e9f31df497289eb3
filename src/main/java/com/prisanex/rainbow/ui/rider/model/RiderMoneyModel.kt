/*
 * Holds a user's balance and bank details; every field but bankAccountName can be reassigned after
 * creation.
 */
package com.prisanex.rainbow.ui.rider.model

data class RiderMoneyModel(
    var bankAccount: String,
    val bankAccountName: String,
    var banlance: Double,
    var jobNumber: String,
    var nickName: String,
    var phone: String,
    var userId: Int
)
