package app.callback

/**
 * Single-method interface; each call delivers one result of type T.
 */
interface Callback<T> {
    fun onResult(result: T)
}
