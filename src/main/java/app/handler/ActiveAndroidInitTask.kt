/*
 * Startup task that initializes ActiveAndroid with its context when run.
 */
package app.handler

import com.activeandroid.ActiveAndroid
import framework.task.InitTask

/**
 * ActiveAndroid组件
 * */
class ActiveAndroidInitTask : InitTask() {
    override fun run() = ActiveAndroid.initialize(context)
}
