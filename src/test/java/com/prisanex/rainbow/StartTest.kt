package com.prisanex.rainbow

import android.view.View
import lib.base.module.data.local.prefs.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstStartShowsThePrivacyAgreementAndAgreeingLeadsToLogin() {
        val activity = launch(agreed = false)
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(R.id.fragment_welcome, activity.destination())
        dialog.findViewById<View>(R.id.btn_agree).performClick()
        activity.waitForDestination(R.id.fragment_login)
        assertEquals(false, PreferenceStore.get(activity, "isShowPrivacyAgreementKey", true))
    }

    @Test
    fun aLoggedInUserGoesFromWelcomeToMain() {
        loggedInAs("13800000001")
        launch().waitForDestination(R.id.fragment_main)
    }
}
