/*
 * Each formatter picks the largest unit the value reaches.
 */
package app.core.common.util.map

/** Route texts: a duration in seconds and a distance in metres, as shown under the rider map. */
object FormatUtils {
    fun formatDuration(seconds: Int): String = when {
        // For example, 3725 seconds gives 1小时2分钟, and the remaining 5 seconds are dropped.
        seconds >= 3600 -> "${seconds / 3600}小时${seconds % 3600 / 60}分钟"
        seconds >= 60 -> "${seconds / 60}分钟"
        else -> "${seconds}秒"
    }

    fun formatDistance(metres: Int): String =
        if (metres >= 1000) String.format("%.1f公里", metres / 1000.0) else "${metres}米"
}
