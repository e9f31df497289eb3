/*
 * Both checks match the whole string against a regex and return false for null instead of
 * throwing.
 */
package app.common.core.util2

/** Input checks: a mainland mobile number, a 6-16 character password of letters and digits. */
object Validator {
    fun isPhoneValid(s: String?) = s != null && Regex("^1[3-9]\\d{9}$").matches(s)
    fun isPasswordValid(s: String?) = s != null && Regex("^[A-Za-z0-9]{6,16}$").matches(s)
}
