/*
 * Holds content text with a nullable Long userId, which has no default.
 */
package com.prisanex.rainbow.ui.main.requestbody

data class SuggestVo(
    val content: String,
    val userId: Long?
)
