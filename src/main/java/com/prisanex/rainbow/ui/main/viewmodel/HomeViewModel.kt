/*
 * Backs the home screen: it supplies the order-creation tab fragments with their titles and a
 * local banner, records microphone audio to a file and plays it back, starts repeating location
 * updates, builds a foreground-service notification, and wraps repository requests in LiveData.
 * Recording state is shared across calls: startRecording sets filePath, recorder and recordJob,
 * stopRecording reads and clears them, and playRecording plays whatever filePath names.
 * stopRecording does nothing unless startRecording ran first. Each request helper emits the
 * repository's response and treats code "0000" as success, and anything else as an error carrying
 * the response's msg.
 */
package com.prisanex.rainbow.ui.main.viewmodel

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Message
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import com.prisanex.rainbow.ui.main.fragment.CreateOrderByEditFragment
import com.prisanex.rainbow.ui.main.fragment.CreateOrderByRecorderFragment
import com.prisanex.rainbow.ui.main.model.HomeBannerModel
import com.prisanex.rainbow.ui.main.model.UpdateFileModel
import com.prisanex.rainbow.ui.main.repository.HomeRepository
import com.prisanex.rainbow.ui.main.requestbody.SubmitOrderVo
import com.prisanex.rainbow.ui.main.requestbody.UpdateRiderLocationVo
import app.core.AppContext
import app.event.status.ErrorEvent as ErrorState
import app.event.status.SuccessEvent as SuccessState
import app.event.status.LoadingEvent as LoadingState
import app.handler.SafeHandler
import app.util.Empty
import app.util.Success
import app.util.ToastUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lxj.xpopup.XPopup
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds the home screen's tabs, banner, audio recorder, player and location client; each request
 * below reports progress through loadState (the base's state).
 */
class HomeViewModel constructor(private val repository: HomeRepository) : BaseViewModel() {

    private val loadState get() = state

    /**
     * Fetched on the first call to createForegroundNotification on API 26 and above, then reused.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Set once the channel exists, so later notifications skip creating it again; because it is
     * public, setting it back to false makes the next call register the channel again.
     */
    var channelCreated = false

    /**
     * Filled only through updateVoiceFile; within this class only currentVoiceFile reads it back.
     */
    var upFileModel: UpdateFileModel? = null

    fun updateVoiceFile(model: UpdateFileModel?) { upFileModel = model }

    fun currentVoiceFile() = upFileModel

    /**
     * Order matters: index 0 is the recorder tab and index 1 the text-entry tab, matching
     * tabTitles by position.
     */
    val fragments by lazy {
        ArrayList<Fragment>().apply {
            add(CreateOrderByRecorderFragment())
            add(CreateOrderByEditFragment())
        }
    }

    val tabTitles by lazy {
        ArrayList<String>().apply {
            add(AppContext.resources.getString(R.string.create_order_by_recorder))
            add(AppContext.resources.getString(R.string.create_order_by_edit_text))
        }
    }

    /**
     * A one-item list holding a bundled image resource; getBanners does not touch it and returns
     * its own data.
     */
    val banners by lazy {
        ArrayList<HomeBannerModel>().apply {
            add(HomeBannerModel(resId = R.mipmap.iv_home_banner))
        }
    }

    /**
     * Built on first access by playRecording or audioPlayer, after which every caller shares this
     * one instance.
     */
    val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(AppContext).build()
    }

    fun audioPlayer() = player

    /**
     * Resolved once, on the first recording, to the app-specific music directory.
     */
    private val baseFilePath by lazy {
        AppContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath
    }

    /**
     * Written by the record job and read by stopRecording to measure clip length against the 2000
     * ms minimum.
     */
    private var recordStartTime = 0L

    /**
     * Replaced by a new client on each startLocation call made while a provider is on.
     */
    var locationClient: AMapLocationClient? = null

    private lateinit var locationOption: AMapLocationClientOption

    /**
     * Path of the latest recording; playRecording reads it and stopRecording deletes it when the
     * clip is too short.
     */
    var filePath: String = ""

    fun recordFilePath() = filePath

    /**
     * Non-null only between startRecording and stopRecording; stopRecording uses this as its
     * guard, so a second stop does nothing.
     */
    private var recorder: MediaRecorder? = null

    /**
     * The timer coroutine that enforces the one-minute limit; stopRecording cancels it and clears
     * this reference.
     */
    private var recordJob: Job? = null

    /**
     * The user-visible channel name; the channel id is the package name.
     */
    private val channelName = "BackgroundLocation"

    /**
     * Each call builds a fresh progressive source from filePath, wraps it in a one-item
     * concatenating source, prepares the player, seeks to 0 and starts it, so playback always
     * restarts from the beginning.
     */
    fun playRecording() {
        AppContext.apply {
            // 创建一个 DataSource.Factory 用于创建 DataSource 对象
            val dataSourceFactory = DefaultDataSourceFactory(AppContext, Util.getUserAgent(AppContext, getString(R.string.app_name)))
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(filePath))
            player.apply {
                prepare(
                    ConcatenatingMediaSource().apply {
                        addMediaSource(mediaSource)
                    })
                seekTo(0)
                playWhenReady = true
            }
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled, so one of them is
     * enough to start locating.
     */
    private fun checkLocationEnabled(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // 检查是否至少有一种定位源可用
        return isGpsEnabled || isNetworkEnabled
    }

    /**
     * Runs on the IO dispatcher. If a provider is on, it creates a client that reports to the
     * given listener continuously in high-accuracy mode; a thrown exception posts ErrorState with
     * its message.
     */
    fun startLocation(context: Context, onLocationChanged: AMapLocationListener) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadState.postValue(LoadingState)
                if (checkLocationEnabled(context)) {
                    locationClient = AMapLocationClient(context)
                    locationOption = AMapLocationClientOption()
                    locationClient?.setLocationListener(onLocationChanged)
                    // 设置定位参数
                    locationOption.apply {
                        isOnceLocation = false // 是否单次定位
                        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy // 定位模式：高精度
                        // In milliseconds, so the listener receives a fix about every 10 seconds.
                        interval = 10000
                    }
                    locationClient?.apply {
                        setLocationOption(locationOption)
                        // 启动定位
                        startLocation()
                    }
                } else {
                    // When neither provider is on, a dialog offers to open the system location
                    // settings instead, shown from the main thread.
                    withContext(Dispatchers.Main) {
                        XPopup.Builder(context)
                            .asConfirm("提示", "请打开定位服务", LocationSettingsAction(context))
                            .show() // 显示弹窗
                    }
                }
                // Posted in both branches, so success here means the request was handled, not that
                // a location fix arrived.
                loadState.postValue(SuccessState)
            } catch (e: Exception) {
                loadState.postValue(ErrorState(e.message))
            }
        }
    }

    fun startRecording(handler: SafeHandler) {
        // For example "<app name>_<millis>.mp3"; the extension is .mp3 even though the format set
        // below is MPEG-4 with AAC.
        val fileName = AppContext.resources.getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".mp3"
        filePath = baseFilePath + "/" + fileName
        recorder = MediaRecorder()
        recorder?.apply {
            // MediaRecorder needs this order: source, then output format, then file and encoder
            // settings, then prepare() before start().
            setAudioSource(MediaRecorder.AudioSource.MIC) // 设置音频源为麦克风
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4) // 设置输出格式
            setOutputFile(filePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC) //音频编码格式
            setAudioChannels(1) // 单声道
            // Mono at 44100 Hz and 192000 bits per second.
            setAudioSamplingRate(44100)
            setAudioEncodingBitRate(192000)
            prepare()
            start()
        }
        // After 60000 ms this stops the recorder with post = true, so a full-length clip still
        // sends MSG_RECORD_FINISHED.
        recordJob = viewModelScope.launch(context = Dispatchers.IO) {
            // Stamped when the job starts, just after start(); stopRecording measures clip length
            // from here.
            recordStartTime = System.currentTimeMillis()
            // 录音超过一分钟自动停止
            while (isActive) {
                // Checked every 100 ms, so a clip stops at most about 100 ms after passing 60
                // seconds.
                if (System.currentTimeMillis() - recordStartTime > 60000) {
                    stopRecording(handler, true)
                    // Cancels this loop's own job, so the loop exits at its next suspension point.
                    recordJob?.cancelAndJoin()
                }
                delay(100)
            }
        }
    }

    /**
     * Cancels the timer in a separate coroutine, then checks the clip length: under 2000 ms it
     * shows a toast and deletes the file; otherwise, when post is true, it tells the handler the
     * recording is ready. For example, stopping at 1500 ms deletes the file even if post is true,
     * while stopping at 5000 ms with post false keeps the file and sends nothing.
     */
    fun stopRecording(handler: SafeHandler, post: Boolean) {
        if (recorder != null) {
            viewModelScope.launch {
                try {
                    loadState.postValue(LoadingState)
                    recordJob?.cancelAndJoin()
                    recordJob = null
                    loadState.postValue(SuccessState)
                } catch (e: Exception) {
                    loadState.postValue(ErrorState(e.message))
                }
            }
            val outcome = if (System.currentTimeMillis() - recordStartTime < 2000) {
                ToastUtils.showSuccessRes(R.string.record_time_short)
                // 录音时长太短，删除
                val delete = File(filePath).delete()
                Success(delete)
            } else {
                Empty
            }
            // Only the Empty branch has an effect; the results of both branches are discarded.
            when (outcome) {
                is Success<*> -> outcome.data
                Empty -> if (post) {
                    // MSG_RECORD_FINISHED tells the handler a kept recording is ready at filePath.
                    val sendMessage = handler.sendMessage(Message().apply { what = CreateOrderByRecorderFragment.MSG_RECORD_FINISHED })
                    Success(sendMessage)
                }
            }
            try {
                // MediaRecorder.stop() throws a RuntimeException when no valid audio was captured,
                // for example right after start(); it is caught and printed so the release below
                // still runs.
                recorder?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Released whether or not stop() threw, so the recorder and the microphone are freed.
            recorder?.release()
            recorder = null
        }
    }


    /**
     * On API 26 and above it builds on a channel keyed by the package name, creating that channel
     * once; below that it uses the channel-less builder. The lint suppression covers the API 26
     * constructor, which only runs behind the version check.
     */
    @SuppressLint("NewApi")
    fun createForegroundNotification(context: Context): Notification? {
        var notification: Notification.Builder
        val id: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            }
            id = context.packageName // 这里将包名作为CHANNEL_ID
            if (!channelCreated) {
                val mChannel = NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                mChannel.enableLights(true) // 设置提示灯
                mChannel.lightColor = Color.BLUE // 设置提示灯颜色
                mChannel.setShowBadge(true) // 显示角标
                notificationManager!!.createNotificationChannel(mChannel)
                channelCreated = true
            }
            notification = Notification.Builder(context, id)
        } else {
            notification = Notification.Builder(context)
        }
        notification = notification.setSmallIcon(R.mipmap.app_logo)
            .setContentTitle(context.resources.getString(R.string.app_name))
            .setContentText("正在后台运行")
            .setWhen(System.currentTimeMillis())
        // Notification.Builder.build() exists from API 16; older versions fall back to
        // getNotification().
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.build()
        } else {
            notification.notification
        }
    }


    /**
     * The block runs each time the returned LiveData becomes active. It sets Loading, emits the
     * response, then reads it back through latestValue to choose between SuccessState and
     * ErrorState carrying the response's msg. Each call returns a new LiveData, so each observed
     * call sends a new request.
     */
    fun getBanners(map: ArrayMap<String, String>): LiveData<BaseModel<List<HomeBannerModel>>> {
        return liveData {
            try {
                loadState.value = LoadingState
                emit(repository.getHomeBanners(map))
                if (latestValue?.code == "0000") {
                    loadState.value = SuccessState
                } else {
                    loadState.value = ErrorState(latestValue?.msg)
                }
            } catch (e: Exception) {
                loadState.postValue(ErrorState(e.message))
            }
        }
    }

    /**
     * 搜索地址
     */
    fun findAddress(findAddressVo: FindAddressVo): LiveData<BaseModel<List<AddressModel>>> = liveData {
        try {
            emit(repository.findAddress(findAddressVo))
            if (latestValue?.code == "0000") {
                loadState.value = SuccessState
            } else {
                loadState.value = ErrorState(latestValue?.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loadState.postValue(ErrorState(e.message))
        }
    }

    fun uploadFile(createFormData: MultipartBody.Part, body: RequestBody): LiveData<BaseModel<UpdateFileModel>> = liveData {
        try {
            loadState.value = LoadingState
            emit(repository.uploadFile(createFormData, body))
            if (latestValue?.code == "0000") {
                loadState.value = SuccessState
            } else {
                loadState.value = ErrorState(latestValue?.msg)
            }
        } catch (e: Exception) {
            loadState.postValue(ErrorState(e.message))
        }
    }

    /**
     * It sets no Loading state, and a thrown exception is only printed, so loadState changes only
     * when a response arrives.
     */
    fun updateRiderLocation(vo: UpdateRiderLocationVo): LiveData<BaseModel<String>> = liveData {
        try {
            emit(repository.updateRiderLocation(vo))
            if (latestValue?.code == "0000") {
                loadState.value = SuccessState
            } else {
                loadState.value = ErrorState(latestValue?.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 新增用户地址
     */
    fun addAddress(addressModel: AddressModel): LiveData<BaseModel<String>> = liveData {
        try {
            loadState.value = LoadingState
            emit(repository.addAddress(addressModel))
            if (latestValue?.code == "0000") {
                loadState.value = SuccessState
            } else {
                loadState.value = ErrorState(latestValue?.msg)
            }
        } catch (e: Exception) {
            loadState.postValue(ErrorState(e.message))
        }
    }

    fun submitOrder(vo: SubmitOrderVo): LiveData<BaseModel<String>> = liveData {
        try {
            loadState.value = LoadingState
            emit(repository.submitOrder(vo))
            if (latestValue?.code == "0000") {
                loadState.value = SuccessState
            } else {
                loadState.value = ErrorState(latestValue?.msg)
            }
        } catch (e: Exception) {
            loadState.postValue(ErrorState(e.message))
        }
    }
}
