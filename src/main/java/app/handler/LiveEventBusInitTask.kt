/*
 * Startup task that configures LiveEventBus with the app context, keeping observers always active
 * and disabling automatic clearing.
 */
package app.handler

import com.jeremyliao.liveeventbus.LiveEventBus
import framework.task.InitTask

/**
 * LiveEventBus初始化
 */
class LiveEventBusInitTask : InitTask() {
    override fun run() {
        LiveEventBus.config()
                .setContext(context)
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false)
    }
}
