package app.persistence

import android.content.res.Resources

// Falls back to 1 MiB when the system value can't be read.
private fun readCursorWindowSize(): Int {
    // The system value is in KiB. The fallback of 1048576 bytes equals 1024 × 1024.
    return runCatching {
        val id = Resources.getSystem()
            .getIdentifier("config_cursorWindowSize", "integer", "android")
        // Converts KiB to bytes. For example, 2048 becomes 2097152.
        Resources.getSystem().getInteger(id) * 1024
    }.getOrNull()
        ?: 1048576
}

/**
 * There is no caching, so every read queries the system resources again.
 */
val cursorWindowSize: Int
    get() = readCursorWindowSize()
