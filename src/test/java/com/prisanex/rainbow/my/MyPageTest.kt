/*
 * Checks the My tab for each user role, along with the settings, feedback and agreement screens
 * reached from it. myPage logs in a fresh user, launches MainActivity, switches the bottom
 * navigation to the My tab, and advances the main looper until the settings entry shows. From
 * there, helpers tap entries and wait for navigation destinations. opens goes back to main after
 * each screen so roleMenu can walk several entries from one page, while opensAndStays leaves the
 * activity on the new screen for the test to work in. Dialogs are found through ShadowDialog and
 * toasts through ShadowToast.
 */
package com.prisanex.rainbow.my

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import app.config.UserCache
import app.util2.ClickThrottle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prisanex.rainbow.AppTest
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class MyPageTest : AppTest() {

    private fun MainActivity.tap(id: Int) {
        // The app ignores clicks too close to the previous one, so the shared timestamp is zeroed
        // before every tap.
        ClickThrottle.lastClickTime = 0
        findViewById<View>(id).performClick()
    }

    /**
     * Each poll first advances the main looper's clock by 100 ms, so work posted with a delay gets
     * to run before the condition is checked.
     */
    private fun tick(what: String, condition: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /** Logged in as a new user of [userType], on the My tab. */
    private fun myPage(phone: String, userType: Int = 1): MainActivity {
        loggedInAs(phone, userType)
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        // Setting the selected item switches tabs the same way a tap on the bottom bar would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_home).selectedItemId = R.id.fragment_my_user
        // The safe call returns null before the tab has inflated, and == true turns that into
        // false, so the poll keeps going.
        tick("my page") { activity.findViewById<View>(R.id.ct_setting)?.isShown == true }
        return activity
    }

    private fun MainActivity.opens(entry: Int, screen: Int) {
        tap(entry)
        waitForDestination(screen)
        // The test returns by popping the back stack of the tantui_main nav host directly, not by
        // pressing back.
        findNavController(R.id.tantui_main).popBackStack()
        waitForDestination(R.id.fragment_main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // main settles its tabs 100 ms after it resumes
    }

    private fun MainActivity.confirm() {
        var d: Dialog? = null
        // android.R.id.button1 is the positive button of a platform AlertDialog, so the last
        // showing dialog that has one is taken as the confirm popup.
        waitFor("confirm popup") { d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(android.R.id.button1) != null }; d != null }
        d!!.findViewById<View>(android.R.id.button1).performClick()
    }

    private fun MainActivity.settings() = opensAndStays(R.id.ct_setting, R.id.fragment_setting)

    /**
     * also returns the activity, so calls can chain, as in myPage(...).settings().
     */
    private fun MainActivity.opensAndStays(entry: Int, screen: Int) = also { tap(entry); waitForDestination(screen) }

    /** The My page of a user of [role] shows the menu [cardOther, rider, merchant] and each entry opens its screen. */
    private fun roleMenu(role: Int, menu: List<Boolean>) {
        // The phone is built from the role, so role 2 logs in as 13700000102 and each role test
        // gets its own user.
        val a = myPage("1370000010$role", role)
        // Visibility is read in the order cd_other, user_rider, user_merchant; a merchant (role 2)
        // must give [true, false, true].
        assertEquals(menu, listOf(R.id.cd_other, R.id.user_rider, R.id.user_merchant).map { a.findViewById<View>(it).isShown })
        a.opens(R.id.ct_address, R.id.fragment_my_address)
        a.opens(R.id.ct_apply, R.id.fragment_apply_merchant)
        a.opens(R.id.ct_feedback, R.id.fragment_suggest)
        a.opens(R.id.ct_setting, R.id.fragment_setting)
        // The merchant and rider entries are opened only for the role that shows them.
        if (role == 2) a.opens(R.id.user_merchant, R.id.fragment_merchant)
        if (role == 3) a.opens(R.id.user_rider, R.id.fragment_rider)
    }

    @Test
    fun aCustomersMyPage() = roleMenu(1, listOf(false, false, false))

    @Test
    fun aMerchantsMyPage() = roleMenu(2, listOf(true, false, true))

    @Test
    fun aRidersMyPage() = roleMenu(3, listOf(true, true, false))

    @Test
    fun settingsShowTheCacheSizeAndClearingItLeavesNone() {
        val a = myPage("13700000201")
        // A 4096-byte file makes the cache size nonzero before the settings screen measures it.
        File(a.cacheDir, "cached.bin").writeBytes(ByteArray(4096))
        a.settings()
        val size = a.findViewById<TextView>(R.id.clearcach_text)
        // The size text is passed as the failure message, so a failed check prints what was
        // actually shown.
        assertTrue(size.text.toString(), size.text.endsWith("KB"))
        a.tap(R.id.clearcach_layout)
        waitFor("cleared") { ShadowToast.getTextOfLatestToast() == "缓存已清除" }
        // After clearing, the size text is empty, the test file is gone, and the objectbox
        // directory in filesDir must survive.
        assertEquals("", size.text.toString())
        assertFalse(File(a.cacheDir, "cached.bin").exists())
        assertTrue(File(a.filesDir, "objectbox").isDirectory)
    }

    @Test
    fun theSettingsBackItemStillGoesBackOnceItShowsText() {
        val a = myPage("13700000206").settings()
        val bar = a.findViewById<TitleBar>(R.id.title_bar)
        bar.setLeftText("返回") // the back icon is rebuilt as a text item
        // The click goes to whatever leftView holds after setLeftText, which must still navigate
        // back.
        bar.leftView.performClick()
        a.waitForDestination(R.id.fragment_main)
    }

    @Test
    fun loggingOutReturnsToLogin() {
        val a = myPage("13700000202").settings()
        a.tap(R.id.bt_logout)
        a.confirm()
        a.waitForDestination(R.id.fragment_login)
        // The logout must also end the cached session, not only return to the login screen.
        assertFalse(UserCache.isLoggedIn())
    }

    @Test
    fun aCancelledAccountCanNoLongerLogInOnThisDevice() {
        val a = myPage("13700000203").settings()
        a.tap(R.id.unregister)
        a.confirm()
        a.waitForDestination(R.id.fragment_login)
        a.findViewById<EditText>(R.id.et_tel).setText("13700000203")
        a.findViewById<EditText>(R.id.et_pwd).setText("pass1234")
        a.findViewById<CheckBox>(R.id.check).isChecked = true
        a.tap(R.id.bt_login)
        // Checked right after the tap without waiting, so the cancelled-account message comes
        // straight from the tap.
        assertEquals("该账号已注销！", ShadowToast.getTextOfLatestToast())
        idle()
        assertEquals(R.id.fragment_login, a.destination())
    }

    @Test
    fun feedbackReachesTheServerAndABlankOneSendsNothing() {
        val a = myPage("13700000204").opensAndStays(R.id.ct_feedback, R.id.fragment_suggest)
        val content = a.findViewById<EditText>(R.id.content)
        for (text in listOf("配送很快", "希望增加夜间服务")) {
            content.setText(text)
            // On the feedback screen the send button carries the id logout_button.
            a.tap(R.id.logout_button)
            // The field is emptied only after a send, so an empty field marks each message as done
            // before the next one is typed.
            waitFor("sent and emptied") { content.text.isEmpty() }
        }
        content.setText("   ")
        a.tap(R.id.logout_button)
        // The sleep and idle give any request from the blank text time to reach the server, so the
        // list check below would catch it.
        Thread.sleep(300); idle()
        // The server must hold exactly the two real messages, in the order they were sent.
        assertEquals(listOf("配送很快", "希望增加夜间服务"), server.suggestions())
    }

    @Test
    fun anAgreementOpensTheWebPageWithItsTitle() {
        val a = myPage("13700000205").settings()
        a.tap(R.id.xieyi_layout)
        a.waitForDestination(R.id.fragment_web)
        // The web page must show the agreement's title among the texts on screen.
        assertTrue(a.screenTexts().contains("用户协议"))
    }
}
