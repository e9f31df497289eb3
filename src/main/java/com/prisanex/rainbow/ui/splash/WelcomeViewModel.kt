/*
 * Answers WelcomeFragment's two questions from stored state: the agreement flag in PreferenceStore
 * and the login flag in UserCache.
 */
package com.prisanex.rainbow.ui.splash

import android.content.Context
import androidx.navigation.NavDirections
import app.config.UserCache
import app.nav.welcome.WelcomeDirections
import app.privacy.PrivacyAgreementDialog
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import lib.base.module.data.local.prefs.PreferenceStore

/**
 * The welcome screen's decisions: whether the privacy agreement is still to be shown, and where to go next.
 */
class WelcomeViewModel : BaseViewModel() {

    /**
     * True when the key was never stored, so a first start shows the agreement; a stored value
     * that isn't Boolean would fail the cast.
     */
    fun needsPrivacyAgreement(context: Context) =
        PreferenceStore.get(context, PrivacyAgreementDialog.KEY_SHOW_PRIVACY_AGREEMENT, true) as Boolean

    fun nextScreen(): NavDirections = if (UserCache.isLoggedIn()) WelcomeDirections.toMain() else WelcomeDirections.toLogin()
}
