/*
 * Drives a phone-based screen that either registers an account or resets a password, chosen by the
 * navigation argument registerType. sendSms checks the phone number, asks the view model for an
 * SMS code and, on success, starts a countdown. The view model feeds that countdown back through
 * the handler, which updates the bound title and locks the SMS text. submit validates the form,
 * calls register or resetPassword, and pops the back stack on success. Clicks from the three
 * buttons wired in loadData reach onViewClick, which dispatches by view id.
 */
package com.prisanex.rainbow.ui.login.fragment

import android.os.Handler
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util2.ViewClickListener
import app.util2.setOnSingleClick
import app.core.common.ext.isPassword
import app.core.common.ext.isPhoneNumber
import app.handler.SafeHandler
import app.core.common.util.KeyboardUtils
import app.util.ToastUtils
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentRegisterBinding
import com.prisanex.rainbow.ui.login.requestbody.SendSmsVo
import com.prisanex.rainbow.ui.login.requestbody.UserRegisterVo
import com.prisanex.rainbow.ui.login.viewmodel.RegisterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterFragment : BaseDataBindVMFragment<FragmentRegisterBinding>(),
    ViewClickListener {
    companion object {
        const val COUNTDOWN_WHAT = 201
    }

    private val viewModel by viewModel<RegisterViewModel>()
    private val navArgs by navArgs<RegisterFragmentArgs>()
    /**
     * Consumes every message, returning true. A COUNTDOWN_WHAT message must carry an Int in obj. A
     * value of 42 shows "42s" and blocks taps on the SMS text. A value of 0 or less restores the
     * original label and clickability.
     */
    private val handler = SafeHandler(Handler.Callback {
        if (it.what == COUNTDOWN_WHAT) {
            val time = it.obj as Int
            if (time > 0) {
                dataBind.title = "${time}s"
                dataBind.smsText.isClickable = false
                true
            } else {
                dataBind.smsText.isClickable = true
                dataBind.title = resources.getString(R.string.get_sms_code)
                true
            }
        } else
            true
    })

    /**
     * An invalid number only shows a toast, so no request or countdown happens. registerType is
     * sent as its string form, for example "1".
     */
    private fun sendSms() {
        val telNumber = dataBind.telEdit.text.toString()
        if (telNumber.isPhoneNumber()) {
            val request = SendSmsVo(
                telNumber, navArgs.registerType.toString()
            )
            // Only a response whose code equals "0000" starts the countdown. Any other code leaves
            // the SMS text clickable.
            viewModel.sendSms(request).observe(this) {
                if (it.code == "0000")
                    viewModel.startCountdown(handler, COUNTDOWN_WHAT)
            }
        } else {
            ToastUtils.showErrorRes(R.string.tel_error_msg)
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows exactly one toast. For
     * example, a non-empty password that fails isPassword reports pwd_error_msg, and the
     * confirmation field is never checked.
     */
    private fun submit() {
        val pwd = dataBind.pwdEdit.text.toString()
        val confirmed = dataBind.confirmEdit.text.toString()
        val code = dataBind.smsEdit.text.toString()
        when {
            pwd.isEmpty() -> {
                ToastUtils.showErrorRes(R.string.pwd_input_msg)
            }
            pwd.isPassword().not() -> {
                ToastUtils.showErrorRes(R.string.pwd_error_msg)
            }
            confirmed.isEmpty() -> {
                ToastUtils.showErrorRes(R.string.pwd_input_confirm)
            }
            pwd != confirmed -> {
                ToastUtils.showErrorRes(R.string.pwd_confirm_error)
            }
            code.isEmpty() -> {
                ToastUtils.showErrorRes(R.string.please_sms)
            }
            else -> {
                // The phone number is read again here but not rechecked with isPhoneNumber.
                val request = UserRegisterVo(code, pwd, dataBind.telEdit.text.toString())
                // 1: register a new account, 3: reset the password
                when (navArgs.registerType) {
                    1 -> viewModel.register(request).observe(this) {
                        if (it.code == "0000") {
                            ToastUtils.showInfoRes(R.string.register_success)
                            findNavController().popBackStack()
                        }
                    }
                    3 -> viewModel.resetPassword(request).observe(this) {
                        if (it.code == "0000") {
                            ToastUtils.showInfoRes(R.string.forget_success)
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    /**
     * bt_login only navigates back, so it acts like a cancel.
     */
    override fun onViewClick(v: View) {
        when (v.id) {
            bearer.asionreachel.cn.bearer.R.id.tv_sms -> sendSms()
            R.id.bt_login -> {
                findNavController().popBackStack()
            }
            bearer.asionreachel.cn.bearer.R.id.bt_confirm -> {
                submit()
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_register

    /**
     * The countdown is cancelled and the keyboard hidden before the base class tears down.
     */
    override fun onDestroy() {
        viewModel.cancelCountdown()
        KeyboardUtils.hideSoftInput(requireActivity().window.decorView)
        super.onDestroy()
    }

    override fun getStatusBarId(): Int? {
        return bearer.asionreachel.cn.bearer.R.id.view_status
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The title starts as the SMS prompt so that the countdown handler can later overwrite it.
     */
    override fun loadData() {
        dataBind.title = resources.getString(R.string.get_sms_code)
        when (navArgs.registerType) {
            1 -> {
                dataBind.subtitle = resources.getString(R.string.register_account)
                // The login button is made visible only for registration. For other types it keeps
                // whatever visibility the layout gives it.
                dataBind.loginButton.visibility = View.VISIBLE
            }
            3 -> {
                dataBind.subtitle = resources.getString(R.string.reset_pwd)
            }
        }
        // All three views pass this fragment as the listener, so their taps arrive in onViewClick.
        dataBind.smsText.setOnSingleClick(this)
        dataBind.loginButton.setOnSingleClick(this)
        dataBind.confirmButton.setOnSingleClick(this)
    }

}
