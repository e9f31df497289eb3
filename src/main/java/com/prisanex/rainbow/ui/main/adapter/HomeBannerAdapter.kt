/*
 * Banner adapter that loads each model's image with Glide into the banner's image view.
 */
package com.prisanex.rainbow.ui.main.adapter

import com.bumptech.glide.Glide
import com.prisanex.rainbow.ui.main.model.HomeBannerModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** Banner pages over the caller's list (shared, so its changes show after notifyDataSetChanged). */
class HomeBannerAdapter(list: List<HomeBannerModel>) : BannerImageAdapter<HomeBannerModel>(list) {
    init {
        mDatas = list
    }

    override fun onBindView(holder: BannerImageHolder, data: HomeBannerModel, position: Int, size: Int) {
        // A null imgUrl falls back to the local resId, so a banner can come from the server or
        // from resources.
        Glide.with(holder.itemView).load(data.imgUrl ?: data.resId).into(holder.imageView)
    }
}
