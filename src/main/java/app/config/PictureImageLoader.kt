/*
 * Gives PictureSelector one shared image engine in which every load variant ends in the same
 * single Glide request.
 */
package app.config

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** PictureSelector's image engine: every picture is loaded with Glide. */
class PictureImageLoader private constructor() : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The long-image view and completion callback are ignored, so this engine never calls the
     * callback; the picture goes into imageView only.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) =
        loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    companion object {
        // Created eagerly with the class, and the private constructor makes getInstance the only
        // way to obtain the engine.
        private val instance = PictureImageLoader()

        // @JvmStatic lets Java callers write PictureImageLoader.getInstance() without going
        // through Companion.
        @JvmStatic
        fun getInstance() = instance
    }
}
