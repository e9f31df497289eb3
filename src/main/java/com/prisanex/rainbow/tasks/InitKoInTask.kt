/*
 * Starts Koin when this init task runs, using the task's context as the Android context and
 * loading the modules from getModules.
 */
package com.prisanex.rainbow.tasks

import com.prisanex.rainbow.di.getModules

import framework.task.InitTask

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * [InitKoInTask]初始化koin
 */
class InitKoInTask : InitTask() {

    override fun run() {

        startKoin {
            androidContext(context)
            modules(getModules())
        }
    }

}
