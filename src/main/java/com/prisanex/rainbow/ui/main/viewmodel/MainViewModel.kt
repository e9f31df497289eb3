/*
 * Keeps the selected main tab, an address result code and a chosen POI as LiveData. It also logs
 * the current user into JMessage IM, registering and retrying when login fails, then resumes
 * JPush, tags Bugly crash reports with the user id and queries the JPush alias and tags after a
 * delay. It plays a raw audio clip through one shared MediaPlayer and turns push messages into
 * order notifications. Progress of the login flow is posted to state as loading, success or error
 * events.
 */
package com.prisanex.rainbow.ui.main.viewmodel

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.tencent.bugly.crashreport.CrashReport
import com.prisanex.rainbow.App
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.address.model.POIEntity
import com.prisanex.rainbow.ui.main.MainActivity
import com.prisanex.rainbow.ui.main.repository.HomeRepository
import app.config.UserCache
import app.core.AppContext
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import app.push.PushMessage
import app.util2.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

class MainViewModel constructor(val repository: HomeRepository) : BaseViewModel() {

    /**
     * Starts at R.id.fragment_home, so observers see the home tab selected before anything is
     * posted.
     */
    val selectId: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(R.id.fragment_home)
    }

    val myAddressFragmentResult: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val poiEntity: MutableLiveData<POIEntity> by lazy {
        MutableLiveData<POIEntity>()
    }


    /**
     * 登录极光 IM，恢复推送，并查询当前用户的 alias 和 tag
     */
    fun loginJGIM(context: Context?) {

        // retryLogin returns before its callback fires, so the SuccessEvent posted below reports
        // no login result.
        viewModelScope.launch(Dispatchers.IO) {


            try {

                state.postValue(LoadingEvent)


                retryLogin()
                JPushInterface.resumePush(AppContext)

                CrashReport.setUserId(UserCache.loadUserModel()?.id.toString())

                // The child launch uses viewModelScope's default dispatcher, so the outer
                // coroutine does not wait for it; state can go Success, Loading, Success.
                viewModelScope.launch {
                    try {

                        state.postValue(LoadingEvent)

                        // 延迟 2 秒后再查询 alias 和 tag
                        delay(2000)

                        // The user id, as an Int, is passed as the sequence number of both
                        // queries; without a stored user nothing is queried, yet SuccessEvent is
                        // still posted.
                        UserCache.loadUserModel()?.id?.toInt()?.let {
                            JPushInterface.getAlias(context, it)
                            JPushInterface.getAllTags(context, it)
                        }
                        state.postValue(SuccessEvent)
                    } catch (e: Exception) {
                        state.postValue(ErrorEvent(e.message))
                    }
                }

                state.postValue(SuccessEvent)
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }

        }

    }

    /**
     * Shared by every registration attempt on this instance; registration is retried only while it
     * is below 3.
     */
    var retryCount = 0

    private fun retryLogin() {

        JMessageClient.login(
            UserCache.loadUserModel()?.id.toString(),
            "123456",
            object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String) {
                    // Any non-zero response code counts as a failure and falls back to registering
                    // the same id.
                    if (responseCode != 0) {
                        retryRegister()
                    }
                    Logger.info("cuowuma" + responseCode)
                }
            })
    }


    private fun retryRegister() {
        JMessageClient.register(
            UserCache.loadUserModel()?.id.toString(),
            "123456",
            object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseMessage: String?) {

                    // Counts 0, 1 and 2 each allow one more attempt, so at most three retries
                    // follow the first failure; a successful registration goes back to login.
                    if (responseCode != 0) {
                        if (retryCount < 3) {
                            retryCount++
                            retryRegister()
                        }
                    } else {
                        retryLogin()
                    }
                }
            })
    }

    /**
     * One player serves every call; reset drops the previous source so a new clip replaces the old
     * one.
     */
    val mediaPlayer = MediaPlayer()

    fun playRawAudio(context: Context, resId: Int = R.raw.lairen) {
        try {
            val afd: AssetFileDescriptor = context.resources.openRawResourceFd(resId)

            try {
                mediaPlayer.reset()
                mediaPlayer.setDataSource(
                    afd.fileDescriptor, afd.startOffset,
                    afd.length
                )
                // Right after reset the player is not playing, so prepare and start normally run.
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.prepare()
                    mediaPlayer.start()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Closes the descriptor whether or not setup succeeded; the outer catch covers
                // failures of openRawResourceFd itself.
                afd.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 根据推送消息的订单类型和消息类型显示订单通知
     */
    fun showOrderNotification(context: Context, bean: PushMessage?) {
        var manager: NotificationManager? = null
        var builder: Notification.Builder? = null

        //商家0跑腿1快速2
        val title = when (bean?.pair?.second) {
            0 -> {
                "商家订单"
            }
            1 -> {
                "跑腿订单"
            }
            2 -> {
                "商家快速订单"
            }
            else -> ""
        }

        //5新订单6取消7下线8付款成功
        val message = when (bean?.messageType) {
            5 -> {

                "新${title}"
            }
            8 -> {
                "跑腿订单已支付"
            }
            7 ->
                "已下线 "

            6 -> {
                "$title 已取消"
            }
            else -> ""
        }

        // From Android O a notification must name a channel; earlier versions instead take default
        // sound, vibration and lights.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = App.NOTIFICATION_CHANNEL
            builder = Notification.Builder(context, channelId)

        } else {
            manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            builder = Notification.Builder(context)
            builder.setDefaults(Notification.DEFAULT_ALL)
        }

        builder.setSmallIcon(R.mipmap.app_logo)
            .setContentTitle("来人腿哥")
            .setContentText(message)
            .setAutoCancel(false)
            .setWhen(System.currentTimeMillis())

        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The fixed request code 153 with FLAG_UPDATE_CURRENT makes every call reuse one
        // PendingIntent that opens MainActivity.
        val contentIntent = PendingIntent.getActivity(
            context, 153,
            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(contentIntent)

        // The fixed id 1 makes each new notification replace the previous one.
        manager?.notify(1, builder.build())
    }


}
