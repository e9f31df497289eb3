/*
 * matches needs the whole text to fit, so 123 passes while 12a or 11 digits fail.
 */
package shared.app.core.tools

object StringUtils {
    /**
     * A rider's job number: digits only and shorter than an 11-digit phone number.
     */
    fun isEmployeeId(text: String): Boolean = text.matches(Regex("\\d{1,10}"))
}
