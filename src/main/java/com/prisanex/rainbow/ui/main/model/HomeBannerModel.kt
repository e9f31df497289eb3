package com.prisanex.rainbow.ui.main.model

/** A home banner: an image from the server (imgUrl) or a local one (resId). */
data class HomeBannerModel(val id: String? = null, val title: String? = null, val imgUrl: String? = null, val resId: Int = 0)
