package app.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Dates as the screens show them ("2026/12/01"; formatDate gives "2026.12.01"). Date strings come
 * from the APIs as ISO-8601 with an offset ("2026-12-01T10:00:00+09:00"), as C21 date-times
 * ("2026/12/01 10:00", "2026-12-01 10:00:00") or as bare dates ("2026/12/01", "20261201"); a string
 * that none of these read is returned as given. Epoch values are milliseconds, shown in Japan time (UTC+9, which keeps no
 * summer time).
 */
object DateFormatter {
    private val zone: ZoneOffset = ZoneOffset.ofHours(9)
    private val slash = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    private val dot = DateTimeFormatter.ofPattern("yyyy.MM.dd")
    private val dateTimes = listOf("yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyyMMddHHmmss")
        .map { DateTimeFormatter.ofPattern(it) }
    private val dates = listOf("yyyy/MM/dd", "yyyy-MM-dd", "yyyyMMdd").map { DateTimeFormatter.ofPattern(it) }

    fun parseDateTime(text: String): LocalDateTime? {
        val s = text.trim()
        try {
            return OffsetDateTime.parse(s).withOffsetSameInstant(zone).toLocalDateTime()
        } catch (e: DateTimeParseException) {
        }
        for (f in dateTimes) {
            try {
                return LocalDateTime.parse(s, f)
            } catch (e: DateTimeParseException) {
            }
        }
        for (f in dates) {
            try {
                return LocalDate.parse(s, f).atStartOfDay()
            } catch (e: DateTimeParseException) {
            }
        }
        return null
    }

    private fun ofEpochMillis(millis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zone)

    fun format(text: String): String = parseDateTime(text)?.format(slash) ?: text
    fun format(millis: Long): String = ofEpochMillis(millis).format(slash)
    fun format(date: LocalDate): String = date.format(slash)
    fun format(dateTime: LocalDateTime): String = dateTime.format(slash)

    fun formatDate(text: String): String = parseDateTime(text)?.format(dot) ?: text
    fun formatDate(millis: Long): String = ofEpochMillis(millis).format(dot)
}
