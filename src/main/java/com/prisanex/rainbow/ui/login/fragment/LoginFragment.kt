/*
 * Runs a login screen that offers phone-and-password login and WeChat authorization, and both are
 * gated on an agreement checkbox. Clicks on four views go through onViewClick. The password path
 * checks the phone number and calls the view model's login, while the WeChat path asks UMShareAPI
 * for platform info and authListener then fetches the profile and logs in with it. On a "0000"
 * response either path marks UserCache as logged in, stores the serialized user data and navigates
 * to the main screen with the back stack cleared.
 */
package com.prisanex.rainbow.ui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentLoginBinding
import com.prisanex.rainbow.ui.login.requestbody.PWDLoginVo
import com.prisanex.rainbow.ui.login.viewmodel.LoginViewModel
import com.prisanex.rainbow.ui.main.clearBackStackOptions
import com.prisanex.rainbow.ui.main.options
import app.config.UserCache
import app.util.Empty
import app.util.Success
import app.util.ToastUtils
import app.util2.ViewClickListener
import app.core.common.ext.isPhoneNumber
import app.util2.setOnSingleClick
import lib.common.lang.text.TextChecks
import lib.common.store.AccountStore
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseDataBindVMFragment<FragmentLoginBinding>(), ViewClickListener {

    /**
     * The Koin-provided view model is also returned from getViewModel, so the base fragment works
     * with the same instance.
     */
    private val loginViewModel by viewModel<LoginViewModel>()
    /**
     * Holds the latest agreement confirmation dialog so that its cancel action can dismiss it;
     * each click made without the box checked replaces it.
     */
    var confirmPopup: ConfirmPopupView? = null
    /**
     * Receives the WeChat authorization results; the loading popup shown in onStart is dismissed
     * in each of the three ending callbacks.
     */
    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            loadingPopup.show()
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            loadingPopup.dismiss()
            val access_token = data.get("access_token")
            val openid = data.get("openid")
            // If access_token or openid is missing, the flow stops silently once the popup is
            // gone, with no message.
            if (openid != null && access_token != null) {
                requestWeChatLogin(access_token, openid)
            }

        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            loadingPopup.dismiss()
            // The throwable's string form is appended to the localized error text.
            ToastUtils.showError(resources.getString(R.string.we_chat_error) + t)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            loadingPopup.dismiss()
            ToastUtils.showSuccessRes(R.string.we_chat_cancel)
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun getViewModel(): BaseViewModel = loginViewModel

    override fun getStatusBarId(): Int? = null

    /**
     * Builds the agreement line with two clickable ranges, each opening the web fragment with a
     * title and a document URL.
     */
    private fun initAgreementText() {
        val spannableString = SpannableString("登录即同意《用户协议》和《隐私政策》")
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                findNavController().navigate(LoginFragmentDirections.actionFragmentLoginToFragmentWeb("用户协议", "https://docs.example/proto/bearerprotocol.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.primaryColor)
                ds.isUnderlineText = false
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(LoginFragmentDirections.actionFragmentLoginToFragmentWeb("隐私协议", "https://docs.example/proto/CustomerSecretProtocol.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.primaryColor)
                ds.isUnderlineText = false
            }
        }
        // Offsets count chars of the literal: 《用户协议》 runs from 5 to 10, so the exclusive end is
        // 11, and 12 to 18 covers 《隐私政策》 to the end of the 18-char string. Changing the text means
        // recounting them.
        spannableString.setSpan(agreementSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacySpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        dataBind.tvContent.text = spannableString
        // LinkMovementMethod is what makes the TextView dispatch taps to its ClickableSpans.
        dataBind.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint that would show while a span is pressed.
        dataBind.tvContent.highlightColor = ContextCompat.getColor(requireActivity(), R.color.transparent)
    }

    /**
     * All four views share this fragment as click target through setOnSingleClick.
     */
    override fun loadData() {
        initAgreementText()
        dataBind.tvForget.setOnSingleClick(this)
        dataBind.tvRegister.setOnSingleClick(this)
        dataBind.btLogin.setOnSingleClick(this)
        dataBind.ivWechat.setOnSingleClick(this)
    }

    /**
     * 执行微信登录
     */
    private fun requestWeChatLogin(access_token: String, openid: String) {
        val map = ArrayMap<String, String>()
        map["access_token"] = access_token
        map["openid"] = openid
        loginViewModel.weChatGetUser(map).observe(this) {
            // Copies the fetched profile fields onto the names weChatLogin reads, so the same
            // object is then sent as the login request.
            it.openId = it.openid
            it.nickName = it.nickname
            it.headImage = it.headimgurl
            // The second request is posted 500 ms later on the phone field's handler rather than
            // run at once.
            dataBind.etTel.postDelayed({
                loginViewModel.weChatLogin(it).observe(this@LoginFragment) {
                    // Only code "0000" counts as success; any other response leaves the user here
                    // with no feedback from this method.
                    if (it.code == "0000") {
                        UserCache.setLogin(true)
                        // User data is kept as a Gson JSON string, the form
                        // UserCache.setUserModelData takes.
                        val model = Gson().toJson(it.data)
                        UserCache.setUserModelData(model)
                        findNavController().navigate(LoginFragmentDirections.actionFragmentLoginToFragmentMain(),
                            clearBackStackOptions
                        )
                    }
                }
            }, 500)
        }
    }

    /**
     * 点击事件
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.bt_login -> {
                //获取手机号
                val tel = dataBind.etTel.text.toString()
                // The cancelled-account check runs only for non-empty input and compares the exact
                // string with AccountStore's stored value.
                if (!TextChecks.isEmpty(tel)) {
                    //已注销的账号不能再登录
                    if (tel == AccountStore.getCancelledAccount()) {
                        ToastUtils.showError("该账号已注销！")
                        return
                    }
                }
                // With the box unchecked, a confirm dialog appears; accepting ticks the box and
                // continues with the tel read before the dialog.
                if (dataBind.check.isChecked) {
                    loginWithPassword(tel)
                } else {
                    //先同意用户协议和隐私协议再进行下一步
                    confirmPopup = XPopup.Builder(requireContext()).asConfirm(
                            null,
                            "请先同意用户协议再进行下一步",
                            "取消", "同意并继续", {
                                //同意,标记check，请求登陆数据
                                dataBind.check.isChecked = true
                                loginWithPassword(tel)
                            }, {
                                //不同意
                                confirmPopup?.dismiss()
                            }, false
                    )
                    confirmPopup?.show()
                }
            }
            R.id.iv_wechat -> {
                if (dataBind.check.isChecked) {
                    // Passes the activity and authListener to UMShareAPI; results come back
                    // through authListener.
                    UMShareAPI.get(context).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener)
                } else {
                    confirmPopup = XPopup.Builder(requireContext()).asConfirm(
                            null,
                            "请先同意用户协议再进行下一步",
                            "取消", "同意并继续", {
                                //同意,标记check，请求登陆数据
                                dataBind.check.isChecked = true
                                UMShareAPI.get(context).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener)
                            }, {
                                //不同意
                                confirmPopup?.dismiss()
                            }, false
                    )
                    confirmPopup?.show()
                }
            }
            R.id.tv_forget -> {
                // Forget-password and register open the same destination, told apart only by the
                // integer argument.
                findNavController().navigate(LoginFragmentDirections.actionFragmentLoginToFragmentRegister(3), options)
            }
            R.id.tv_register -> {
                findNavController().navigate(LoginFragmentDirections.actionFragmentLoginToFragmentRegister(1), options)
            }
        }
    }

    /**
     * 密码登录
     */
    private fun loginWithPassword(tel: String){
        // A valid number starts the request and yields Success, while an invalid one sends nothing
        // and yields Empty, which the when below turns into an error toast.
        val result = if (tel.isPhoneNumber()) {
            val pwd = dataBind.etPwd.text.toString()
            val vo = PWDLoginVo(phone = tel, password = pwd)
            loginViewModel.login(vo).observe(this) {
                if (it.code == "0000") {
                    UserCache.setLogin(true)
                    val model = Gson().toJson(it.data)
                    UserCache.setUserModelData(model)
                    findNavController().navigate(LoginFragmentDirections.actionFragmentLoginToFragmentMain(),
                        clearBackStackOptions
                    )
                }
            }
            Success(Unit)
        } else {
            Empty
        }
        //手机号格式不正确时提示
        when (result) {
            is Success -> result.data
            Empty -> ToastUtils.showErrorRes(R.string.tel_error_msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets UMShareAPI finish the authorization it started and call
        // authListener.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases UMShareAPI when the fragment itself is destroyed, not only its view.
        UMShareAPI.get(context).release()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gives UMShareAPI the same bundle so that it can save its own state alongside the
        // fragment's.
        UMShareAPI.get(context).onSaveInstanceState(outState)
    }
}
