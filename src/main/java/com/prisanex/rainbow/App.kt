/*
 * Starts the app in a fixed order: the context first, then storage and the start-up tasks, then
 * the notification channel and the activity counter.
 */
package com.prisanex.rainbow

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import app.cache.store.BoxStoreHolder
import app.core.AppContext
import app.handler.ActiveAndroidInitTask
import app.handler.ConfigInitTask
import app.handler.JChatInitTask
import app.handler.LiveEventBusInitTask
import app.handler.OcrInitTask
import com.prisanex.rainbow.tasks.InitKoInTask
import framework.task.InitTask

/**
 * The application: sets the app context, opens the ObjectBox store, runs the start-up tasks, creates the
 * order notification channel and tracks whether any activity is on screen.
 */
class App : Application() {
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        instance = this
        // Must run before the tasks, because UserCache and the binding mapper resolve preferences
        // and resources through AppContext.
        AppContext.init(this)
        BoxStoreHolder.init(this)
        // Tasks run one after another on the main thread, in the listed order, and each is given
        // this application as its context before it runs.
        runTasks(InitKoInTask(), LiveEventBusInitTask(), ConfigInitTask(), ActiveAndroidInitTask())
        // Public, so it can be called again after consent; each call builds fresh task objects.
        runConsentTasks()
        // Notification channels exist only from Android O onward; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Counts started minus stopped activities; zero means none is visible, which is what
        // isInBackground reports.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            override fun onActivityStopped(activity: Activity) { startedActivities-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The SDKs that wait for the privacy consent; run again once the user agrees.
     */
    fun runConsentTasks() = runTasks(JChatInitTask(), OcrInitTask())

    private fun runTasks(vararg tasks: InitTask) = tasks.forEach {
        it.context = this
        it.run()
    }

    fun isInBackground() = startedActivities == 0

    companion object {
        /**
         * The channel id under which notifications must be posted to land in the channel created
         * above.
         */
        const val NOTIFICATION_CHANNEL = "Jmessage_paotui_WJ"
        /**
         * Both are set to this same object in onCreate; reading either one earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mApplication: App
        lateinit var instance: App
    }
}
