/*
 * Startup task that asks the OCR SDK for an access token, but only after the stored flag shows the
 * privacy agreement was accepted. The request's result or error goes to a private listener.
 */
package app.handler

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import app.privacy.PrivacyAgreementDialog
import lib.base.module.data.local.prefs.PreferenceStore
import framework.task.InitTask

/**
 * OCR组件
 * */
class OcrInitTask : InitTask() {

    override fun run() {
        // A missing preference defaults to true, meaning not accepted, so no token request is
        // made.
        if (!(PreferenceStore.get(context, PrivacyAgreementDialog.KEY_SHOW_PRIVACY_AGREEMENT, true) as Boolean))//判断是否已经同意隐私协议
        {
            OCR.getInstance(context).initAccessToken(AccessTokenListener(), context)
        }
    }

    private class AccessTokenListener : OnResultListener<AccessToken> {
        override fun onResult(result: AccessToken?) {
            result?.let { it.accessToken }
        }

        override fun onError(error: OCRError?) {}
    }
}
