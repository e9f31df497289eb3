/*
 * Decides the first screen. If the agreement is already settled, it navigates at once; otherwise
 * it shows PrivacyAgreementDialog and waits. Agreeing runs App's consent tasks and then navigates,
 * while disagreeing finishes the activity.
 */
package com.prisanex.rainbow.ui.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.privacy.PrivacyAgreementDialog
import com.prisanex.rainbow.App
import com.prisanex.rainbow.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The graph's start: on a first start the privacy agreement; once agreed, the consent-gated SDKs start and the
 * app goes on to main when a user is logged in, else to login.
 */
class WelcomeFragment : Fragment(R.layout.fragment_welcome) {
    private val viewModel: WelcomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewModel.needsPrivacyAgreement(requireContext())) {
            // Posted to the view, so navigation runs after onViewCreated has returned rather than
            // inside it.
            view.post { findNavController().navigate(viewModel.nextScreen()) }
            return
        }
        val dialog = PrivacyAgreementDialog(requireContext())
        dialog.setListener(object : PrivacyAgreementDialog.PrivacyAgreementListener {
            override fun onAgree() {
                (requireActivity().application as App).runConsentTasks()
                findNavController().navigate(viewModel.nextScreen())
            }

            // Declining closes the activity, so no screen is reached without agreement.
            override fun onDisagree() = requireActivity().finish()
        })
        dialog.show()
    }
}
