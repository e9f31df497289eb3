/*
 * Runs the home screen against the local server. home logs a user in, gives them a default address
 * and the app's permissions, launches, and waits for main. Each test then acts through the views
 * and checks the result both on screen and in the server's own data, read through call and orders
 * with the user's token.
 */
package com.prisanex.rainbow

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.RECORD_AUDIO
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import app.util2.ClickThrottle
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.main.MainActivity
import com.prisanex.rainbow.ui.main.adapter.HomeBannerAdapter
import com.prisanex.rainbow.ui.main.clearBackStackOptions
import com.prisanex.rainbow.ui.main.fragment.CreateOrderByRecorderFragment
import com.prisanex.rainbow.ui.main.fragment.HomeFragment
import com.prisanex.rainbow.ui.main.viewmodel.HomeViewModel
import com.youth.banner.Banner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Home: the address and banners, text and voice orders, the rider's position, the main tabs. */
class HomeTest : AppTest() {
    private lateinit var me: UserModel

    /** The server's data for a GET of [path], or for a POST of [p] as JSON. */
    private fun call(path: String, vararg p: Pair<String, Any?>): JsonElement? {
        // Uses me, so home must run first.
        val req = Request.Builder().url(server.url() + path).header("token", me.token!!)
        // Parameters make it a JSON POST; without them it stays a GET.
        if (p.isNotEmpty()) req.post(Gson().toJson(mapOf(*p)).toRequestBody("application/json".toMediaType()))
        return JsonParser.parseString(OkHttpClient().newCall(req.build()).execute().body!!.string()).asJsonObject["data"]
    }

    /**
     * All of me's orders, with status left as an empty list, taken from the data list inside the
     * reply's data.
     */
    private fun orders() = call("userOrder/findOrderList", "userId" to me.id, "status" to listOf<String>())!!
        .asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /** Logged in as [userType] with an address on the server and the app's permissions granted: home shown. */
    private fun home(userType: Int = 1): MainActivity {
        // Granted before launch, so the screens start with the permissions already held.
        shadowOf(App.instance).grantPermissions(CALL_PHONE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, RECORD_AUDIO)
        me = loggedInAs("13800000001", userType)
        // A default address (defaultFlag 1), whose parts the first test expects on the home
        // screen.
        call("address/addUserAddress", "userId" to me.id, "city" to "长沙市", "area" to "岳麓区", "address" to "麓山南路",
            "houseNumber" to "1号", "contactsName" to "张三", "contactsPhone" to "13800000002", "defaultFlag" to "1")
        return launch().also { it.waitForDestination(R.id.fragment_main) }
    }

    private fun tap(view: View) {
        // Resets the throttle so that back-to-back taps all count.
        ClickThrottle.lastClickTime = 0
        view.performClick()
        idle()
    }

    /**
     * Walks every fragment, nested children included.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * The order's edit text, paired with the submit button of the same parent.
     */
    private fun MainActivity.textOrder() = findViewById<EditText>(R.id.order_edit).let { it to (it.parent as View).findViewById<View>(R.id.bt_submit) }

    @Test
    fun homeShowsTheAddressAndTheServersBanners() {
        val activity = home()
        // City, area, address and house number are shown joined by single spaces.
        waitFor("address") { activity.screenTexts().containsAll(listOf("张三", "13800000002", "长沙市 岳麓区 麓山南路 1号")) }
        val served = call("adInfo/findAdInfo?position=0")!!.asJsonArray.map { it.asJsonObject["imgUrl"].asString }
        val adapter = activity.findViewById<Banner<*, *>>(R.id.banner).adapter as HomeBannerAdapter
        // The banners must match the server's images in number and order.
        waitFor("banners") { (0 until adapter.realCount).map { adapter.getRealData(it).imgUrl } == served }
    }

    @Test
    fun twoTextOrdersEachReachTheServer() {
        val (edit, submit) = home().textOrder()
        for (text in listOf("买一杯咖啡", "取一个快递")) {
            edit.setText(text)
            tap(submit)
            // Waits for each order before typing the next, so the second text never overwrites a
            // first that is still pending.
            waitFor(text) { orders().any { it["content"].asString == text } }
        }
        // Exactly two, so neither text was sent twice.
        assertEquals(2, orders().size)
    }

    @Test
    fun anEmptyTextOrderShowsTheAppsMessageAndSendsNothing() {
        val activity = home()
        tap(activity.textOrder().second)
        assertEquals(activity.getString(R.string.submit_content_error), ShadowToast.getTextOfLatestToast())
        // Gives any request that might have been sent time to reach the server before the orders
        // are counted.
        Thread.sleep(300)
        idle()
        assertEquals(0, orders().size)
    }

    @Test
    fun aVoiceOrderIsRecordedUploadedAndSubmittedWithItsFile() {
        val activity = home()
        val button = activity.findViewById<View>(R.id.speak_btn)
        // A press at (5, 5) on speak_btn begins the recording.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        Thread.sleep(2100) // the app keeps clips of 2 s and more
        val viewModel = activity.supportFragmentManager.all().filterIsInstance<CreateOrderByRecorderFragment>()[0].getViewModel() as HomeViewModel
        // The file is filled with 1000 zero bytes before release, so the upload has content.
        File(viewModel.recordFilePath()).writeBytes(ByteArray(1000)) // what a microphone would have recorded
        button.dispatchTouchEvent(MotionEvent.obtain(0, 2100, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val voice = activity.findViewById<View>(R.id.cd_voice)
        // The voice card shows once the upload is done.
        waitFor("upload") { voice.visibility == View.VISIBLE }
        // Taken after the upload, to compare its url with the order's localPath.
        val file = viewModel.currentVoiceFile()!!
        tap((voice.parent as View).findViewById(R.id.bt_submit))
        waitFor("voice order") { orders().size == 1 }
        // Voice orders have type "2".
        assertEquals("2", orders()[0]["type"].asString)
        assertEquals(file.url, orders()[0]["localPath"].asString)
    }

    @Test
    fun aRidersPositionReachesTheServer() {
        val locations = App.instance.getSystemService(LocationManager::class.java)
        home(3)
        // A GPS fix at 28.19 N, 112.97 E, stamped with the current time.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 28.19
            longitude = 112.97
            time = System.currentTimeMillis()
        })
        // The server reports the position as longitude,latitude with six decimals:
        // 112.970000,28.190000.
        waitFor("position") { call("legger/getPosition?leggerId=${me.id}")?.asJsonObject?.get("position")?.asString == "112.970000,28.190000" }
    }

    @Test
    fun returningToMainKeepsOneSetOfTabs() {
        val activity = home()
        // Navigates to main again with clearBackStackOptions; the count must still be one
        // HomeFragment.
        activity.findNavController(R.id.tantui_main).navigate(R.id.fragment_main, null, clearBackStackOptions)
        idle()
        assertEquals(1, activity.supportFragmentManager.all().count { it is HomeFragment })
    }

    @Test
    fun turningTheDeviceKeepsOneSetOfTabs() {
        home()
        // Recreate runs the whole teardown and rebuild that a rotation would.
        started.last().recreate()
        val activity = started.last().get() as MainActivity
        activity.waitForDestination(R.id.fragment_main)
        // Allows 300 ms of main-looper time for the rebuilt screens to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(1, activity.supportFragmentManager.all().count { it is HomeFragment })
    }
}
