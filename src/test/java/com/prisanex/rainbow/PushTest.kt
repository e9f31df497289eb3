/*
 * Checks the push handling for a logged-in rider on the main screen. Custom messages must become
 * notifications and list-refresh broadcasts, and login must set the push alias and tags. Opening a
 * notification must route by its type, and the message list must show instant messages. Each
 * delivery runs the main looper afterwards, so the app's handlers finish before the assertions.
 */
package com.prisanex.rainbow

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.im.android.api.JMessageClient
import com.prisanex.rainbow.jpush.activity.MessageListActivity
import com.prisanex.rainbow.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PushTest : AppTest() {

    /**
     * Null until riderOnMain() logs in.
     */
    private var riderId: Long? = null

    private fun riderOnMain(): MainActivity {
        // Logs in with the same 3 that the tags test expects as the user's only tag.
        riderId = loggedInAs("13900000003", 3).id
        return launch().also { it.waitForDestination(R.id.fragment_main) }
    }

    private fun notificationText(): String? {
        val manager = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reads the text extra of the latest notification; returns null when none has been posted
        // or it has no text.
        return shadowOf(manager).allNotifications.lastOrNull()?.extras?.getCharSequence("android.text")?.toString()
    }

    private fun message(json: String) =
        JPushInterface.deliverMessage(App.instance, CustomMessage().apply { message = json }).also { idle() }

    private fun open(type: Int) {
        // The type in the notification's extras is what the app routes by; the looper then runs
        // 1100 ms of virtual time so delayed navigation happens.
        JPushInterface.deliverNotification(App.instance, NotificationMessage().apply { notificationExtras = """{"type":$type}""" }, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    @Test
    fun anOrderMessageShowsItsNotificationAndRefreshesTheLists() {
        riderOnMain()
        // A messageType 5 message must post the new-order notification text.
        message("""{"messageType":5,"pair":{"first":1,"second":1}}""")
        assertEquals("新跑腿订单", notificationText())
        // the refresh goes out as LiveEventBus's cross-process broadcast
        assertTrue(shadowOf(App.instance).broadcastIntents.any { it.extras?.keySet()?.any { k -> it.extras!!.get(k) == "REFRESH_LIST" } == true })
        message("""{"messageType":3}""")
        // After a messageType 3 message, the latest notification's text must be empty rather than
        // null.
        assertEquals("", notificationText())
    }

    @Test
    fun afterLoginThePushAliasAndTagsAreTheUsers() {
        riderOnMain()
        // Gives the alias and tag registration 5 s of looper time to run after main opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(riderId.toString(), JPushInterface.registeredAlias())
        assertEquals(setOf("3"), JPushInterface.registeredTags())
    }

    @Test
    fun openingANotificationRoutesByItsType() {
        val activity = riderOnMain()
        open(1)
        activity.waitForDestination(R.id.fragment_rider_order_details)
        // Type 1 also starts a MainActivity; only the class name's ending is checked.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("MainActivity"))
        open(3)
        activity.waitForDestination(R.id.fragment_rider_order_details)
        open(5)
        activity.waitForDestination(R.id.fragment_main)
    }

    @Test
    fun theMessageListShowsReceivedMessages() {
        riderOnMain()
        // Each poll injects another message from "u7", and the wait ends once the conversation
        // list is non-empty after the IM client is ready.
        waitFor("IM login") { JMessageClient.getAllUnReadMsgCount() >= 0 && run { JMessageClient.receiveMessage("u7", "hello"); JMessageClient.getConversationList().isNotEmpty() } }
        // Builds the list activity separately, because nothing in this test opens it from main.
        val list = Robolectric.buildActivity(MessageListActivity::class.java, Intent()).setup().get()
            .findViewById<ListView>(R.id.message_list)
        assertEquals("u7: hello", list.adapter.getItem(0))
    }
}
