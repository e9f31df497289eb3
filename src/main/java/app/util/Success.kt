/*
 * Holds the data of a successful Outcome and is covariant like its base.
 */
package app.util

class Success<out T>(val data: T) : Outcome<T>()
