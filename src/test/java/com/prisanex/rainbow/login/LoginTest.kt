/*
 * Drives the login flows end to end through MainActivity against the in-process BackendServer:
 * registering, a wrong password and an empty phone, resetting a password, WeChat login, and
 * binding a phone from the order page. Each test launches the activity, waits for the login
 * destination, and steers it with small extension helpers that type into fields and tap views. SMS
 * codes are read back from BackendServer.smsCode once the app's request has made one. Every tap
 * first zeroes the shared ClickThrottle.lastClickTime, so the order of steps is: type, tap, then
 * wait for the result.
 */
package com.prisanex.rainbow.login

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.config.UserCache
import com.prisanex.rainbow.ui.main.fragment.CreateOrderByEditFragment
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import app.util2.ClickThrottle
import backend.BackendServer
import com.prisanex.rainbow.AppTest
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration

class LoginTest : AppTest() {

    /**
     * The text is set directly, with no focus change or key events; only the field's content
     * changes.
     */
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /** A tap well after the previous one (the app ignores taps closer than its throttle interval). */
    private fun MainActivity.tap(id: Int) {
        // Resetting the shared static timestamp makes every helper tap count as the first in a
        // long while, so taps in quick succession within one test still reach their listeners.
        ClickThrottle.lastClickTime = 0
        findViewById<android.view.View>(id).performClick()
    }

    private fun MainActivity.login(phone: String, pwd: String) {
        type(R.id.et_tel, phone); type(R.id.et_pwd, pwd)
        // The check box is ticked before every login tap; the WeChat helper does the same before
        // its tap.
        findViewById<CheckBox>(R.id.check).isChecked = true
        tap(R.id.bt_login)
    }

    /** On the register screen in [type] mode (1 register, 3 reset): asks a code and submits [pwd]. */
    private fun MainActivity.codeAndSubmit(phone: String, pwd: String, type: String) {
        type(R.id.et_tel, phone)
        tap(R.id.tv_sms)
        // smsCode stays null until the app's request has reached the server, so reading it any
        // earlier would type null into the field.
        waitFor("sms code") { BackendServer.smsCode(phone, type) != null }
        // The button text turns into digits followed by "s", such as "59s", and that text is
        // posted with a delay, so the looper clock has to run for it to appear.
        waitTicking("countdown on the code button") { screenTexts().any { it.matches(Regex("\\d+s")) } }
        // The same password goes into both the password and the confirm field, so the two always
        // match.
        type(R.id.et_sms, BackendServer.smsCode(phone, type)); type(R.id.et_pwd, pwd); type(R.id.et_confirm, pwd)
        tap(R.id.bt_confirm)
        // Both registering and resetting end back on the login screen, where the caller logs in
        // with the new password.
        waitForDestination(R.id.fragment_login)
    }

    private fun atLogin() = launch().also { it.waitForDestination(R.id.fragment_login) }

    @Test
    fun aNewPhoneRegistersLogsInAndLandsOnMain() {
        val activity = atLogin()
        activity.tap(R.id.tv_register)
        activity.waitForDestination(R.id.fragment_register)
        // Type "1" sends the register variant of the code request.
        activity.codeAndSubmit("13700000001", "secret12", "1")
        activity.login("13700000001", "secret12")
        activity.waitForDestination(R.id.fragment_main)
    }

    @Test
    fun aWrongPasswordAndAnEmptyPhoneShowTheMessageAndStayOnLogin() {
        server.createUser("13700000002", "secret12", 1)
        val activity = atLogin()
        activity.login("13700000002", "wrong123")
        // The wrong-password message comes back from the server asynchronously, so the test polls
        // the latest toast instead of asserting right away.
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        activity.login("", "secret12")
        // This is asserted right after the tap, with no wait, so the empty-phone message must be
        // shown before any request goes out.
        assertEquals(activity.getString(R.string.tel_error_msg), ShadowToast.getTextOfLatestToast())
        // idle() runs any pending main-thread work first, so a late navigation would still show up
        // in the destination check below.
        idle()
        assertEquals(R.id.fragment_login, activity.destination())
    }

    @Test
    fun aResetPasswordLogsIn() {
        server.createUser("13700000003", "secret12", 1)
        val activity = atLogin()
        activity.tap(R.id.tv_forget)
        activity.waitForDestination(R.id.fragment_register)
        // Type "3" sends the reset variant of the code request, for a user that already exists.
        activity.codeAndSubmit("13700000003", "newpass34", "3")
        activity.login("13700000003", "newpass34")
        activity.waitForDestination(R.id.fragment_main)
    }

    /** Waits while the app's clock runs (the app posts some steps with a delay). */
    private fun waitTicking(what: String, condition: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /**
     * Reaching main after a WeChat login involves delayed posts, so the wait advances the looper
     * clock on every poll.
     */
    private fun weChatLogin() = atLogin().also {
        it.findViewById<CheckBox>(R.id.check).isChecked = true
        it.tap(R.id.iv_wechat)
        waitTicking("main") { it.destination() == R.id.fragment_main }
    }

    @Test
    fun weChatLoginLandsOnMain() {
        weChatLogin()
        // The cached user model must exist after the login; the !! fails the test if it does not.
        assertEquals("o_rainbow_wechat_user", UserCache.loadUserModel()!!.openId)
    }

    @Test
    fun bindingAPhoneWhenOrderingStoresItOnTheCachedUser() {
        val activity = weChatLogin()
        // Walks depth first: each fragment is followed by everything in its child manager, so
        // pages nested inside other fragments are found too.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var page: CreateOrderByEditFragment? = null
        // Only an instance whose view has been created counts, because the test writes into its
        // views next.
        waitTicking("text order page") { page = all(activity.supportFragmentManager).filterIsInstance<CreateOrderByEditFragment>().firstOrNull { it.view != null }; page != null }
        page!!.dataBind.orderEdit.setText("买一杯咖啡")
        // The same throttle reset as tap, needed here because this click goes through the
        // fragment's binding and not through the activity helper.
        ClickThrottle.lastClickTime = 0
        page!!.dataBind.submitButton.performClick()
        var dialog: Dialog? = null
        // Among all dialogs shown so far, the last one still showing that has an SMS field is
        // taken to be the bind dialog.
        waitFor("bind dialog") { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.et_sms) != null }; dialog != null }
        val d = dialog!!
        d.findViewById<EditText>(R.id.et_tel).setText("13700000005")
        d.findViewById<View>(R.id.tv_sms).performClick()
        // Type "4" is the code kind the bind dialog requests.
        waitFor("sms code") { BackendServer.smsCode("13700000005", "4") != null }
        d.findViewById<EditText>(R.id.et_sms).setText(BackendServer.smsCode("13700000005", "4"))
        d.findViewById<EditText>(R.id.et_pwd).setText("secret12")
        d.findViewById<View>(R.id.bt_confirm).performClick()
        // Success is checked on the cached user model, not on the screen.
        waitFor("phone on the cached user") { UserCache.loadUserModel()?.phone == "13700000005" }
    }
}
