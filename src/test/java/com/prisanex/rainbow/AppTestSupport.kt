/*
 * Shares one local BackendServer across every test class, with its URL placed in system properties
 * before the app first reads it. It gives each test helpers to start MainActivity, log in through
 * the server, drive the main looper and read what the screens show. Each test gets the server
 * emptied on construction, and stopApp undoes what the test started so that the next test begins
 * from a fresh app.
 */
package com.prisanex.rainbow

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.cache.store.BoxStoreHolder
import app.config.UserCache
import app.util2.ClickThrottle
import backend.BackendServer
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.main.MainActivity
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.prisanex.rainbow.data.http.getRetrofit
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Base of the app's tests: one backend stand-in on 127.0.0.1 for the whole run (the app reads its URL once),
 * emptied before each test; the app started as Android starts it (App, then MainActivity).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * JUnit builds a new instance for each test, so the reset runs once per test.
     */
    val server: BackendServer = BACKEND.also { it.reset() }

    /**
     * Every launch adds its controller here for stopApp to end.
     */
    val started = mutableListOf<ActivityController<*>>()

    @After
    fun stopApp() {
        // Ends the screens and their view models, so no work of this test reaches the next one.
        started.forEach { it.pause().stop().destroy() }
        (getRetrofit().callFactory() as OkHttpClient).dispatcher.cancelAll()
        // Lets the next test's App start its own Koin, since starting Koin while one is running
        // fails.
        stopKoin()
        // The event bus lives as long as the process, and each test is a fresh app: its events and its receiver go.
        val bus = LiveEventBusCore.get()
        (field("bus").get(bus) as MutableMap<*, *>).clear()
        // Cleared along with the bus map, so the next app registers its receiver again.
        field("isRegisterReceiver").setBoolean(bus, false)
        // Closed so that the next app can open the store afresh.
        BoxStoreHolder.boxStore.close()
    }

    /**
     * These fields are private to LiveEventBusCore, hence the reflection.
     */
    private fun field(name: String) = LiveEventBusCore::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** Starts MainActivity; the privacy agreement counts as given unless [agreed] is false. */
    fun launch(agreed: Boolean = true): MainActivity {
        // Written before the activity starts, so the welcome screen reads it on its first check.
        if (agreed) lib.base.module.data.local.prefs.PreferenceStore.put(App.instance, "isShowPrivacyAgreementKey", false)
        // setup runs create, start, resume and visible. The controller is kept for stopApp, and
        // the looper then runs the posted work, such as the welcome navigation.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get().also { idle() }
    }

    /** Logs [phone] in as the app does after a password login (a user of [userType] created on the server). */
    fun loggedInAs(phone: String, userType: Int = 1): UserModel {
        server.createUser(phone, "pass1234", userType)
        // Logs in over plain HTTP outside the app's own client, keeping only the data part of the
        // reply.
        val body = """{"phone":"$phone","password":"pass1234"}""".toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().url(server.url() + "login/pwdLogin").post(body).build()).execute()
        val user = Gson().fromJson(JsonParser.parseString(reply.body!!.string()).asJsonObject["data"], UserModel::class.java)
        // Fills the cache as the app's own login does, so launch finds a logged-in user.
        UserCache.setLogin(true)
        UserCache.setUserModelData(Gson().toJson(user))
        return user
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (network replies arrive on other threads). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round runs due main-thread work, checks the condition, then sleeps 20 ms to let
            // network threads reply.
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Picks [name] in the place search the screen just started, and hands the result back. */
    fun MainActivity.pickPlace(name: String) {
        // The activity the screen started for a result; its intent starts the place search here.
        val started = shadowOf(this).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LocationActivity::class.java, started.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.location_recyclerview)
        // Runs the search's posted work 100 ms at a time until a row shows the name.
        waitFor("place $name") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); texts(list).any { it.contains(name) } }
        // Clears the tap throttle so the row click isn't dropped.
        ClickThrottle.lastClickTime = 0
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.contains(name) } }.performClick()
        // Hands the picker's result back as if the picker had finished.
        shadowOf(this).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    fun MainActivity.destination() = findNavController(R.id.tantui_main).currentDestination?.id

    fun MainActivity.waitForDestination(id: Int) = waitFor("destination ${resources.getResourceEntryName(id)}") { destination() == id }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The texts shown under [view], in order. */
    fun texts(view: View): List<String> = when {
        // Invisible or gone views, and everything under them, give nothing; blank texts are
        // dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun MainActivity.screenTexts() = texts(window.decorView)

    companion object {
        private val BACKEND: BackendServer by lazy {
            // Port 0 lets the system pick a free port. The URLs are set once, on first use, before
            // any App reads them.
            BackendServer.start(0).also {
                System.setProperty("rainbow.backend.url", it.url())
                System.setProperty("rainbow.wechat.url", it.url())
                System.setProperty("rainbow.amap.url", it.url())
            }
        }
    }
}
