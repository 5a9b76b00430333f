package app.log

import android.util.Log

/** Static logging helpers; a Throwable is logged with its stack trace. */
object Logger {

    private const val TAG = "ShopApp"

    @JvmStatic
    fun d(message: Any?) {
        if (message is Throwable) Log.d(TAG, message.message, message) else Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun debug(message: Any?) = d(message)

    @JvmStatic
    fun log(message: Any?) = d(message)

    @JvmStatic
    fun info(message: Any?) {
        if (message is Throwable) Log.i(TAG, message.message, message) else Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun warn(message: Any?) {
        if (message is Throwable) Log.w(TAG, message.message, message) else Log.w(TAG, message.toString())
    }

    @JvmStatic
    fun error(message: Any?) {
        if (message is Throwable) Log.e(TAG, message.message, message) else Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun logError(message: Any?) = error(message)

    @JvmStatic
    fun logThrowable(message: Any?) = error(message)
}
