package app.log

import timber.log.Timber

/**
 * Static logging helpers over Timber (the app's logging library): a Throwable is logged with its
 * stack trace, anything else as its text.
 */
object Logger {

    @JvmStatic
    fun d(message: Any?) {
        if (message is Throwable) Timber.d(message) else Timber.d(message.toString())
    }

    @JvmStatic
    fun debug(message: Any?) = d(message)

    @JvmStatic
    fun log(message: Any?) = d(message)

    @JvmStatic
    fun info(message: Any?) {
        if (message is Throwable) Timber.i(message) else Timber.i(message.toString())
    }

    @JvmStatic
    fun warn(message: Any?) {
        if (message is Throwable) Timber.w(message) else Timber.w(message.toString())
    }

    @JvmStatic
    fun error(message: Any?) {
        if (message is Throwable) Timber.e(message) else Timber.e(message.toString())
    }

    @JvmStatic
    fun logError(message: Any?) = error(message)

    @JvmStatic
    fun logThrowable(message: Any?) = error(message)
}
