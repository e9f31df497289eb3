/*
 * Throttles click handling so that a click arriving too soon after the previous one is dropped.
 * Every path reads and writes one shared lastClickTime, forwarded to ClickThrottle, so a click on
 * any throttled view restarts the wait for all of them. setThrottledClick and setOnSingleClick
 * also store their delay in the shared interval, which only checkInterval reads.
 */
package app.util2

import android.view.View
import app.util.Empty
import app.util.Success

// Throttle state shared by every throttled view (the listeners below keep their own interval)
@PublishedApi
internal var lastClickTime: Long
    get() = ClickThrottle.lastClickTime
    set(value) { ClickThrottle.lastClickTime = value }

/**
 * Holds the delay last set by either setter; listeners already attached keep their own
 * millisecond.
 */
@PublishedApi
internal var interval: Long
    get() = ClickThrottle.interval
    set(value) { ClickThrottle.interval = value }

/**
 * The time is recorded even for a rejected click, so with 750 ms, clicks at 0, 500 and 1000 ms
 * pass only the first: 1000 is measured against 500.
 */
inline fun checkInterval(block: (Boolean) -> Unit) {
    val currentTime = System.currentTimeMillis()
    val clickIntervalElapsed = currentTime - lastClickTime >= interval
    lastClickTime = currentTime
    block(clickIntervalElapsed)
}

inline fun <T : View> T.setThrottledClick(
    millisecond: Long = 750L,
    crossinline block: (T) -> Unit
) {

    interval = millisecond
    this.setOnClickListener(ThrottledClickListener<T>(this, millisecond) { view ->
        block(view)
    })
}

fun <T : View> T.setOnSingleClick(
    onSingleClickListener: ViewClickListener,
    millisecond: Long = 750L
) {
    interval = millisecond
    // The listener is handed this view, not clickedView.
    this.setOnClickListener { clickedView -> handleClick(onSingleClickListener, this, clickedView, millisecond) }
}

private fun handleClick(
    onSingleClickListener: ViewClickListener,
    view: View,
    clickedView: View,
    millisecond: Long
) {
    val currentTime = System.currentTimeMillis()
    val clickIntervalElapsed = currentTime - lastClickTime >= millisecond
    lastClickTime = currentTime
    if (clickIntervalElapsed) {
        onSingleClickListener.onViewClick(view)
        Success(Unit)
    } else {
        Empty
    }
}

class ThrottledClickListener<T : View>(
    private val target: T,
    private val millisecond: Long,
    private val block: (T) -> Unit
) : View.OnClickListener {

    /**
     * The same rule as checkInterval, but measured against this listener's own millisecond, and
     * block gets the target captured at construction.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val clickIntervalElapsed = currentTime - lastClickTime >= millisecond
        lastClickTime = currentTime
        if (clickIntervalElapsed) {
            block(target)
            Success(Unit)
        } else {
            Empty
        }
    }
}
