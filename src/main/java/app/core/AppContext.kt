/*
 * Its base context is set only by init, so any Context call before init has no base to delegate
 * to.
 */
package app.core

import android.content.Context
import android.content.MutableContextWrapper

/**
 * The application context, usable as a Context itself; App sets it first thing in onCreate.
 */
object AppContext : MutableContextWrapper(null) {
    @JvmField
    val context: Context = this

    fun init(application: Context) = setBaseContext(application)
}
