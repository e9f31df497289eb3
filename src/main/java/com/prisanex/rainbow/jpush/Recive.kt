/*
 * Turns JPush callbacks into app actions. A custom message is parsed into a PushMessage and
 * becomes a local notification, the raw sound and a REFRESH_LIST event. An arrived notification is
 * parsed into a JpBean, and its type decides whether the sound plays and the refresh is posted. An
 * opened notification starts MainActivity with that bean and, for most types, posts the type on
 * NOTIFICATION. Alias and tag results are compared with the cached user; a missing or differing
 * value makes updateAlias or updateTags run again two seconds later on the main dispatcher.
 */
package com.prisanex.rainbow.jpush

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import app.config.UserCache
import app.push.PushMessage
import app.util.Empty
import app.util.Success
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.App
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.model.JpBean
import com.prisanex.rainbow.ui.main.MainActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 自定义接收器
 */
class Recive : JPushMessageReceiver() {

	/**
	 * One player per receiver instance (one per broadcast), made for its sound and released when it ends.
	 */
	val mediaPlayer by lazy { MediaPlayer() }

	fun log(msg: String?){
	}

	fun playRawResource(context: Context?, resId: Int=R.raw.lairen){
		try{
			// resId defaults to R.raw.lairen. The descriptor is closed in the finally below, which
			// MediaPlayer allows once setDataSource has returned.
			val assetFileDescriptor = context?.resources?.openRawResourceFd(resId)
			try{
				mediaPlayer.reset()
				assetFileDescriptor?.apply {
					mediaPlayer.setDataSource(
						fileDescriptor,
						startOffset, length
					)
				}
				if (!mediaPlayer.isPlaying){
					// Synchronous prepare; an IOException from it or setDataSource is printed.
					mediaPlayer.prepare()
					mediaPlayer.setOnCompletionListener { it.release() }
					mediaPlayer.start()
				}
			}catch(e: IOException){ e.printStackTrace() } finally { assetFileDescriptor?.close() }
		}catch(e: java.lang.Exception){
			e.printStackTrace()
		}
	}

	/**
	 * Sets the alias to the cached user id as text and passes the same id, as an Int, as the
	 * sequence number; without a cached user or id nothing is sent.
	 */
	fun updateAlias() {
		UserCache.loadUserModel()?.id?.let {
			JPushInterface.setAlias(App.instance, it.toInt(), "${UserCache.loadUserModel()?.id}")
		}
	}

	/**
	 * Replaces the tags with one tag, the cached userType as text, using the user id as the
	 * sequence; nothing is sent when no user id is cached.
	 */
	fun updateTags() {
		UserCache.loadUserModel()?.id?.let {
			JPushInterface.setTags(
				App.instance,
				it.toInt(),
				setOf("${UserCache.loadUserModel()?.userType}")
			)
		}
	}

	fun showNotification(context: Context, pushMessage: PushMessage?) {
		// The text comes from two codes: messageType 5 with pair.second 1 gives "新跑腿订单", and 6
		// with 0 gives "商家订单 已取消". An unknown or null code yields an empty string, not an error.
		val orderName = when (pushMessage?.pair?.second) {
			0 -> "商家订单"
			1 -> "跑腿订单"
			2 -> "商家快速订单"
			else -> ""
		}
		val content = when (pushMessage?.messageType) {
			5 -> "新$orderName"
			8 -> "跑腿订单已支付"
			7 -> "已下线 "
			6 -> "$orderName 已取消"
			else -> ""
		}
		val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		val builder: Notification.Builder
		// From Android O the channel App.NOTIFICATION_CHANNEL controls sound and vibration; older
		// versions get DEFAULT_ALL on the notification itself.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder = Notification.Builder(context, App.NOTIFICATION_CHANNEL)
		} else {
			builder = Notification.Builder(context)
			builder.setDefaults(Notification.DEFAULT_ALL)
		}
		builder.setSmallIcon(R.mipmap.app_logo).setContentTitle("配送助手")
			.setContentText(content).setAutoCancel(false).setWhen(System.currentTimeMillis())
		val intent = Intent(context, MainActivity::class.java)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		// A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its
		// extras, and FLAG_IMMUTABLE is required for newer targets.
		builder.setContentIntent(PendingIntent.getActivity(context, 153, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
		// A constant id of 1 means each new order notification replaces the previous one instead
		// of stacking.
		manager.notify(1, builder.build())
	}

	override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
		log("[MyReceiver] onAliasOperatorResult - $jPushMessage${Thread.currentThread().name}")
		// A non-null alias equal to the cached id ends the loop. Otherwise the alias is set again,
		// which brings a new result here.
		if (jPushMessage?.alias != null) {
			if (jPushMessage.alias != "${UserCache.loadUserModel()?.id}") {
				// 别名与当前用户不一致，延迟2秒后重新设置
				Success(CoroutineScope(Dispatchers.Main).launch {
					delay(2000)
					updateAlias()
				})
			} else {
				Empty
			}
		} else {
			// A null alias, for example when setting it failed, is retried the same way after two
			// seconds.
			CoroutineScope(Dispatchers.Main).launch {
				delay(2000)
				updateAlias()
			}
		}
	}

	override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
		log("[MyReceiver] onCheckTagOperatorResult - $jPushMessage${Thread.currentThread().name}")
	}

	override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
		super.onCommandResult(context, cmdMessage)
		log("[MyReceiver] onCommandResult - $cmdMessage${Thread.currentThread().name}")
	}

	override fun onConnected(context: Context?, connected: Boolean) {
		super.onConnected(context, connected)
	}

	override fun onMessage(context: Context?, customMessage: CustomMessage?) {
		super.onMessage(context, customMessage)
		log("[MyReceiver] onMessage - $customMessage${Thread.currentThread().name}")
		// An order message: the notification with its text and sound, and the lists refresh.
		context?.let {
			// Gson returns null for a null message, so showNotification then shows an empty text.
			showNotification(it, Gson().fromJson(customMessage?.message, PushMessage::class.java))
			playRawResource(it)
			LiveEventBus.get<Boolean>("REFRESH_LIST").postAcrossProcess(true)
		}
	}

	override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
		log("[MyReceiver] onMobileNumberOperatorResult - $jPushMessage${Thread.currentThread().name}")
	}

	override fun onMultiActionClicked(context: Context?, intent: Intent?) {
		super.onMultiActionClicked(context, intent)
	}

	override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
		super.onNotificationSettingsCheck(context, isOn, source)
	}

	/**
	 * 通知到达
	 */
	override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
		super.onNotifyMessageArrived(context, message)
		// Types 1 and 4 play the sound and refresh; 2, 3 and 5 to 9 only refresh; any other or
		// null type, including unparseable extras, does neither.
		when(Gson().fromJson(message?.notificationExtras, JpBean::class.java)?.type){
			1 -> {
				playRawResource(context)
				LiveEventBus.get<Boolean>("REFRESH_LIST").postAcrossProcess(true)
			}
			4 -> {
				playRawResource(context)
				LiveEventBus.get<Boolean>("REFRESH_LIST").postAcrossProcess(true)
			}
			2,3 ->{
				LiveEventBus.get<Boolean>("REFRESH_LIST").postAcrossProcess(true)
			}
			5,6,7,8,9 ->{
				LiveEventBus.get<Boolean>("REFRESH_LIST").postAcrossProcess(true)
			}
		}
		log("[MyReceiver] onNotifyMessageArrived - $message${Thread.currentThread().name}")
	}

	override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
		super.onNotifyMessageDismiss(context, message)
		log("[MyReceiver] onNotifyMessageDismiss - $message${Thread.currentThread().name}")
	}

	override fun getNotification(context: Context?, message: NotificationMessage?): Notification {
		return super.getNotification(context, message)
	}

	override fun isNeedShowInAppMessage(
		context: Context?,
		message: NotificationMessage?,
		actionInfo: String?
	): Boolean {
		return super.isNeedShowInAppMessage(context, message, actionInfo)
	}

	override fun isNeedShowNotification(
		context: Context?,
		message: NotificationMessage?,
		actionInfo: String?
	): Boolean {
		return super.isNeedShowNotification(context, message, actionInfo)
	}


	/**
	 * 用户点击打开了通知
	 */
	override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
		log("[MyReceiver] onNotifyMessageOpened - $message${Thread.currentThread().name}")
		// Null or empty extras give a null bean, which is still put in the bundle.
		val bean = Gson().fromJson(message?.notificationExtras, JpBean::class.java)
		with(Intent(context, MainActivity::class.java)){
			addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			val bandle = Bundle()

			// JpBean is stored as a Parcelable inside a Bundle, and MainActivity reads it from the
			// extra "BEAN".
			bandle.putParcelable("BEAN",bean)
			putExtra("BEAN",bandle)
			context?.startActivity(this)
		}
		// Types 1 to 8 are posted 1000 ms after the activity start is requested; type 9 and null
		// open the activity without this event.
		when(bean?.type){
			1,2,3,4,5,6,7,8->{
				LiveEventBus.get<Int?>("NOTIFICATION").postDelay(bean.type, 1000)
			}
		}
	}

	override fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {
		super.onNotifyMessageUnShow(context, message)
		log("[MyReceiver] onNotifyMessageUnShow - $message${Thread.currentThread().name}")
	}

	override fun onRegister(context: Context?, registrationId: String?) {
		super.onRegister(context, registrationId)
	}

	override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
		log("[MyReceiver] onTagOperatorResult - $jPushMessage${Thread.currentThread().name}")
		// An empty or null tag set, or one without the current userType, leads to updateTags after
		// two seconds. That call reports back here, so the check repeats until the tag matches.
		if (jPushMessage?.tags != null && jPushMessage.tags.size > 0){
			if (jPushMessage.tags.contains("${UserCache.loadUserModel()?.userType}")) {
				Empty
			}else{
				// 标签与当前用户类型不一致，延迟2秒后重新设置
				Success(CoroutineScope(Dispatchers.Main).launch {
					delay(2000)
					updateTags()
				})
			}
		}else{
			CoroutineScope(Dispatchers.Main).launch {
				delay(2000)
				updateTags()
			}
		}
	}
}
