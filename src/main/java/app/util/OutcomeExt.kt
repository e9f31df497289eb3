/*
 * Turns Booleans into Outcomes, running block only for Success, and unwraps them with a lazy
 * fallback.
 */
package app.util

fun <T> Boolean.emptyUnless(block: () -> T): Outcome<T> = if (this) Empty else Success(block())

fun <T> Boolean.successIf(block: () -> T): Outcome<T> = if (this) Success(block()) else Empty

fun <T> Outcome<T>.orElse(block: () -> T): T = when (this) {
    is Success -> data
    is Empty -> block()
}
