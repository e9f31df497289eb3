/*
 * Turns a distance in meters given as a decimal string into a short label, whole meters up to 1000
 * and kilometers above, with a null or empty string giving "0km".
 */
package app.util2

import java.math.BigDecimal
import java.math.RoundingMode

object DistanceFormatter {
    fun toStringOrEmpty(str: Any?): String {
        return if (str == null) {
            ""
        } else {
            str.toString()
        }
    }

    fun formatDistance(str: String?): String {
        if (str == null || str.isEmpty()) {
            return "0km"
        }

        // A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        val distanceInMeters = BigDecimal(str).setScale(2, RoundingMode.UP)
        val thresholdInMeters = BigDecimal.valueOf(1000).setScale(2, RoundingMode.UP)

        return if (distanceInMeters <= thresholdInMeters) {

            val meters = distanceInMeters.setScale(0, RoundingMode.UP)
            "${meters}m"
        } else {

            // The quotient keeps the dividend's scale of 2, so "1234.567" rounds up to 1234.57 and
            // becomes "1.23km".
            val kilometers = distanceInMeters.divide(thresholdInMeters, RoundingMode.HALF_EVEN)
            "${kilometers}km"
        }
    }
}
