/*
 * Covers app start-up. The first run shows the privacy agreement before login, and a saved login
 * goes straight to main. A token the server has forgotten ends on login with the cache cleared. A
 * server minimum version above the app's own raises an update prompt.
 */
package com.prisanex.rainbow

import android.view.View
import app.config.UserCache
import app.util.getVersionCode
import app.util2.ClickThrottle
import com.google.android.material.bottomnavigation.BottomNavigationView
import lib.base.module.data.local.prefs.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {

    @Test
    fun firstStartShowsThePrivacyAgreementAndAgreeingLeadsToLogin() {
        val activity = launch(agreed = false)
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(R.id.fragment_welcome, activity.destination())
        dialog.findViewById<View>(R.id.btn_agree).performClick()
        activity.waitForDestination(R.id.fragment_login)
        // The stored flag becomes false; the default of true makes a missing key fail the
        // assertion.
        assertEquals(false, PreferenceStore.get(activity, "isShowPrivacyAgreementKey", true))
    }

    @Test
    fun aLoggedInUserGoesFromWelcomeToMain() {
        loggedInAs("13800000001")
        launch().waitForDestination(R.id.fragment_main)
    }

    @Test
    fun aTokenTheServerNoLongerKnowsSendsTheUserToLogin() {
        loggedInAs("13800000001")
        val activity = launch()
        activity.waitForDestination(R.id.fragment_main)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(300)) // main settles its tabs 100 ms after it resumes
        server.reset() // the server forgets the user and the token
        // Switches to the "my" tab through the bottom bar, where ct_address lives.
        activity.findViewById<BottomNavigationView>(R.id.bottom_home).selectedItemId = R.id.fragment_my_user
        idle()
        // Clearing the throttle keeps the click below from being dropped.
        ClickThrottle.lastClickTime = 0
        // Opening addresses needs a server call, which the reset server rejects; that rejection is
        // what ends on login.
        activity.findViewById<View>(R.id.ct_address).performClick()
        activity.waitForDestination(R.id.fragment_login)
        assertFalse(UserCache.isLoggedIn())
    }

    @Test
    fun anAppBelowTheServersMinimumVersionAsksForAnUpdate() {
        // Requires one version above the installed code, so the check fails by exactly one.
        server.setMinVersion(getVersionCode().toInt() + 1)
        loggedInAs("13800000001")
        launch()
        waitFor("the version prompt") { latestDialog()?.let { texts(it.window!!.decorView) }?.contains("应用版本过低，请更新版本~！") == true }
        // button1 is the positive button of the platform AlertDialog.
        assertTrue(latestDialog()!!.findViewById<View>(android.R.id.button1).isShown)
    }
}
