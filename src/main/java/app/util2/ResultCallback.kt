/*
 * Single-method callback that hands one result of type T back.
 */
package app.util2

interface ResultCallback<T>{
    fun onResult(result: T)
}
