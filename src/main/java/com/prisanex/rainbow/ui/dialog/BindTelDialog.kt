/*
 * Bottom dialog that binds a phone number to the cached user. The SMS button checks the number and
 * requests a code, and the confirm button checks password, code and number before it sends the
 * bind request. Each request's LiveData is observed with observeForever, so onDismiss removes the
 * observers. A successful SMS reply starts a coroutine countdown that posts one message per second
 * to countHandler, and only that handler updates the SMS button. A successful bind rewrites the
 * cached user's phone, reports true through onBound and closes the dialog.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import android.os.Message
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.config.UserCache
import app.handler.SafeHandler
import app.login.api.LoginApi
import app.util.Empty
import app.util.Success
import app.util.ToastUtils
import app.common.core.util2.Validator
import com.google.gson.Gson
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ui.login.fragment.RegisterFragment
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.login.requestbody.SendSmsVo
import com.prisanex.rainbow.ui.main.requestbody.BindTelVo
import com.prisanex.rainbow.widget.ContainsEmojiEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
class BindTelDialog(activity: Activity, onBound: (boolean: Boolean) -> Unit) :
    BaseBottomDialog(activity), View.OnClickListener, KoinComponent {

    /**
     * Holds the latest bind request so onDismiss can detach bindObserver from it.
     */
    private var bindLiveData: LiveData<BaseModel<String>>? = null

    //一个 API 的具体实现
    private val api : LoginApi by inject()

    /**
     * Holds the countdown coroutine started by startCountDown so onDismiss can cancel it.
     */
    private var countdownJob: Job? = null

    /**
     * Runs on the handler's thread, so views are updated here and not in the countdown coroutine.
     * Message COUNTDOWN_WHAT carries the remaining seconds in obj.
     */
    private val countHandler = SafeHandler{
        when (val msg = it) {
            is Message -> {
                when (msg.what) {
                    RegisterFragment.COUNTDOWN_WHAT -> {
                        // The sender puts the boxed countdown value in obj, so this cast matches;
                        // values run from 60 down to 0.
                        val seconds = msg.obj as Int
                        //更新验证码倒计时
                        val outcome = when {
                            // A positive value shows the seconds and blocks taps. Zero falls to
                            // Empty, which restores the label and makes the button clickable
                            // again.
                            seconds > 0 -> {
                                findViewById<AppCompatTextView>(R.id.tv_sms).text = "${seconds}s"
                                findViewById<AppCompatTextView>(R.id.tv_sms).isClickable = false
                                Success(Unit)
                            }
                            else -> {
                                Empty
                            }
                        }
                        when (outcome) {
                            is Success -> outcome.data
                            Empty -> {
                                findViewById<AppCompatTextView>(R.id.tv_sms).isClickable = true
                                findViewById<AppCompatTextView>(R.id.tv_sms).text =
                                    resources.getString(R.string.get_sms_code)
                            }
                        }
                    }
                }
            }
        }
        true
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatTextView>(R.id.tv_sms).text = resources.getString(R.string.get_sms_code)
        // The dialog itself listens to all three views, and onClick routes each tap by view id.
        findViewById<AppCompatTextView>(R.id.tv_sms).setOnClickListener(this@BindTelDialog)
        findViewById<AppCompatButton>(R.id.bt_confirm).setOnClickListener(this@BindTelDialog)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this@BindTelDialog)
    }

    override fun getImplLayoutId() = R.layout.dialog_bind_tel


    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        v?.id.run {
            when(this){
                R.id.tv_sms -> {
                    getSmsCode()
                }
                R.id.bt_confirm -> {
                    bindPhone()
                }
                R.id.iv_back -> {
                    dismiss()
                }
            }
        }
    }
    /**
     * Holds the latest SMS request so onDismiss can detach smsObserver from it; each valid tap
     * replaces it.
     */
    private var smsLiveData: LiveData<BaseModel<String>>? = null

    /**
     * 发送验证码
     */
    private fun getSmsCode() {
        val tel = findViewById<ContainsEmojiEditText>(R.id.et_tel).text.toString()
        val outcome = when {
            Validator.isPhoneValid(tel) -> {
                // The fixed second argument is sent as given. An invalid number never reaches the
                // API and only shows a toast.
                val vo = SendSmsVo(tel, "4")
                smsLiveData = requestLiveData { api.sendSmsCode(vo) }
                Success(smsLiveData?.observeForever(smsObserver))
            }
            else -> Empty
        }

        when (outcome) {
            is Success -> outcome.data
            Empty -> ToastUtils.showErrorRes(R.string.tel_error_msg)
        }
    }

    //短信回调
    private val smsObserver = Observer<BaseModel<String>> { t ->
        when (t.code == "0000") {
            // Only response code "0000" starts the countdown; any other code leaves the button
            // clickable and shows nothing here.
            true -> {
                startCountDown(countHandler, RegisterFragment.COUNTDOWN_WHAT)
                Success(Unit)
            }
            else -> {
                Empty
            }
        }
    }

    /**
     * 发送注册
     */
    private fun bindPhone() {
        val pwd = findViewById<ContainsEmojiEditText>(R.id.et_pwd).text.toString()
        val sms = findViewById<ContainsEmojiEditText>(R.id.et_sms).text.toString()
        val tel = findViewById<ContainsEmojiEditText>(R.id.et_tel).text.toString()
        // Checks run in this order and stop at the first failure, so only one toast shows: empty
        // password, invalid password, empty code, then invalid phone.
        when {
            pwd.isEmpty() -> ToastUtils.showErrorRes(R.string.pwd_input_msg)
            !Validator.isPasswordValid(pwd) -> ToastUtils.showErrorRes(R.string.pwd_error_msg)
            sms.isEmpty() -> ToastUtils.showErrorRes(R.string.please_sms)
            !Validator.isPhoneValid(tel) -> ToastUtils.showErrorRes(R.string.tel_error_msg)
            else -> {
                val userModel = UserCache.loadUserModel()
                // If no user model is cached, userModel?.id is null and toString turns it into the
                // text "null".
                val vo = BindTelVo(sms, tel, userModel?.id.toString(), pwd)
                bindLiveData = requestLiveData {
                    api.bindPhone(vo)
                }
                // Observing forever ties the observer to no lifecycle, which is why onDismiss
                // removes it.
                bindLiveData?.observeForever(bindObserver)
            }
        }
    }


    //注册回调
    private val bindObserver = Observer<BaseModel<String>> { t ->
        when (t.code == "0000") {
            true -> {
                val userModel = UserCache.loadUserModel()
                // The phone is read from the field when the response arrives, not taken from the
                // value that was sent, so an edit made during the request is what gets stored.
                userModel?.phone = findViewById<ContainsEmojiEditText>(R.id.et_tel).text.toString()

                val userJson: String = Gson().toJson(userModel)

                // The whole user model is serialized again with Gson and stored, replacing the
                // cached JSON.
                UserCache.setUserModelData(userJson)
                // The callback runs before dismiss and only with true; a failed bind does not call
                // it.
                onBound.invoke(true)
                dismiss()
                Success(Unit)
            }
            else -> {
                Empty
            }
        }
    }

    // 启动一个协程来进行倒计时更新
    private fun startCountDown(handler: SafeHandler, msgCode: Int) {
        // Reset to 60 on every start. The loop then sends 61 messages, 60 down to 0, one second
        // apart, so the button unlocks about a minute later.
        countdown = 60
        countdownJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive && countdown >= 0) {
                val msg = Message()
                msg.what = msgCode
                // Post-decrement sends the value before lowering it: the first message carries 60
                // and countdown becomes 59. After 0 is sent, countdown becomes -1 and the loop
                // ends.
                msg.obj = countdown--
                handler.sendMessage(msg)
                // 使用 delay 函数
                delay(1000)
            }
        }
        countdownJob?.start()
    }

    private var countdown = 60

    override fun onDismiss() {
        super.onDismiss()
        // cancelAndJoin suspends, so it runs in its own coroutine. Dismiss returns before the
        // countdown has stopped, and a message already posted can still reach countHandler.
        CoroutineScope(Dispatchers.IO).launch {
            countdownJob?.cancelAndJoin()
            countdownJob = null
        }
        // This removes the observers only from the most recent SMS and bind requests.
        smsLiveData?.removeObserver(smsObserver)
        bindLiveData?.removeObserver(bindObserver)
    }
}
