package app.di

import java.util.concurrent.ConcurrentHashMap

/**
 * ConcurrentHashMap is the default so puts from several threads need no extra locking. Equality
 * compares the stored entries.
 */
data class Properties(private val data: MutableMap<String, Any> = ConcurrentHashMap()) {

    // A null value fails the cast and is not stored
    fun <T> put(key: String, value: T) {
        // An existing key is replaced, so the last put wins.
        data[key] = value as Any
    }
}
