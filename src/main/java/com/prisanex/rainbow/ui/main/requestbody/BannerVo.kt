/*
 * Holds a single required position string as an immutable data class.
 */
package com.prisanex.rainbow.ui.main.requestbody

data class BannerVo(
	val position: String
)
