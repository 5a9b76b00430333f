/*
 * Single-method callback that receives one result of type T and can be written as a Kotlin lambda.
 */
package app.callback

fun interface Callback<T> {
    fun onResult(result: T)
}
