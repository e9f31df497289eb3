/*
 * Drives a payment screen: it shows the amount from the navigation arguments, runs a 900-second
 * countdown that disables submit at zero, and lets the user pick WeChat or Alipay. On submit it
 * builds a PayVo from the argument ids, the type and the cached user id, asks PayViewModel for the
 * payment data, and hands that data to the matching SDK. The countdown coroutine and the Alipay
 * worker thread both report back through Handler messages. A `9000` Alipay status posts a
 * PAY_SUCCESS event, which this fragment also observes in order to pop itself off the back stack.
 */
package com.prisanex.rainbow.ui.pay.fragment

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentPayBinding
import com.prisanex.rainbow.ui.pay.requestbody.PayVo
import com.prisanex.rainbow.ui.pay.viewmodel.PayViewModel
import app.config.UserCache
import app.handler.SafeHandler
import app.util.ToastUtils
import app.util2.ViewClickListener
import app.util2.setThrottledClick
import app.util2.isWXAppInstalled
import app.util2.setOnSingleClick
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayFragment : BaseDataBindVMFragment<FragmentPayBinding>(), ViewClickListener {

    /**
     * Injected by Koin; the same instance is returned from getViewModel and used by onViewClick.
     */
    val payViewModel: PayViewModel by viewModel()
    private val payArgs: PayFragmentArgs by navArgs()

    /**
     * Handles what code 201 from startCountDown. Its obj is the remaining seconds as an Int, and a
     * value of 0 or less shows the expired text and makes submit unclickable.
     */
    private val countDownHandler = SafeHandler(Handler.Callback {
        if (it.what == 201) {
            val time = it.obj as Int
            if (time > 0) {
                dataBind.time.text = "支付剩余时间" + formatCountDown(time)
                dataBind.submit.isClickable = true
            } else {
                dataBind.submit.isClickable = false
                dataBind.time.text = "已过支付时间"
            }
        }
        true
    })

    /**
     * Receives what code 100 from the Alipay worker thread. Its obj is the map returned by payV2,
     * and that map's memo text is toasted when it is non-empty.
     */
    private val payResultHandler = Handler(Handler.Callback {
        if (it.what == 100) {
            // 支付宝返回此次支付结果
            val map = it.obj as Map<String, String>
            val resultInfo = map["memo"]
            val resultStatus = map["resultStatus"]
            resultInfo?.apply { if (this.isNotEmpty()) ToastUtils.showSuccess(resultInfo) }
            // Only this status string posts PAY_SUCCESS; any other status shows the memo and
            // leaves the page open.
            if (resultStatus == "9000") {
                //发送支付成功通知支付页面关闭
                LiveEventBus.get<Boolean>("PAY_SUCCESS").post(true)
            }
        }
        false
    })
    private var wxApi: IWXAPI? = null

    /**
     * Decremented once per tick by startCountDown, so it holds the next value to be sent.
     */
    private var countDownSeconds = 900

    //1:微信 2:支付宝 3:余额
    private var payType = 1

    private var countDownJob: Job? = null

    override fun loadData() {
        startCountDown(countDownHandler, 201)
        dataBind.money.text = "￥${payArgs.momey}"
        dataBind.submit.setOnSingleClick(this)
        dataBind.wechat.setThrottledClick {
            payType = 1
            selectPayOption(dataBind.wechatCheck)
        }
        dataBind.alipay.setThrottledClick {
            payType = 2
            selectPayOption(dataBind.alipayCheck)
        }
        dataBind.titleBar.setOnTitlebarClickListener { _, action ->
            if (action == 0) {
                findNavController().popBackStack()
            }
        }
        //监听支付成功，关闭此页面
        LiveEventBus.get<Boolean>("PAY_SUCCESS").observe(this@PayFragment,{
            findNavController().popBackStack()
        })
    }

    override fun onViewClick(view: View) {
        if (view.id == R.id.pay_submit) {
            val arguments = payArgs
            val orderIds = arguments.ids.toList()
            val orderType = arguments.type.toString()
            val payVo = PayVo(orderIds, orderType, UserCache.loadUserModel()?.id)
            // Any payType other than 1, including 3 from the balance option, falls to the Alipay
            // branch.
            when (payType) {
                // The WeChat request reaches the view model only when the client is installed;
                // otherwise the user gets a toast and the method returns.
                1 -> if (context.isWXAppInstalled()) {
                    payViewModel.weChatPay(payVo).observe(this@PayFragment, {
                        // Only code 0000 continues to the SDK; other codes are ignored here
                        // without feedback.
                        when (it.code) {
                            "0000" -> {
                                val wxPayInfo = it.data
                                launchWechatPay(wxPayInfo)
                            }
                            else -> {}
                        }
                    })
                } else {
                    ToastUtils.showSuccess("请先安装微信客户端~")
                    return
                }

                else -> {
                    payViewModel.aliPay(payVo).observe(this@PayFragment, {
                        when (it.code) {
                            "0000" -> {
                                startAlipayPay(it.data)
                            }
                            else -> {}
                        }
                    })
                }
            }
        }
    }

    private fun startAlipayPay(payInfo: String) {
        // payV2 is called on a new thread, and its result map travels back through
        // payResultHandler instead of touching views from that thread.
        Thread(Runnable {
            val alipayTask = PayTask(activity)
            val result = alipayTask.payV2(payInfo, true)
            val msg = Message()
            msg.what = 100
            msg.obj = result
            payResultHandler.sendMessage(msg)
        }).start()
    }

    /**
     * Copies the fields from the response map into PayReq by key, so a missing key leaves the
     * matching field null.
     */
    private fun launchWechatPay(wxPayInfo: Map<String, String>) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        wxApi?.apply {
            val payReq = PayReq()
            payReq.appId = "YOUR_WECHAT_APP_ID"
            payReq.nonceStr = wxPayInfo["noncestr"]
            payReq.packageValue = wxPayInfo["package"]
            payReq.prepayId = wxPayInfo["prepayid"]
            payReq.partnerId = wxPayInfo["partnerid"]
            payReq.sign = wxPayInfo["sign"]
            payReq.timeStamp = wxPayInfo["timestamp"]
            sendReq(payReq)
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Stops the countdown loop so it no longer posts messages after destruction.
        countDownJob?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay
    }

    override fun getViewModel(): BaseViewModel {
        return payViewModel
    }

    /**
     * Resets all three check images, then marks the one whose id matches and sets payType to
     * match. A null or unknown view leaves every option unchecked and payType unchanged.
     */
    fun selectPayOption(view: ImageView?) {
        dataBind.wechatCheck.setImageResource(R.drawable.uncheck)
        dataBind.alipayCheck.setImageResource(R.drawable.uncheck)
        dataBind.moneyCheck.setImageResource(R.drawable.uncheck)
        when (view?.id) {
            R.id.orderdetail_wechatcheck -> {
                dataBind.wechatCheck.setImageResource(R.mipmap.checked)
                payType = 1
            }
            R.id.orderdetail_alipaycheck -> {
                dataBind.alipayCheck.setImageResource(R.mipmap.checked)
                payType = 2
            }
            R.id.orderdetail_moneypaycheck -> {
                dataBind.moneyCheck.setImageResource(R.mipmap.checked)
                payType = 3
            }
        }
    }

    /**
     * 开始倒计时，每秒通过Handler发送剩余秒数
     */
    private fun startCountDown(handler: SafeHandler, what: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // The postfix decrement sends the current value before lowering it. Starting at 900,
            // the handler gets 900 down to 0, which is 901 messages one second apart, and the loop
            // ends once the counter reaches -1.
            while (isActive && countDownSeconds >= 0) {
                val msg = Message()
                msg.what = what
                msg.obj = countDownSeconds--
                handler.sendMessage(msg)
                delay(1000)
            }
        }.also {
            // Stored so onDestroy can cancel the loop.
            countDownJob = it
        }.apply { start() }
    }

    /**
     * Splits a second count into hours, minutes and seconds with unit suffixes, and drops hours or
     * minutes when they are zero. For 900 the result is 15 minutes and 0 seconds. For 3725 the
     * first split gives 62 minutes and 5 seconds, and the second gives 1 hour, 2 minutes and 5
     * seconds.
     */
    fun formatCountDown(value: Int): String {
        var seconds = value
        var minutes = 0
        var hours = 0

        if (seconds > 60) {
            minutes = seconds / 60
            seconds %= 60
            if (minutes > 60) {
                hours = minutes / 60
                minutes %= 60
            }
        }
        var result = seconds.toString() + "秒"
        if (minutes > 0) {
            result = "$minutes" + "分" + result
        }
        if (hours > 0) {
            result = "$hours" + "小时" + result
        }
        return result
    }

    override fun getStatusBarId(): Int? = R.id.view_status
}
