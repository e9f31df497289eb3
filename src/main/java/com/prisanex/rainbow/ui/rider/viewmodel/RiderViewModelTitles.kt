/*
 * Returns a fresh two-item list of localized titles from string resources via AppContext,
 * run_order first.
 */
package com.prisanex.rainbow.ui.rider.viewmodel

import app.core.AppContext
import com.prisanex.rainbow.R

internal fun RiderViewModel.titles(): ArrayList<String> {
    val list = ArrayList<String>()
    val context = AppContext.context
    list.add(context.resources.getString(R.string.run_order))
    list.add(context.resources.getString(R.string.merchant_order))
    return list
}
