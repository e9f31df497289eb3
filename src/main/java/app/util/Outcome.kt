/*
 * Sealed result base; being covariant, Outcome<Nothing> fits wherever any Outcome<T> is expected.
 */
package app.util

sealed class Outcome<out T>
