/*
 * Adds an input filter that rebuilds each typed or pasted span without the code points isEmoji
 * matches; any code point above the Basic Multilingual Plane counts, along with the listed ranges.
 */
package com.prisanex.rainbow.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit text that drops emoji from what is typed or pasted. */
class ContainsEmojiEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        // Appended to the existing filters, which keep working.
        filters = filters + InputFilter { source, start, end, _, _, _ ->
            val kept = StringBuilder()
            var i = start
            while (i < end) {
                val cp = Character.codePointAt(source, i)
                if (!isEmoji(cp)) kept.appendCodePoint(cp)
                // Steps by whole code points, so both halves of a surrogate pair are judged
                // together.
                i += Character.charCount(cp)
            }
            // Null keeps the input as typed; anything else replaces it.
            if (kept.length == end - start) null else kept
        }
    }

    private fun isEmoji(cp: Int) = Character.isSupplementaryCodePoint(cp) ||
        cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF || cp == 0xFE0F || cp == 0x200D
}
