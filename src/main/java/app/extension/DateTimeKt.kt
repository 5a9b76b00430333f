/*
 * Converts date strings, LocalDate, Date and epoch values into display text. The String extensions
 * parse with one fixed pattern into a LocalDateTime and print with another; input that does not
 * match the pattern makes parse throw DateTimeParseException, which none of them catch.
 */
package app.extension

import android.text.format.DateFormat
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.parseIsoDateTime(): LocalDateTime {
    // Needs exactly nine fraction digits and a trailing Z; the Z is matched as literal text and
    // not read as a zone, so no offset is applied.
    return LocalDateTime.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'"))
}

fun String.formatIsoDate(): String {
    return parseIsoDateTime().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
}

fun String.formatDateTimeDots(): String {
    // The input is 14 digits, from year through second; the output drops the seconds.
    val formatter = DateTimeFormatter.ofPattern("uuuuMMddHHmmss")
    val date = LocalDateTime.parse(this, formatter)
    return date.format(DateTimeFormatter.ofPattern("uuuu.MM.dd HH:mm"))
}

fun String.formatCompactDateTime(): String {
    val formatter = DateTimeFormatter.ofPattern("uuuuMMddHHmmss")
    val date = LocalDateTime.parse(this, formatter)
    return date.format(DateTimeFormatter.ofPattern("uuuu.MM.dd HH:mm"))
}

fun String.formatDashDateToDots(): String {
    val formatter = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss")
    val date = LocalDateTime.parse(this, formatter)
    return date.format(DateTimeFormatter.ofPattern("uuuu.MM.dd"))
}

fun String.formatDateDots(): String {
    val formatter = DateTimeFormatter.ofPattern("uuuuMMddHHmmss")
    val date = LocalDateTime.parse(this, formatter)
    return date.format(DateTimeFormatter.ofPattern("uuuu.MM.dd"))
}

fun String.formatDateJapanese(): String {
    val formatter = DateTimeFormatter.ofPattern("uuuuMMddHHmmss")
    val date = LocalDateTime.parse(this, formatter)
    return date.format(DateTimeFormatter.ofPattern("uuuu/MM/dd (E) HH:mm", Locale.JAPANESE))
}


fun Date.addToDate(field: Int, amount: Int): Date {
    // Calendar.getInstance uses the default zone, so field arithmetic follows that zone's
    // calendar; the receiver Date is not modified.
    val calendar = Calendar.getInstance().apply { time = this@addToDate }
    calendar.add(field, amount)
    return calendar.time
}

fun LocalDate.formatJapaneseDate(): String {
    return format(DateTimeFormatter.ofPattern("yyyy年 MM月 dd日"))
}

fun LocalDate.formatSlashDate(): String {
    // Single M and d drop leading zeros, so month 3, day 7 prints with 3/7 at the end.
    return format(DateTimeFormatter.ofPattern("yyyy/M/d"))
}

fun LocalDate.formatCompactDate(): String {
    return format(DateTimeFormatter.ofPattern("yyyyMMdd"))
}

fun formatTimestampJst(timestamp: Long): String {
    return Instant.ofEpochMilli(timestamp)
        .atZone(ZoneId.of("UTC+9"))
        .format(DateTimeFormatter.ofPattern("uuuuMMddHHmm"))
}

fun formatEpochSeconds(timestamp: Long): String {
    // Seconds times 1000 gives the milliseconds DateFormat expects, so 1500 becomes 1500000; the
    // result is printed in the default zone.
    return DateFormat.format("yyyy.MM.dd", timestamp * 1000).toString()
}
