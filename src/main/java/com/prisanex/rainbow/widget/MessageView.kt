/*
 * A text view that shows a count and hides itself for zero or less.
 */
package com.prisanex.rainbow.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A count badge: shows the number, hidden while it is 0.
 */
class MessageView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        // Hidden until the first setCount; INVISIBLE still keeps its space in the layout.
        visibility = INVISIBLE
    }

    fun setCount(count: Int) {
        text = count.toString()
        visibility = if (count > 0) VISIBLE else INVISIBLE
    }
}
