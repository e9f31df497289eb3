/*
 * Exercises address management against the test server. The tests cover adding through the place
 * picker, making an address default and deleting it, choosing one on home, and form validation.
 * They also cover keyword and other-city search, a failed search, stopping location, and the
 * rider-route map. loggedIn() grants permissions and fixes the device's position, so picker
 * results and distances are repeatable. Activities that the app starts for a result are built by
 * hand and their results fed back.
 */
package com.prisanex.rainbow.address

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ClickThrottle
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prisanex.rainbow.App
import com.prisanex.rainbow.AppTest
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.address.activity.LocationActivity
import com.prisanex.rainbow.ui.address.fragment.RiderLoactionActivity
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.main.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.time.Duration

/** The user's addresses, the place picker and the rider's position on the map. */
class AddressTest : AppTest() {
    private lateinit var me: UserModel

    /**
     * A null token is sent as an empty header. Any code other than "0000" fails with the full
     * reply.
     */
    private fun call(path: String, token: String?, vararg p: Pair<String, Any?>): JsonElement? {
        val req = Request.Builder().url(server.url() + path).header("token", token ?: "")
            .post(Gson().toJson(mapOf(*p)).toRequestBody("application/json".toMediaType())).build()
        val reply = JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject
        assertEquals(reply.toString(), "0000", reply["code"].asString)
        return reply["data"]
    }

    /**
     * Server order matters: the tests expect the default address at index 0.
     */
    private fun addresses(): List<JsonObject> =
        call("address/findUserAddress", me.token, "userId" to me.id)!!.asJsonArray.map { it.asJsonObject }

    /**
     * default is sent as defaultFlag, "1" for the default address and "0" for any other.
     */
    private fun addAddress(address: String, default: String) = call("address/addUserAddress", me.token, "userId" to me.id,
        "city" to "长沙市", "area" to "岳麓区", "address" to address, "contactsName" to "张三", "contactsPhone" to "13800000001", "defaultFlag" to default)

    /** Logged in, the device at Changsha's 五一广场 with its permissions granted. */
    private fun loggedIn() {
        me = loggedInAs("13800000001")
        shadowOf(App.instance).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CALL_PHONE, RECORD_AUDIO)
        val manager = App.instance.getSystemService(LocationManager::class.java)
        // Both providers get the same fix, so the app finds it whichever one it asks; the current
        // time keeps it from counting as old.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).simulateLocation(Location(provider).apply { latitude = 28.1962; longitude = 112.977; time = System.currentTimeMillis() })
        }
    }

    private fun tap(view: View) {
        // Zeroing the throttle allows immediate taps, without the real-time sleep that OrdersTest
        // uses.
        ClickThrottle.lastClickTime = 0
        view.performClick()
        idle()
    }

    /**
     * The raw sizes carry no mode bits, so MeasureSpec reads them as UNSPECIFIED; layout then
     * fixes the bounds at 1080×1920, so a RecyclerView creates its visible rows.
     */
    private fun <T : View> T.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    /** The address list, opened from the "my" tab. */
    private fun MainActivity.myAddresses(): RecyclerView {
        waitForDestination(R.id.fragment_main)
        findViewById<View>(R.id.fragment_my_user).performClick()
        idle()
        tap(findViewById(R.id.ct_address))
        waitForDestination(R.id.fragment_my_address)
        return findViewById(R.id.rv_list)
    }

    /**
     * Needs a layout pass first; the !! fails if that position is not on screen.
     */
    private fun RecyclerView.row(i: Int) = laidOut().findViewHolderForAdapterPosition(i)!!.itemView

    private fun LocationActivity.places() = findViewById<RecyclerView>(R.id.location_recyclerview)

    /** The picker as the add form opens it, once it lists the places around the device. */
    private fun MainActivity.picker(): Pair<Intent, LocationActivity> {
        // Takes the intent that the add form started for a result; Robolectric does not open it,
        // so the picker is built from it by hand.
        val request = shadowOf(this).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(LocationActivity::class.java, request).setup().get()
        waitFor("places around") { picker.places().adapter!!.itemCount > 0 }
        return request to picker
    }

    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Waits (the app's clock running) until the list's refresh animation has ended. */
    private fun LocationActivity.settled() = waitFor("list settled") {
        later()
        findViewById<SmartRefreshLayout>(R.id.sm_r).state == RefreshState.None
    }

    private fun LocationActivity.search(keyword: String, count: Int) {
        settled()
        // Sending IME_ACTION_SEARCH to the field runs the search the same way the keyboard's
        // search key does.
        findViewById<EditText>(R.id.location_edt).apply { setText(keyword); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitFor("found $keyword") { places().adapter!!.itemCount == count }
    }

    @Test
    fun twoAddressesAddedThroughThePickerAreListed() {
        loggedIn()
        val activity = launch()
        activity.myAddresses()
        // An empty keyword picks the first place around the device; a keyword first narrows the
        // list to exactly one match.
        for ((name, keyword) in listOf("张三" to "", "李四" to "博物馆")) {
            tap((activity.findViewById<ViewGroup>(R.id.rightLinear)).getChildAt(0))
            activity.waitForDestination(R.id.fragment_add_address)
            tap(activity.findViewById(R.id.addaddr_city))
            val (request, picker) = activity.picker()
            if (keyword.isNotEmpty()) picker.search(keyword, 1)
            picker.places().row(0).performClick()
            // Delivers the picker's result code and intent to main as the answer to the same
            // request.
            shadowOf(activity).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            activity.findViewById<EditText>(R.id.addaddr_name).setText(name)
            activity.findViewById<EditText>(R.id.addaddr_tel).setText("13800000002")
            tap(activity.findViewById(R.id.bt_submit))
            activity.waitForDestination(R.id.fragment_my_address)
        }
        // The first entry is the top place around the fixed position; the second is the museum
        // search result.
        val listed = listOf("黄兴中路与五一大道交汇处五一广场", "东风路50号湖南省博物馆")
        waitFor("both listed") { texts(activity.findViewById<RecyclerView>(R.id.rv_list).laidOut()).containsAll(listed) }
        // The server must hold exactly these two, with nothing else.
        assertEquals(listed.toSet(), addresses().map { it["address"].asString }.toSet())
    }

    @Test
    fun makingDefaultAndDeletingChangeTheServersList() {
        loggedIn()
        addAddress("麓山南路", "1")
        addAddress("桐梓坡路", "0")
        val list = launch().myAddresses()
        waitFor("two rows") { list.adapter?.itemCount == 2 }
        // Row 1 is the non-default address; selecting it must make it the server's first entry
        // with flag "1".
        tap(list.row(1).findViewById(R.id.iv_select_address))
        waitFor("new default") { addresses()[0]["address"].asString == "桐梓坡路" && addresses()[0]["defaultFlag"].asString == "1" }
        // The list reloads and moves the new default to row 0.
        waitFor("reloaded") { idle(); texts(list.row(0)).contains("桐梓坡路") }
        // Row 1 is now the former default, so only the new default must remain.
        tap(list.row(1).findViewById(R.id.iv_delete))
        waitFor("deleted") { addresses().map { it["address"].asString } == listOf("桐梓坡路") }
    }

    @Test
    fun anAddressChosenFromHomeIsShownThere() {
        loggedIn()
        addAddress("麓山南路", "1")
        addAddress("桐梓坡路", "0")
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        tap(activity.findViewById(R.id.card_address))
        activity.waitForDestination(R.id.fragment_my_address)
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("two rows") { list.adapter?.itemCount == 2 }
        // Tapping a whole row, not its icons, picks that address and returns to main.
        tap(list.row(1))
        activity.waitForDestination(R.id.fragment_main)
        waitFor("chosen address on home") { later(); activity.screenTexts().any { it.contains("桐梓坡路") } }
    }

    @Test
    fun theAddFormWithoutANameSendsNothing() {
        loggedIn()
        val activity = launch()
        activity.myAddresses()
        tap((activity.findViewById<ViewGroup>(R.id.rightLinear)).getChildAt(0))
        activity.waitForDestination(R.id.fragment_add_address)
        activity.findViewById<EditText>(R.id.addaddr_tel).setText("13800000002")
        tap(activity.findViewById(R.id.bt_submit))
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_add_address, activity.destination())
        // Validation stops the form before any request, so the server still has no address.
        assertEquals(emptyList<JsonObject>(), addresses())
    }

    @Test
    fun thePickerSearchesByKeywordAndInAnotherCity() {
        loggedIn()
        val picker = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        // The fixed position yields exactly three places around it.
        waitFor("places around") { picker.places().adapter!!.itemCount == 3 }
        picker.search("博物馆", 1)
        // The distance shown is measured from the simulated fix.
        assertEquals(listOf("湖南省博物馆", "2883m", "东风路50号"), texts(picker.places().row(0)))
        picker.settled()
        tap(picker.findViewById(R.id.location_city))
        // Picks the second city in the dialog, after which Beijing's museum must be listed.
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(1)
        waitFor("Beijing's museum") { idle(); texts(picker.places().laidOut()).contains("故宫博物院") }
        picker.places().row(0).performClick()
        // Picking a place finishes the picker with the code that
        // LocationActivity.getPoiResultCode() returns.
        assertEquals(LocationActivity.getPoiResultCode(), shadowOf(picker).resultCode)
    }

    @Test
    fun aFailedPlaceSearchEndsTheRefreshAndSaysSo() {
        loggedIn()
        // The finally block puts the original map URL back so later tests search normally.
        val amap = System.getProperty("rainbow.amap.url")
        // nothing listens on a port just let go, so the search fails as when offline
        System.setProperty("rainbow.amap.url", ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" })
        try {
            val picker = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
            // The toast carries the connection exception's name.
            waitFor("the error") { ShadowToast.getTextOfLatestToast()?.contains("ConnectException") == true }
            // Even after the failure, the refresh state must return to None.
            picker.settled()
        } finally {
            System.setProperty("rainbow.amap.url", amap)
        }
    }

    @Test
    fun leavingThePickerBeforeAFixStopsLocating() {
        // Only permissions are granted here and no fix is simulated, so the picker keeps waiting
        // for a position.
        shadowOf(App.instance).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val manager = shadowOf(App.instance.getSystemService(LocationManager::class.java))
        val picker = Robolectric.buildActivity(LocationActivity::class.java).setup()
        idle()
        assertTrue(manager.locationUpdateListeners.isNotEmpty())
        picker.pause().stop().destroy()
        // Destroying the picker must remove every location listener it registered.
        assertEquals(emptyList<Any>(), manager.locationUpdateListeners)
    }

    /** The map of the ride from the device to a rider 1 km away. */
    private fun riderMap(): RiderLoactionActivity {
        val riderId = server.createUser("13900000009", "pass1234", 3)
        val rider = call("login/pwdLogin", null, "phone" to "13900000009", "password" to "pass1234")!!.asJsonObject
        // The position is sent as longitude first, then latitude, about 1 km from the device's
        // fix.
        call("legger/updatePosition", rider["token"].asString, "leggerId" to riderId, "position" to "112.9865,28.2000")
        return Robolectric.buildActivity(RiderLoactionActivity::class.java, Intent().putExtra("targetId", "$riderId")).setup().get()
    }

    /**
     * The text is the route's duration and its distance in kilometres to one decimal.
     */
    private fun RiderLoactionActivity.routeShown() =
        waitFor("route text") { findViewById<TextView>(R.id.description_view).text.toString() == "4分钟(1.0公里)" }

    @Test
    fun theRiderMapShowsTheRidesDurationAndDistance() {
        loggedIn()
        riderMap().routeShown()
    }

    @Test
    fun theRiderMapWaitsPastAFailedFixForAGoodOne() {
        loggedIn()
        val manager = shadowOf(App.instance.getSystemService(LocationManager::class.java))
        // isMock marks whether the fix comes from a mock provider.
        fun fix(mock: Boolean) = manager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER)
            .apply { latitude = 28.1962; longitude = 112.977; time = System.currentTimeMillis(); isMock = mock })
        // the last fix came from a mock provider, which location refuses with an error
        fix(true)
        val map = riderMap()
        // Waits until the view model has created its location client, so the rejected mock fix is
        // behind it before the good one arrives.
        waitFor("locating") { map.addressViewModel.mlocationClient != null }
        idle()
        fix(false)
        map.routeShown()
    }
}
