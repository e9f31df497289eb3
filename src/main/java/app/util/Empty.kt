/*
 * A single shared Outcome with no value, usable as any Outcome<T>.
 */
package app.util

object Empty : Outcome<Nothing>()
