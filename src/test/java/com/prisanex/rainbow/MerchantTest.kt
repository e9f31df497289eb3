/*
 * Runs the merchant screens against the local server. Setup happens mostly through the server's
 * API with the user's token, as merchant and order do, while the step under test goes through the
 * views. Assertions then read the server's orders by state. merchantHome grants permissions,
 * places the device near the test places, and opens the merchant page through the user tab. Every
 * tap clears the tap throttle, and every wait lets the main looper's clock run, since the app's
 * timers and replies are handled on it.
 */
package com.prisanex.rainbow

import android.Manifest
import android.app.AlertDialog
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ClickThrottle
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The merchant's side: applying, run prices, creating, cancelling and moving orders, history and settling up. */
@Config(qualifiers = "h2000dp")
class MerchantTest : AppTest() {
    private val phone = "13800000002"
    private lateinit var me: UserModel

    /**
     * Every call is a POST, reads included.
     */
    private fun call(path: String, token: String, vararg p: Pair<String, Any?>): JsonElement? {
        val body = Gson().toJson(mapOf(*p)).toRequestBody("application/json".toMediaType())
        val req = Request.Builder().url(server.url() + path).header("token", token).post(body).build()
        val reply = JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject
        // The whole reply is the failure message, so a failing setup call shows the server's
        // reason.
        assertEquals(reply.toString(), "0000", reply["code"].asString)
        return reply["data"]
    }

    /**
     * lngLat is longitude,latitude: 113.000316,28.212009 gives longitude 113.000316 and latitude
     * 28.212009. The new address's id comes back.
     */
    private fun address(place: String, lngLat: String) = call("address/addUserAddress", me.token!!, "userId" to me.id,
        "address" to place, "longitude" to lngLat.substringBefore(","), "latitude" to lngLat.substringAfter(","))!!.asString

    /** A logged-in merchant whose approved application put the store at 五一广场. */
    private fun merchant() {
        // Logs in as type 2, applies while the server has the phone as type 1, then sets type 2
        // again, as for an approved merchant.
        me = loggedInAs(phone, 2)
        server.setUserType(phone, 1)
        call("storeApple/apple", me.token!!, "name" to "小店", "phone" to phone, "address" to "五一广场",
            "longitude" to "112.977083", "latitude" to "28.196213")
        server.setUserType(phone, 2)
    }

    /**
     * The new order's id, for a delivery from the store to an address made for it.
     */
    private fun order(place: String, lngLat: String) =
        call("storeOrder/submitOrder", me.token!!, "userId" to me.id, "addressId" to address(place, lngLat))!!.asString

    /**
     * The first 10 orders in the given state; an empty state is passed to the server as it is.
     */
    private fun orders(state: String): List<JsonObject> = call("storeOrder/findOrder", me.token!!, "userId" to me.id,
        "state" to state, "pageNum" to 1, "pageSize" to 10)!!.asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /**
     * Advances the main looper's clock, so timers due within ms run.
     */
    private fun later(ms: Long = 800) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A tap well after the last one (the app drops taps within 750 ms of the last, by the wall clock). */
    private fun MainActivity.click(id: Int, root: View = window.decorView) {
        // Clears the throttle, then taps the view with that id under root, which is the whole
        // window by default.
        ClickThrottle.lastClickTime = 0
        root.findViewById<View>(id).performClick()
        idle()
    }

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun MainActivity.merchantHome() = apply {
        shadowOf(application).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO)
        // the device stands in 长沙, within 3 km of 五一广场, 湖南省博物馆 and 长沙火车站
        val gps = shadowOf(getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.2; longitude = 113.0 })
        at(R.id.fragment_main)
        click(R.id.fragment_my_user)
        // Only a type-2 user goes on to the merchant page; others stay on the user tab, which
        // holds the apply entry.
        if (me.userType == "2") click(R.id.user_merchant).also { at(R.id.fragment_merchant) }
    }

    /** Waits, letting the app's clock run, until [condition] holds. */
    private fun until(what: String, condition: () -> Boolean) = waitFor(what) { later(100); condition() }

    /**
     * Passes once any text on screen contains the given text, not only when one equals it.
     */
    private fun MainActivity.waitForText(text: String) = until(text) { screenTexts().any { it.contains(text) } }

    /**
     * The timeout message names the destination by its resource entry name.
     */
    private fun MainActivity.at(id: Int) = until(resources.getResourceEntryName(id)) { destination() == id }

    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.rv_list)

    @Test
    fun anApplicationWithAPickedPlaceReachesTheServer() {
        // A type-1 user, so merchantHome stays on the user tab with the apply entry.
        me = loggedInAs(phone)
        val app = launch().merchantHome()
        app.click(R.id.ct_apply)
        app.at(R.id.fragment_apply_merchant)
        app.type(R.id.addaddr_name, "小店")
        app.type(R.id.addaddr_tel, phone)
        app.type(R.id.addaddr_addrdetail, "1号")
        app.click(R.id.addaddr_city)
        // The place search fills in the store's place; pickPlace takes the first row that contains
        // the name.
        app.pickPlace("五一广场")
        app.click(R.id.bt_submit)
        app.at(R.id.fragment_main)
        // once approved, the application is the store riders pick orders up from
        server.setUserType(phone, 2)
        order("湖南省博物馆", "113.000316,28.212009")
        val store = orders("0")[0]["pickUpAddress"].asJsonObject
        // The full address of the picked row, not only the name typed into the search.
        assertEquals("黄兴中路与五一大道交汇处五一广场", store["address"].asString)
        assertEquals("112.977083,28.196213", "${store["longitude"].asString},${store["latitude"].asString}")
    }

    @Test
    fun theRunPriceTableShowsTheServersTiers() {
        merchant()
        val app = launch().merchantHome()
        app.click(R.id.ct_merchant_billing)
        // 以上 appears only in the last tier's line, so it marks the table as loaded.
        app.waitForText("以上")
        // The tiers as the server holds them: up to 3 km costs 6.0, up to 5 km costs 9.0, and
        // beyond 5 km it is 9.0 plus 2.0 per km. For example, 7 km comes to 9.0 + 2 × 2.0 = 13.0.
        assertEquals("3公里 6.0 元\n5公里 9.0 元\n5公里以上 9.0 元，每公里加 2.0 元", app.findViewById<TextView>(R.id.tv_content).text.trim())
    }

    @Test
    fun twoNewOrdersGetTheServersPricesAndWait() {
        merchant()
        val app = launch().merchantHome()
        // Two places at different distances from the store.
        for ((place, name) in listOf("湖南省博物馆" to "李四", "长沙火车站" to "王五")) {
            app.click(R.id.tv_add_order)
            app.at(R.id.fragment_create_merchant_order)
            app.type(R.id.receiving_name_edit, name)
            app.type(R.id.receiving_phone_edit, "13700000001")
            app.click(R.id.receiving_city_text)
            app.pickPlace(place)
            app.click(R.id.bt_submit)
            app.at(R.id.fragment_merchant)
        }
        // The fees as the list shows them, with ¥ before the server's runFee; the two must differ.
        val fees = orders("0").map { "¥" + it["runFee"].asString }
        assertNotEquals(fees[0], fees[1])
        app.click(R.id.ct_merchant_wait)
        // Both fees are shown under the waiting tab.
        until("both orders") { app.screenTexts().containsAll(fees) }
    }

    @Test
    fun anOrderWithoutReceivingAddressStopsAtItsCheck() {
        merchant()
        val app = launch().merchantHome()
        app.click(R.id.tv_add_order)
        // Only a phone is filled in; no name or place is picked.
        app.type(R.id.receiving_phone_edit, "13700000001")
        app.click(R.id.bt_submit)
        // The server refuses the order, and the app shows its message as a toast.
        until("the server's answer") { ShadowToast.getTextOfLatestToast() == "缺少参数 address" }
        // The app stays on the form.
        assertEquals(R.id.fragment_create_merchant_order, app.destination())
        // Nothing was stored.
        assertTrue(orders("").isEmpty())
    }

    @Test
    fun cancellingAWaitingOrderMovesItOut() {
        merchant()
        val keep = order("湖南省博物馆", "113.000316,28.212009")
        val gone = order("长沙火车站", "113.013179,28.194083")
        val app = launch().merchantHome()
        app.click(R.id.ct_merchant_wait)
        until("two rows") { app.rows().childCount == 2 }
        // tv_1 in the first row starts the cancel, and tv_confirm in the popup confirms it.
        app.click(R.id.tv_1, app.rows().getChildAt(0))
        app.click(R.id.tv_confirm, latestPopup())
        until("one row") { app.rows().childCount == 1 }
        // The cancelled first row is the later order, so the list shows the newest first; the
        // cancelled order then sits in state 5.
        assertEquals(listOf(keep), orders("0").map { it["id"].asString })
        assertEquals(listOf(gone), orders("5").map { it["id"].asString })
    }

    @Test
    fun changingTheStoreAddressReachesTheServer() {
        merchant()
        val id = order("湖南省博物馆", "113.000316,28.212009")
        val app = launch().merchantHome()
        app.click(R.id.ct_merchant_wait)
        until("the order") { app.rows().childCount == 1 }
        app.click(R.id.tv_modification, app.rows().getChildAt(0))
        val dialog = latestPopup()
        // rl_get_address inside the popup opens the place search.
        app.click(R.id.rl_get_address, dialog)
        app.pickPlace("黄兴路步行街")
        // Confirming sends the new pick-up place for this same order.
        app.click(R.id.bt_confirm, dialog)
        until("new store address") { orders("0")[0]["pickUpAddress"].asJsonObject["address"].asString == "黄兴南路黄兴路步行街" }
        // The same id, so the order was changed, not replaced.
        assertEquals(id, orders("0")[0]["id"].asString)
    }

    @Test
    fun historyFilteredByDateShowsThatDatesOrdersAndTotals() {
        merchant()
        // A rider who goes online, then takes, picks up and delivers both orders through the API.
        val riderId = server.createUser("13900000009", "pass1234", 3)
        val rider = call("login/pwdLogin", "", "phone" to "13900000009", "password" to "pass1234")!!.asJsonObject["token"].asString
        call("legger/onOffline", rider, "leggerId" to riderId, "status" to "1")
        listOf(order("湖南省博物馆", "113.000316,28.212009"), order("长沙火车站", "113.013179,28.194083")).forEach { id ->
            listOf("legger/takeOrder", "legger/finishReceiveGoods", "legger/delivered").forEach { call(it, rider, "leggerId" to riderId, "orderId" to id) }
        }
        // A third order, never taken, must stay out of the history.
        order("天安门广场", "116.397755,39.903179")
        val app = launch().merchantHome()
        app.click(R.id.ct_merchant_history)
        app.at(R.id.fragment_merchant_history_task)
        fun pick(id: Int, daysAgo: Int) {
            app.click(id)
            val dialog = latestDialog() as AlertDialog
            // Walks the dialog's views level by level; an empty level ends the sequence, and the
            // first DatePicker found is used.
            val picker = generateSequence(listOf(dialog.window!!.decorView)) { views -> views.flatMap { v ->
                if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<DatePicker>().first()
            // day[1], day[2] and day[5] are Calendar.YEAR, MONTH and DATE; MONTH counts from 0, as
            // updateDate expects.
            val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -daysAgo) }
            picker.updateDate(day[1], day[2], day[5])
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        // Unfiltered, the history lists the two delivered orders.
        until("the history") { app.rows().childCount == 2 }
        pick(R.id.tv_time_start, 1)
        pick(R.id.tv_time_end, 1)
        app.click(R.id.tv_sure)
        // From yesterday to yesterday, nothing was delivered.
        until("yesterday's empty history") { app.rows().childCount == 0 }
        pick(R.id.tv_time_start, 0)
        pick(R.id.tv_time_end, 0)
        app.click(R.id.tv_sure)
        until("today's orders") { app.rows().childCount == 2 }
        // The totals of today's two orders: 2 orders and 15.0 yuan.
        assertEquals("合计订单量 2单   合计订单金额 15.0元", app.findViewById<TextView>(R.id.tv_count).text.toString())
    }

    @Test
    fun settlingUnpaidOrdersOpensThePayScreenWithTheirSum() {
        merchant()
        order("湖南省博物馆", "113.000316,28.212009")
        order("长沙火车站", "113.013179,28.194083")
        val app = launch().merchantHome()
        app.click(R.id.ct_merchant_settle)
        // The two unpaid orders sum to the debt shown.
        app.waitForText("总计欠款：15.0元")
        app.click(R.id.btn_confirm)
        app.at(R.id.fragment_pay)
        // The pay screen shows the same 15.0 as its amount.
        app.waitForText("￥15.0")
    }

    @Test
    fun anAddressFromAPhotoFillsTheAddressDetail() {
        merchant()
        val app = launch().merchantHome()
        app.click(R.id.tv_add_order)
        app.at(R.id.fragment_create_merchant_order)
        app.click(R.id.addaddr_name)
        app.at(R.id.fragment_merchant_order_choose_address)
        app.click(R.id.iv_add_photo)
        // The activity the address chooser started for a result, which must resolve to
        // CameraActivity.
        val camera = shadowOf(app).nextStartedActivityForResult.intent
        assertEquals(CameraActivity::class.java.name, app.packageManager.resolveActivity(camera, 0)?.activityInfo?.name)
        // the photo taken, with the words the OCR stand-in reads from it
        val photo = File(camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH)!!).apply { writeBytes(byteArrayOf(1)) }
        File("$photo.txt").writeText("长沙市芙蓉区\n五一大道1号\n")
        // The camera screen runs and finishes with its result, which goes back to the app.
        val shot = Robolectric.buildActivity(CameraActivity::class.java, camera).setup().get()
        shadowOf(app).receiveResult(camera, shadowOf(shot).resultCode, shadowOf(shot).resultIntent)
        // The two lines end up joined with nothing between them.
        until("the photo's words") { app.findViewById<TextView>(R.id.addaddr_addrdetail).text.toString() == "长沙市芙蓉区五一大道1号" }
    }

    /**
     * The root view of the latest dialog, so that taps can be aimed inside it.
     */
    private fun latestPopup(): View = latestDialog()!!.window!!.decorView
}
