/*
 * Startup task that installs the global app configuration with debug off.
 */
package app.handler

import config.AppConfig
import framework.task.InitTask

/**
 * 全局配置初始化
 * */
class ConfigInitTask : InitTask() {
    override fun run() {
        AppConfig.newBuilder().setDebug(false).install()
    }
}
