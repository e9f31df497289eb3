/*
 * Exercises the rider home and its order lists against the in-process test server, mixing direct
 * HTTP calls with UI taps. Setup runs on the server first: login and call create users and hit
 * endpoints through OkHttp, order and merchantOrder put orders in the hall, and taken and
 * delivered push orders through rider steps with legger, which asserts that each step succeeded.
 * riderHome then logs the rider in, runs an optional before block, grants permissions, plants a
 * last-known GPS position, launches MainActivity and opens the rider home from the My tab. Tests
 * open one order state with openOrders, find rows in the pager's lists, tap them, and poll the
 * server until its state matches. settle advances the main looper so delayed UI steps can run.
 */
package com.prisanex.rainbow.rider

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util2.ClickThrottle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prisanex.rainbow.App
import com.prisanex.rainbow.AppTest
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.main.MainActivity
import com.prisanex.rainbow.ui.rider.fragment.RiderOrderListFragment
import com.prisanex.rainbow.ui.rider.viewmodel.RiderViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The rider's side, logged in as a rider from the start, with a device position in Hangzhou. */
class RiderTest : AppTest() {
    /**
     * Assigned only by riderHome, so every test has to call riderHome before it touches the
     * screen.
     */
    private lateinit var activity: MainActivity
    /**
     * Set at the start of riderHome, before the before block runs, so legger's default token
     * already works inside that block.
     */
    private lateinit var rider: UserModel
    /**
     * Lazy, so the customer is created and logged in on first use, and tests that never place an
     * order never create one.
     */
    private val customer by lazy { login("13700000001", 1) }

    /**
     * Every user created this way gets the same password, and the returned data object carries at
     * least the token and id that the other helpers read.
     */
    private fun login(phone: String, type: Int): JsonObject {
        server.createUser(phone, "pass1234", type)
        return call("login/pwdLogin", "", """{"phone":"$phone","password":"pass1234"}""")["data"].asJsonObject
    }

    /**
     * body is built from json by default, so a call with neither has no body and goes out as a
     * GET; serverCount and serverBalance rely on this and put their arguments in the query string.
     */
    private fun call(path: String, token: String, json: String? = null,
                     body: RequestBody? = json?.toRequestBody("application/json".toMediaType())): JsonObject {
        // The login call passes an empty token, since no session exists yet.
        val request = Request.Builder().url(server.url() + path).header("token", token)
        body?.let { request.post(it) }
        // The response body is parsed as one JSON object; a response that is not an object throws
        // and fails the test.
        return JsonParser.parseString(OkHttpClient().newCall(request.build()).execute().body!!.string()).asJsonObject
    }

    /** A rider step done on the server directly, e.g. "takeOrder"; fails unless the server accepts it. */
    private fun legger(step: String, json: String, token: String = rider.token!!) =
        assertEquals(step, "0000", call("legger/$step", token, json)["code"].asString)

    /**
     * Ids are turned into strings because every request body here is a JSON string template.
     */
    private fun id(who: JsonObject) = who["id"].asString

    private fun id(who: UserModel) = who.id.toString()

    /** A customer's run order, waiting in the hall; with [voice], a voice order of that uploaded file. */
    private fun order(voice: String? = null): String {
        // An address is created first, because the order refers to it by the id this call returns.
        val token = customer["token"].asString
        val address = call("address/addUserAddress", token, """{"userId":"${id(customer)}","address":"文三路1号",
            "province":"浙江省","city":"杭州市","area":"西湖区","latitude":"30.28","longitude":"120.14",
            "contactsName":"王","contactsPhone":"13700000009"}""")["data"].asString
        // Type is "1" for a text order and "2" when a voice file id is given.
        return call("userOrder/submitOrder", token,
            """{"userId":"${id(customer)}","type":"${if (voice == null) 1 else 2}","content":"买水",
            "volFileId":"$voice","userAddrId":"$address"}""")["data"].asString
    }

    /** A merchant's delivery order from its store at 五一广场, waiting in the hall. */
    private fun merchantOrder(): String {
        // The merchant logs in as an ordinary user and sends its store application before the
        // server switches its type to 2.
        val merchant = login("13800000002", 1)
        val token = merchant["token"].asString
        call("storeApple/apple", token, """{"name":"小店","phone":"13800000002","address":"五一广场",
            "longitude":"112.977083","latitude":"28.196213"}""")
        server.setUserType("13800000002", 2)
        val address = call("address/addUserAddress", token, """{"userId":"${id(merchant)}","address":"湖南省博物馆",
            "longitude":"113.000316","latitude":"28.212009"}""")["data"].asString
        // The delivery order refers to the merchant's newly added address as its destination.
        return call("storeOrder/submitOrder", token, """{"userId":"${id(merchant)}","addressId":"$address"}""")["data"].asString
    }

    /** A voice note the customer uploaded, by its file id. */
    private fun voiceNote() = call("file/orderFileUpload", customer["token"].asString, body = MultipartBody.Builder()
        .setType(MultipartBody.FORM).addFormDataPart("userId", id(customer))
        .addFormDataPart("file", "note.m4a", ByteArray(64).toRequestBody("audio/mp4".toMediaType())).build())["data"]
        .asJsonObject["id"].asString

    /**
     * With no argument this places a fresh order; the rider is put online (status "1") before
     * taking it, and the order id is returned.
     */
    private fun taken(order: String = order()) = order.also {
        legger("onOffline", """{"leggerId":"${id(rider)}","status":"1"}""")
        legger("takeOrder", """{"leggerId":"${id(rider)}","orderId":"$it"}""")
    }

    /** A taken order paid in cash, picked up and delivered: the rider earns its run fee. */
    private fun delivered(order: String) = listOf("cashConsume", "finishReceiveGoods", "delivered")
        .forEach { legger(it, """{"orderId":"$order","leggerId":"${id(rider)}"}""") }

    /** The order as its customer's list shows it on the server. */
    private fun serverOrder(order: String): JsonObject =
        call("userOrder/findOrderList", customer["token"].asString, """{"userId":"${id(customer)}","pageSize":"50"}""")["data"]
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject }.first { it["orderId"].asString == order }

    private fun serverStatus(order: String) = serverOrder(order)["status"].asString

    /**
     * Returns the count for one status from the rider's counts, such as "0" for orders in the
     * hall.
     */
    private fun serverCount(status: String) = call("legger/findOrderStatusCount?leggerId=${id(rider)}", rider.token!!)["data"]
        .asJsonArray.map { it.asJsonObject }.first { it["status"].asString == status }["count"].asString

    private fun serverBalance() = call("cashApply/balanceInfo?userId=${id(rider)}", rider.token!!)["data"].asJsonObject

    /** Logged in as a rider, [before] done on the server, the app started and the rider home opened from My. */
    private fun riderHome(before: () -> Unit = {}) {
        // The rider is set before before() runs, so server steps in that block can use its id and
        // token.
        rider = loggedInAs("13900000003", 3)
        before()
        // The permissions are granted up front, so no permission prompt gets in the way of the
        // flows.
        shadowOf(App.instance).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO)
        val locations = shadowOf(App.instance.getSystemService(LocationManager::class.java))
        // The fix is stamped with the current time and sits in Hangzhou, near the addresses the
        // orders use.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.287; longitude = 120.153; time = System.currentTimeMillis()
        })
        activity = launch().also { it.waitForDestination(R.id.fragment_main) }
        activity.findViewById<BottomNavigationView>(R.id.bottom_home).selectedItemId = R.id.fragment_my_user
        // The My tab needs some looper time to show the rider entry before it can be tapped.
        settle()
        tap(activity.findViewById(R.id.user_rider))
        activity.waitForDestination(R.id.fragment_rider)
        settle()
    }

    /** Runs the main looper through the screens' short delays (pager set-up, empty-list check). */
    private fun settle() = repeat(3) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) }

    /** A tap as a user makes it: never within the app's click-throttle interval of the previous one. */
    private fun tap(view: View) {
        ClickThrottle.lastClickTime = 0
        view.performClick()
        // Settling after each tap lets the work the tap posted, such as navigation or list
        // loading, run before the next step.
        settle()
    }

    /** The orders of one state from the rider home; the run-orders tab shows first. */
    private fun openOrders(stateId: Int) {
        // From an order list the test first goes back to the rider home, because the state entries
        // live there.
        if (activity.destination() != R.id.fragment_rider) {
            activity.onBackPressed()
            activity.waitForDestination(R.id.fragment_rider)
        }
        tap(activity.findViewById(stateId))
        activity.waitForDestination(R.id.fragment_rider_order_details)
        settle()
    }

    /** The view [id] of the first row of the list on order tab [tab] (0 run orders, 1 merchant orders), once it has loaded. */
    private fun row(id: Int, tab: Int = 0): View {
        // The view's resource name goes into the wait description, so a timeout names the missing
        // view.
        waitFor("a row with ${activity.resources.getResourceEntryName(id)}") {
            settle()
            rowOrNull(id, tab) != null
        }
        return rowOrNull(id, tab)!!
    }

    /**
     * ViewPager2's first child is its internal RecyclerView, whose item at position tab is the
     * page holding rv_list; any missing link yields null.
     */
    private fun list(tab: Int): RecyclerView? = (activity.findViewById<ViewPager2>(R.id.pager)?.getChildAt(0) as RecyclerView?)
        ?.findViewHolderForAdapterPosition(tab)?.itemView?.findViewById(R.id.rv_list)

    /**
     * Scans the visible rows in layout order and returns the first view with that id, or null if
     * there is none.
     */
    private fun rowOrNull(id: Int, tab: Int = 0): View? = list(tab)?.let { list ->
        (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(id) }
    }

    /** The view [id] of the popup shown last, once it shows. */
    private fun dialogView(id: Int): View {
        waitFor("a popup with ${activity.resources.getResourceEntryName(id)}") {
            // Only a dialog that is still showing counts, so a popup that has already closed is
            // not picked up.
            latestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null
        }
        return latestDialog()!!.findViewById(id)
    }

    @Test
    fun goingOfflineAndOnlineChangesTheServersState() {
        riderHome()
        order()
        tap(activity.findViewById(R.id.ct_online))
        // The order is placed before going online; the hall count then reads "1" while the rider
        // is online and "0" after resting.
        waitFor("online on the server") { serverCount("0") == "1" }
        tap(activity.findViewById(R.id.ct_rest))
        waitFor("offline on the server") { serverCount("0") == "0" }
    }

    @Test
    fun theCountsAndTheBalanceMatchTheServer() {
        // The server ends up with one taken order, one delivered order and one order in the hall,
        // which the next line checks as counts of "1" for statuses "2", "4" and "0".
        riderHome { taken(); delivered(taken()); order() }
        val balance = serverBalance()["banlance"].asDouble
        // The server state is asserted first, so a mismatch on screen points at the app and not at
        // the setup.
        assertTrue(balance > 0 && serverCount("0") == "1" && serverCount("2") == "1" && serverCount("4") == "1")
        waitFor("the counts and the balance") {
            activity.findViewById<TextView>(R.id.msg_new).text == "1" && activity.findViewById<TextView>(R.id.msg_wait).text == "1" &&
                activity.findViewById<TextView>(R.id.msg_history).text == "1" &&
                activity.findViewById<TextView>(R.id.bt_money).text == "提现 ¥%.2f".format(balance)
        }
    }

    @Test
    fun aNewOrderTakenGoesThroughPickUpAndDeliveryToHistory() {
        riderHome()
        tap(activity.findViewById(R.id.ct_online))
        val order = order()
        openOrders(R.id.ct_new_task)
        tap(row(R.id.tv_take_order))
        // The wait is on the server's order status, and the tap only counts once that status reads
        // "1".
        waitFor("taken") { serverStatus(order) == "1" }
        // Cash payment is done on the server, because this flow does not pay through the screen.
        legger("cashConsume", """{"orderId":"$order","leggerId":"${id(rider)}"}""")
        openOrders(R.id.ct_wait_take_goods)
        tap(row(R.id.tv_take_food))
        waitFor("picked up") { serverStatus(order) == "3" }
        openOrders(R.id.ct_delivery)
        // The same row button, tv_take_food, is used for pickup on one list and for delivery on
        // the other.
        tap(row(R.id.tv_take_food))
        waitFor("delivered") { serverStatus(order) == "4" }
        openOrders(R.id.ct_history_task)
        // It is enough that the history list shows a row at all.
        row(R.id.tv_take_food)
    }

    @Test
    fun aMerchantsOrderIsTakenOnTheMerchantOrdersTab() {
        riderHome()
        tap(activity.findViewById(R.id.ct_online))
        val order = merchantOrder()
        openOrders(R.id.ct_new_task)
        val merchantTab = activity.findViewById<TabLayout>(R.id.tab_order).getTabAt(1)!!
        // The second tab's custom view must show only its title text.
        assertEquals(listOf("商家订单"), texts(merchantTab.customView!!))
        merchantTab.select()
        tap(row(R.id.tv_take_order, tab = 1))
        waitFor("taken") { serverCount("2") == "1" }
        // The server's list of the rider's orders with status "1" and type "2" must be exactly the
        // merchant's order.
        assertEquals(listOf(order), call("legger/orders", rider.token!!, """{"leggerId":"${id(rider)}","status":"1","type":"2"}""")["data"]
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject["orderId"].asString })
    }

    @Test
    fun aChangedReceivingAddressReachesTheServer() {
        riderHome()
        val order = taken()
        openOrders(R.id.ct_wait_take_goods)
        tap(row(R.id.tv_add_type))
        // The dialog is held on to now, so the picked place can be read from its fields after the
        // place search returns.
        val dialog = latestDialog()!!
        // the rider is in 长沙 now, near the places the place search offers
        shadowOf(App.instance.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.2; longitude = 113.0; time = System.currentTimeMillis() })
        tap(dialogView(R.id.rl_get_address))
        activity.pickPlace("五一广场")
        // The place picked by name appears in the dialog's city field.
        waitFor("the picked place") { dialog.findViewById<TextView>(R.id.addaddr_city).text.contains("五一广场") }
        tap(dialog.findViewById(R.id.bt_confirm))
        waitFor("the new address on the server") {
            // The server must hold the full address of the picked place.
            serverOrder(order)["addressVO"].asJsonObject["address"].asString == "黄兴中路与五一大道交汇处五一广场"
        }
    }

    @Test
    fun aRefusedOrderLeavesTheRidersList() {
        riderHome()
        tap(activity.findViewById(R.id.ct_online))
        val order = order()
        openOrders(R.id.ct_new_task)
        tap(row(R.id.tv_refuse))
        // Both the hall count on the server and the row on screen must be gone before the order's
        // status is checked.
        waitFor("refused") { serverCount("0") == "0" && rowOrNull(R.id.tv_refuse) == null }
        // A refused order keeps status "0" and stays in the hall.
        assertEquals("0", serverStatus(order))
    }

    @Test
    fun addedGoodsAndTheirPriceReachTheServerAndPaymentIsAsked() {
        riderHome()
        val order = taken()
        openOrders(R.id.ct_wait_take_goods)
        tap(row(R.id.ct_add))
        // The price is set straight into the field, with no key events.
        dialogView(R.id.et_price).let { (it as TextView).text = "12.5" }
        tap(dialogView(R.id.tv_confirm))
        // Exactly one goods line must reach the server, carrying the typed price.
        waitFor("goods on the server") { serverOrder(order)["orderDetailVOList"].asJsonArray.size() == 1 }
        assertEquals(12.5, serverOrder(order)["orderDetailVOList"].asJsonArray[0].asJsonObject["price"].asDouble, 0.001)
        tap(row(R.id.ct_pay))
        // tv_online is the choice the payment popup offers, and choosing it moves the order to
        // status "2".
        tap(dialogView(R.id.tv_online))
        waitFor("payment asked") { serverStatus(order) == "2" }
    }

    @Test
    fun aTransferByJobNumberAndOneToTheHallMoveTheOrder() {
        // The second rider exists before riderHome, and his jobNumber comes from this login
        // response.
        val other = login("13900000004", 3)
        riderHome()
        val toRider = taken()
        openOrders(R.id.ct_wait_take_goods)
        tap(row(R.id.tv_cancel))
        tap(dialogView(R.id.tv_to_rider))
        (dialogView(R.id.et_rider) as TextView).text = other["jobNumber"].asString
        tap(dialogView(R.id.tv_confirm))
        // The safe calls give null while leggerVO is missing, so the poll keeps waiting instead of
        // throwing.
        waitFor("with the other rider") { serverOrder(toRider)["leggerVO"]?.asJsonObject?.get("userId")?.asString == id(other) }
        // A second order is taken for the hall transfer, since the first one now belongs to the
        // other rider.
        val toHall = taken()
        openOrders(R.id.ct_wait_take_goods)
        tap(row(R.id.tv_cancel))
        tap(dialogView(R.id.tv_to_loby))
        waitFor("back in the hall") { serverStatus(toHall) == "0" }
    }

    @Test
    fun aTransferWithAnEmptyRiderIdStopsAtItsCheck() {
        riderHome()
        val order = taken()
        openOrders(R.id.ct_wait_take_goods)
        tap(row(R.id.tv_cancel))
        tap(dialogView(R.id.tv_to_rider))
        val dialog = latestDialog()!!
        tap(dialogView(R.id.tv_confirm))
        // With no rider id entered, the dialog stays open, the hint shows as a toast, and the
        // order stays with this rider.
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.change_rider_id_hint), ShadowToast.getTextOfLatestToast())
        assertEquals(id(rider), serverOrder(order)["leggerVO"].asJsonObject["userId"].asString)
    }

    @Test
    fun anAcceptedCancelRequestCancelsTheOrder() {
        riderHome()
        val order = taken()
        // The customer's cancel request goes straight to the server, so the order shows up in the
        // wait-confirm list.
        call("userOrder/cancelOrder", customer["token"].asString, """{"userId":"${id(customer)}","orderId":"$order"}""")
        openOrders(R.id.ct_wait_confirm)
        tap(row(R.id.tv_apply))
        waitFor("cancelled") { serverStatus(order) == "5" }
    }

    @Test
    fun aWithdrawalToANewCardLowersTheBalance() {
        // One delivered order gives the rider a balance to withdraw.
        riderHome { delivered(taken()) }
        tap(activity.findViewById(R.id.bt_change))
        (dialogView(R.id.et_name) as TextView).text = "李四"
        (dialogView(R.id.et_card) as TextView).text = "6222020000000000001"
        val change = latestDialog()!!
        tap(dialogView(R.id.bt_confirm))
        // The test waits both for the new card on the server and for the dialog to close, so the
        // next tap reaches the withdraw button.
        waitFor("the card on the server") { serverBalance()["bankAccount"].asString == "6222020000000000001" && !change.isShowing }
        tap(activity.findViewById(R.id.bt_money))
        tap(dialogView(R.id.bt_confirm))
        waitFor("the balance withdrawn") { serverBalance()["banlance"].asDouble == 0.0 }
    }

    /** The texts of the row showing [goods] once that row is bound, as scrolling does, to the list's other order. */
    private fun reboundRowTexts(goods: String): List<String> {
        // Waits until the list holds exactly two orders, so position 1 exists.
        waitFor("two orders") { settle(); list(0)?.adapter?.itemCount == 2 }
        // Scrolling to position 1 makes the second row get bound and laid out.
        val list = list(0)!!.apply { scrollToPosition(1) }
        waitFor("the row with $goods") { settle(); texts(list).any { goods in it } }
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .first { texts(it.itemView).any { text -> goods in text } }
        // 1 - layoutPosition swaps 0 and 1, so the goods row is bound to the other order, as
        // happens when rows are recycled.
        list.adapter!!.bindViewHolder(row, 1 - row.layoutPosition)
        settle()
        return texts(row.itemView)
    }

    @Test
    fun aRowReboundToAnOrderWithoutGoodsShowsNoneOfTheOthersGoods() {
        val other = login("13900000004", 3)
        riderHome {
            // The goods fragment closes the JSON object, so it is appended after an opened object
            // that carries orderId and leggerId.
            val goods = """"price":"5","address":"文二路2号"}"""
            legger("addGoods", """{"orderId":"${taken()}","leggerId":"${id(rider)}",$goods""")
            taken()
            // another rider's goods on an order he gives back to the hall
            val (token, step) = other["token"].asString to """{"leggerId":"${id(other)}","orderId":"${order()}""""
            legger("onOffline", """{"leggerId":"${id(other)}","status":"1"}""", token)
            // Only addGoods gets "$step,$goods"; the take and transfer steps close the object as
            // it is.
            listOf("takeOrder", "addGoods", "transferOrderToHall").forEach { legger(it, if (it == "addGoods") "$step,$goods" else "$step}", token) }
            // The new list then holds the order given back to the hall with goods and this order
            // without goods, and the wait list holds the rider's own orders, one with goods and
            // one without.
            order()
        }
        openOrders(R.id.ct_new_task)
        // After rebinding, no text in the row may still show the other order's goods address.
        assertTrue(reboundRowTexts("文二路2号").none { "文二路2号" in it })
        openOrders(R.id.ct_wait_take_goods)
        assertTrue(reboundRowTexts("文二路2号").none { "文二路2号" in it })
    }

    @Test
    fun playingAVoiceNoteAgainReleasesTheFirstPlayer() {
        riderHome { taken(); order(voiceNote()) }
        openOrders(R.id.ct_new_task)
        // The fragment is found from its list view, and its view model holds the player the voice
        // row starts.
        val model = FragmentManager.findFragment<RiderOrderListFragment>(list(0)!!).getViewModel() as RiderViewModel
        tap(row(R.id.cd_voice))
        // The thread of the first player's playback looper is kept, so its end can be observed.
        val first = model.player!!.playbackLooper.thread
        tap(row(R.id.cd_voice))
        // The thread stops once the first player is released, which a second tap must do.
        waitFor("the first player released") { !first.isAlive }
    }
}
