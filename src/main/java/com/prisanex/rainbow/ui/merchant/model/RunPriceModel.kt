package com.prisanex.rainbow.ui.merchant.model

/** One tier of the run price table: up to distance km costs basePrice, beyond the last tier unitPrice per km. */
data class RunPriceModel(val distance: String?, val basePrice: String?, val unitPrice: String?)
