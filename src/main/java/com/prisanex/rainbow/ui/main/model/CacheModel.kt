/*
 * Holds cache display state: a clear flag, cache text, and progress and text visibility.
 */
package com.prisanex.rainbow.ui.main.model

import android.view.View

data class CacheModel(var isClear: Boolean? = false,
                      var cacheString: String? = "",
                      var progressVisibility:Int = View.GONE,
                      var cacheStringVisibility: Int = View.VISIBLE)
