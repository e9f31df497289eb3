/*
 * Glide helpers that load an image into an ImageView, each with one presentation: a circular crop,
 * a cached drawable resource, or a 300 ms cross-fade with or without a placeholder.
 */
package app.util2

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

fun loadImage(context: Context,model:Any,iv: ImageView){
    // dontAnimate turns off transitions, so the circle-cropped image appears without a fade.
    val options = RequestOptions().transform(CircleCrop()).dontAnimate().skipMemoryCache(false)
    Glide.with(context).load(model).apply(options).into(iv)
}

fun loadResourceImage(context: Context,resId:Int,iv: ImageView){
    // RESOURCE stores the decoded result on disk, not the source data.
    Glide.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(resId).into(iv)
}

fun loadImageWithPlaceholder(context: Context,model:Any,placeHolder: Int,iv: ImageView){
    val options = RequestOptions().placeholder(placeHolder)
    val factory: DrawableCrossFadeFactory =
            DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    Glide.with(context).load(model)
        .apply(options)
        .transition(DrawableTransitionOptions.withCrossFade(factory)).into(iv)
}

fun loadImageWithTransition(context: Context,model:Any,iv: ImageView){
    val factory: DrawableCrossFadeFactory =
            DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    Glide.with(context).load(model)
        .transition(DrawableTransitionOptions.withCrossFade(factory)).into(iv)
}
