/*
 * Base for start-up steps; context must be assigned before run, or the lateinit access throws.
 */
package framework.task

import android.content.Context

/**
 * A start-up step; App sets [context] and calls [run] once, in order.
 */
abstract class InitTask {
    lateinit var context: Context

    abstract fun run()
}
