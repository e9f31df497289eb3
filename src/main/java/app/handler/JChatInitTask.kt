/*
 * Startup task that always pre-initializes Umeng, then checks the stored privacy-agreement flag.
 * Only if the user has already accepted does it initialize push, analytics, WeChat, crash
 * reporting, messaging, the config store, modules and the image pipeline, in that order.
 */
package app.handler

import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient

import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import common.module.ModuleInitializer
import common.receiver.NotificationEventReceiver
import common.util.ConfigStore
import app.privacy.PrivacyAgreementDialog
import lib.base.module.data.local.prefs.PreferenceStore

import framework.task.InitTask

import image.pipeline.ImagePipelineInitializer

/**
 * 集成组件初始化
 * */
class JChatInitTask : InitTask() {

    /**
     * File name handed to ConfigStore.init below.
     */
    private val preName = "JChat_configs"//shared-preferences名

    override fun run() {
        // Defaults to true, so a missing preference counts as not yet accepted and skips every
        // full initialization.
        val isShowPrivacyAgreement = PreferenceStore.get(context, PrivacyAgreementDialog.KEY_SHOW_PRIVACY_AGREEMENT, true) as Boolean
        // Runs before the consent check on every start, unlike the full init below.
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng")
        if (!isShowPrivacyAgreement)//判断是否已经同意隐私协议
        {
            JPushInterface.resumePush(context)
            // 初始化 SDK 当您调用该接口初始化 SDK 时，即代表同意「用户协议」和「隐私政策」
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", 1, "")
            // 微信平台分配的appid
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
            // JPush
            JPushInterface.setDebugMode(false)
            JPushInterface.init(context)
            JMessageClient.init(context, true)
            JMessageClient.setDebugMode(false)
            ConfigStore.init(context, preName)
            JMessageClient.setNotificationFlag(7)
            NotificationEventReceiver(context)
            ModuleInitializer.init(context, null)
            ImagePipelineInitializer.initialize(context)
        }
    }
}
