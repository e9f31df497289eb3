/*
 * Runs the customer's order screens under Robolectric against the test server. Each test first
 * builds its data with direct HTTP calls: customer() creates the user, an address and an online
 * rider, and order() submits orders and advances them through the rider's endpoints. It then
 * launches MainActivity, reaches one status tab through page(), and drives it with tap().
 * customer() must run before order() or call(), because they read the tokens and ids it stores in
 * the lateinit fields.
 */
package com.prisanex.rainbow

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.prisanex.rainbow.ui.address.fragment.RiderLoactionActivity
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.main.MainActivity
import com.prisanex.rainbow.ui.main.fragment.OrderFragment
import com.prisanex.rainbow.ui.main.fragment.UserOrderListFragment
import com.prisanex.rainbow.ui.main.viewmodel.OrderViewModel
import jiguang.chat.activity.ChatActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The customer's orders: status tabs, paging, cancel, pay, evaluate, contacting and locating the rider. */
class OrdersTest : AppTest() {
    /**
     * Set by customer(); reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var me: UserModel
    private lateinit var address: String
    /**
     * Stays 0 until customer() creates the rider, and order() sends it as leggerId.
     */
    private var riderId = 0L
    private lateinit var riderToken: String

    /**
     * Sends the pairs as one JSON object; mapOf keeps the last value when a key repeats.
     */
    private fun call(path: String, token: String, vararg p: Pair<String, Any?>) =
        post(path, token, Gson().toJson(mapOf(*p)).toRequestBody("application/json".toMediaType()))

    /**
     * Posts synchronously on the test thread. Any reply whose code is not "0000" fails the test,
     * with the whole reply as the message. Returns the reply's data element, or null if the reply
     * has none.
     */
    private fun post(path: String, token: String, body: RequestBody): JsonElement? {
        val req = Request.Builder().url(server.url() + path).header("token", token).post(body).build()
        val reply = JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject
        assertEquals(reply.toString(), "0000", reply["code"].asString)
        return reply["data"]
    }

    /** A customer with an address, and an online rider. */
    private fun customer() {
        me = loggedInAs("13800000001")
        // The returned data is the new address id, which order() sends as userAddrId.
        address = call("address/addUserAddress", me.token!!, "userId" to me.id, "city" to "长沙市", "address" to "麓山南路",
            "contactsName" to "张三", "contactsPhone" to "13800000001", "defaultFlag" to "1")!!.asString
        riderId = server.createUser("13900000009", "pass1234", 3)
        // No one is logged in yet as the rider, so the token header is empty.
        riderToken = call("login/pwdLogin", "", "phone" to "13900000009", "password" to "pass1234")!!.asJsonObject["token"].asString
        call("legger/onOffline", riderToken, "leggerId" to riderId, "status" to "1")
    }

    /** A text order "text", moved by the rider to [status] (0 waiting, 1 taken, 2 to pay, 4 finished). */
    private fun order(text: String, status: Int = 0): String {
        val id = call("userOrder/submitOrder", me.token!!, "type" to "1", "userId" to me.id, "content" to text, "userAddrId" to address)!!.asString
        // The second step depends on status: 2 requests payment, and any other status pays cash.
        // Status 1 runs only takeOrder, status 2 runs takeOrder then requestForPay, and status 4
        // runs all four steps. Status 0 runs none, so the order stays waiting.
        val steps = listOf("legger/takeOrder", if (status == 2) "legger/requestForPay" else "legger/cashConsume",
            "legger/finishReceiveGoods", "legger/delivered")
        // take(n) returns the whole list when n is past its end, so any status above 4 also runs
        // all four steps.
        steps.take(if (status == 4) 4 else status).forEach { call(it, riderToken, "leggerId" to riderId, "orderId" to id) }
        return id
    }

    /**
     * Advances the main looper's virtual clock by ms and runs every task that falls due; it does
     * not sleep in real time.
     */
    private fun later(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The order tab shown, and its page of the tab titled [title]. */
    private fun MainActivity.page(title: Int): UserOrderListFragment {
        // Opens the order tab first, because the pages below exist only once the tab has been
        // shown.
        findViewById<View>(R.id.fragment_order).performClick()
        later()
        // Walks the nested fragment managers: the primary navigation fragment of the tantui_main
        // host, its OrderFragment child, then that fragment's list pages.
        val main = supportFragmentManager.findFragmentById(R.id.tantui_main)!!.childFragmentManager.primaryNavigationFragment!!
        val orders = main.childFragmentManager.fragments.first { it is OrderFragment }
        val pages = orders.childFragmentManager.fragments.filterIsInstance<UserOrderListFragment>()
        // Pages are matched by their "type" argument against the tab title; first throws
        // NoSuchElementException if no page has that title.
        val page = pages.first { it.arguments?.getString("type") == getString(title) }
        // A page's position in the child fragment list is used as its pager index.
        orders.requireView().findViewById<ViewPager2>(R.id.pager).currentItem = pages.indexOf(page)
        later()
        return page
    }

    private fun UserOrderListFragment.rows() = requireView().findViewById<RecyclerView>(R.id.rv_list)

    /** A tap after the app's click throttle (real time) has passed. */
    private fun tap(view: View) {
        // Because the throttle measures wall time, every tap costs at least 760 ms of real time;
        // later() would not help.
        Thread.sleep(760)
        view.performClick()
        later()
    }

    /** The activity the app started last; it must be one the app declares, so that it really opens. */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity.also { assertNotNull(packageManager.resolveActivity(it, 0)) }

    @Test
    fun eachTabListsItsStatusAndPagesOn() {
        customer()
        // 32 waiting orders make two loads. The first must bring at least 30 rows, and scrolling
        // to row 29 must bring the total to exactly 32.
        repeat(32) { order("waiting $it") }
        order("taken", 1)
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        val taken = activity.page(R.string.order_have)
        waitFor("taken list") { texts(taken.requireView()).contains("taken") }
        // The taken tab must not also list orders of another status.
        assertFalse(texts(taken.requireView()).any { it.startsWith("waiting") })
        val waiting = activity.page(R.string.order_wait)
        waitFor("first page") { waiting.rows().adapter!!.itemCount >= 30 }
        assertFalse(texts(waiting.requireView()).contains("taken"))
        waiting.rows().scrollToPosition(29)
        // Runs later(100) on every poll so the load-more callback triggered by the scroll can run
        // on the main looper.
        waitFor("second page") { later(100); waiting.rows().adapter!!.itemCount == 32 }
    }

    @Test
    fun cancellingMovesAnOrderToTheCancelledList() {
        customer()
        order("to cancel")
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        val waiting = activity.page(R.string.order_wait)
        waitFor("waiting order") { texts(waiting.requireView()).contains("to cancel") }
        tap(waiting.requireView().findViewById(R.id.tv_cancel))
        // Cancelling takes effect only after the confirm button of the dialog that tv_cancel
        // opens.
        tap(latestDialog()!!.findViewById(R.id.tv_confirm))
        // The waiting page shows layoutEmpty once its only order is gone.
        waitFor("waiting list emptied") { later(); waiting.requireView().findViewById<View>(R.id.layoutEmpty) != null }
        val cancelled = activity.page(R.string.is_cancel)
        // The test relies on this tap on the cancelled page's empty view to bring the cancelled
        // order into that list.
        tap(cancelled.requireView().findViewById(R.id.layoutEmpty))
        waitFor("cancelled order") { texts(cancelled.requireView()).contains("to cancel") }
    }

    @Test
    fun payingAsksTheServerForAWeChatOrAlipayOrderAndTheOrderStaysUnpaid() {
        customer()
        val id = order("to pay", 2)
        // The shadow package manager then reports this package as installed when the pay screen
        // opens.
        shadowOf(App.instance.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        val page = activity.page(R.string.order_wait_pay)
        waitFor("order to pay") { texts(page.requireView()).contains("to pay") }
        tap(page.requireView().findViewById(R.id.tv_pay))
        activity.waitForDestination(R.id.fragment_pay)
        tap(activity.findViewById(R.id.pay_submit))
        // The first submit, before any choice is made, must create exactly one order on the
        // server, with NOTPAY status.
        waitFor("WeChat order") { server.payments(id) == listOf("wechat NOTPAY") }
        tap(activity.findViewById(R.id.pay_alipay))
        tap(activity.findViewById(R.id.pay_submit))
        // Payments accumulate per order, so the Alipay entry comes after the first one.
        waitFor("Alipay order") { server.payments(id) == listOf("wechat NOTPAY", "alipay NOTPAY") }
        waitFor("Alipay's answer") { ShadowToast.getLatestToast() != null }
        // No payment completes, so the app stays on the pay screen.
        assertEquals(R.id.fragment_pay, activity.destination())
        // Reads the orders with status "2" straight from the server; payStatus "0" shows the order
        // was not paid.
        val row = call("userOrder/findOrderList", me.token!!, "userId" to me.id, "status" to listOf("2"))!!.asJsonObject["data"].asJsonArray[0]
        assertEquals("0", row.asJsonObject["payStatus"].asString)
    }

    @Test
    fun aFinishedOrderIsEvaluatedOnce() {
        customer()
        val id = order("done", 4)
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        val page = activity.page(R.string.order_finish)
        waitFor("finished order") { texts(page.requireView()).contains("done") }
        // On a finished row, tv_cancel opens the evaluation screen.
        tap(page.requireView().findViewById(R.id.tv_cancel))
        activity.waitForDestination(R.id.fragment_evaluate)
        // The server stores ct_bad as starsNum 2, as the assertion below checks.
        tap(activity.findViewById(R.id.ct_bad))
        activity.findViewById<EditText>(R.id.et_feedback).setText("too slow")
        // bt_login is the submit button of the evaluation form.
        tap(activity.findViewById(R.id.bt_login))
        activity.waitForDestination(R.id.fragment_main)
        val stored = JsonParser.parseString(server.evaluation(id)).asJsonObject
        assertEquals(2, stored["starsNum"].asInt)
        assertEquals("too slow", stored["content"].asString)
        // Tapping the same row again only shows the is_evaluate toast and leaves main in place.
        tap(page.requireView().findViewById(R.id.tv_cancel))
        waitFor("already evaluated") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.is_evaluate) }
        assertEquals(R.id.fragment_main, activity.destination())
    }

    @Test
    fun anOrdersVoiceNotePlays() {
        customer()
        // The audio content is 64 bytes; only the id and url that the upload returns are used
        // later.
        val note = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userId", "${me.id}")
            .addFormDataPart("file", "note.m4a", ByteArray(64).toRequestBody("audio/mp4".toMediaType())).build()
        val file = post("file/orderFileUpload", me.token!!, note)!!.asJsonObject
        // A type "2" order carries volFileId in place of text content.
        call("userOrder/submitOrder", me.token!!, "type" to "2", "userId" to me.id, "volFileId" to file["id"].asString, "userAddrId" to address)
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        val page = activity.page(R.string.order_wait)
        // isShown is true only once the view and all its ancestors are visible; ?. covers the time
        // before the row is bound.
        waitFor("voice order") { page.requireView().findViewById<View>(R.id.cd_voice)?.isShown == true }
        tap(page.requireView().findViewById(R.id.cd_voice))
        // Playback is checked on the view model's player, not on any view.
        val player = (page.getViewModel() as OrderViewModel).getPlayer()!!
        assertTrue(player.playWhenReady)
        // The item queued for playback must be the url the upload returned.
        assertEquals(file["url"].asString, player.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun theRiderIsChattedWithAndLocated() {
        customer()
        order("taken", 1)
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        val page = activity.page(R.string.order_have)
        waitFor("taken order") { texts(page.requireView()).contains("taken") }
        tap(page.requireView().findViewById(R.id.tv_rider_tel))
        // The dialog opened from the rider's phone button holds the option that starts the chat.
        tap(latestDialog()!!.findViewById(R.id.tv_online))
        val chat = activity.started()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // Chat and map both identify the rider by its id as a string in the "targetId" extra.
        assertEquals("$riderId", chat.getStringExtra("targetId"))
        tap(page.requireView().findViewById(R.id.iv_rider_location))
        val map = activity.started()
        assertEquals(RiderLoactionActivity::class.java.name, map.component!!.className)
        assertEquals("$riderId", map.getStringExtra("targetId"))
    }
}
