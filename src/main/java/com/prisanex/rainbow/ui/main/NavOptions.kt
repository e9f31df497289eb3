/*
 * Shared navigation options. options sets no animation or pop behaviour, while
 * clearBackStackOptions pops up to and including the nav_main graph.
 */
package com.prisanex.rainbow.ui.main

import androidx.navigation.NavOptions
import com.prisanex.rainbow.R

/**
 * Options of a plain move to another screen.
 */
fun buildNavOptions(): NavOptions = NavOptions.Builder().build()

/**
 * Built once when first read and shared by every plain move.
 */
val options: NavOptions = buildNavOptions()

/**
 * Options of a move to login or main that clears the whole back stack first.
 */
val clearBackStackOptions: NavOptions = NavOptions.Builder().setPopUpTo(R.id.nav_main, true).build()
