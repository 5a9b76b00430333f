package app.extension

import androidx.core.text.HtmlCompat
import java.security.MessageDigest

/**
 * Remove HTML tags, replace ideographic spaces with normal spaces, and replace consecutive
 * whitespace characters with one white space, then remove white spaces at the beginning
 * and end of the string
 */
fun String.normalizeWhitespace(): String {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
        .toString()
        .replace("　", " ")
        .replace("\\s+".toRegex(), " ")
        .trim()
}

fun String.md5Hex(): String {
    // Empty input gives "" rather than the digest of an empty string.
    if (this.isEmpty()) return ""

    val digest = MessageDigest.getInstance("MD5")
    val hash = digest.digest(this.toByteArray(Charsets.UTF_8))

    // "%02x" pads each byte to two lowercase hex digits, so the result is 32 characters.
    return hash.joinToString("") { "%02x".format(it) }
}

/**
 * Replaces the two-character sequence backslash-n, not a real newline.
 */
fun String.unescapeNewlines(): String = replace("\\n", "\n")

/**
 * Keeps the first 100 chars; shorter strings are returned unchanged.
 */
fun String.truncate(): String =
    if (length > 100) this.substring(0, 100) else this
