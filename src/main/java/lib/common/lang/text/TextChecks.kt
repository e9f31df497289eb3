/*
 * True only for null or zero-length text; text of blanks alone counts as not empty.
 */
package lib.common.lang.text

object TextChecks {
    fun isEmpty(s: CharSequence?) = s.isNullOrEmpty()
}
