package com.prisanex.rainbow.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The area shown while recording; releasing the finger over it (selected) drops the recording. */
class SpeakAttentionView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
