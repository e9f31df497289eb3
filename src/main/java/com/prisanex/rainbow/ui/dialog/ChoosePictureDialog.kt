/*
 * Shows a centered popup that starts PictureSelector either on the image gallery or on the camera,
 * each limited to one image and loading images through PictureImageLoader. Both items pass through
 * the shared ClickThrottle window and close the popup right after launching the picker, without
 * waiting for its result callback. Because the throttle state is shared, a gallery click followed
 * by a camera click within 750 ms drops the second.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import app.config.PictureImageLoader
import app.util.Empty
import app.util.Success
import app.util2.ClickThrottle
import com.lxj.xpopup.core.CenterPopupView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.prisanex.rainbow.R

class ChoosePictureDialog(private val activity: Activity):CenterPopupView(activity){

    fun reset(){

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_photo
    }

    override fun onCreate() {
        super.onCreate()

        val picture = findViewById<AppCompatTextView>(R.id.tv_picture)
        // Every onCreate sets the shared delay again, so this value applies to every view that
        // reads ClickThrottle until another caller changes it.
        ClickThrottle.setTriggerDelay(750L)
        picture.setOnClickListener {
            // ignore clicks that come sooner than the trigger delay after the last one
            val now = System.currentTimeMillis()
            val enabled = now - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(now)
            if (enabled) {
                // forResult delivers the chosen media later through the listener; dismiss runs
                // right after this call, before any result arrives.
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .loadImageEngine(PictureImageLoader.getInstance())
                    .forResult(object :OnResultCallbackListener<LocalMedia>{
                        override fun onResult(result: MutableList<LocalMedia>?) {

                        }

                        override fun onCancel() {

                        }
                    })

                dismiss()
                Success(Unit)
            } else {
                Empty
            }
        }

        val camera = findViewById<AppCompatTextView>(R.id.tv_camera)
        ClickThrottle.setTriggerDelay(750L)
        camera.setOnClickListener {
            val now = System.currentTimeMillis()
            val enabled = now - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(now)
            if (enabled) {
                // Same chain as the gallery item, but openCamera captures a new photo instead of
                // browsing stored ones.
                PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .loadImageEngine(PictureImageLoader.getInstance())
                    .forResult(object :OnResultCallbackListener<LocalMedia>{
                        override fun onResult(result: MutableList<LocalMedia>?) {

                        }

                        override fun onCancel() {

                        }
                    })

                dismiss()
                Success(Unit)
            } else {
                Empty
            }
        }
    }

}
