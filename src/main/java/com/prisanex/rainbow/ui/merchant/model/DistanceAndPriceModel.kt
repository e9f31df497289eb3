package com.prisanex.rainbow.ui.merchant.model

/** The server's estimate for a delivery: walking distance in metres and the cost. */
data class DistanceAndPriceModel(val walking: Int, val distance: Int, val cost: String?)
