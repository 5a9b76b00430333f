/*
 * A notification record that Gson reads through SerializedName keys and that is passed between
 * components as a Parcelable. The Parcel constructor must read the eleven strings in the same
 * order writeToParcel writes them, and key and notificationType must be non-null there or
 * requireNotNull throws. seen is a body property, so it is not parceled and comes back false after
 * a round trip. Helpers turn url into a Uri with a fixed utm_medium, before and after into styled
 * text, and createdAt into dates.
 */
package app.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import app.extension.formatIsoDate
import app.extension.parseIsoDateTime
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

class FavoriteNotification(

    @SerializedName("key")
    private val key: String,

    @SerializedName("notification_type")
    private val notificationType: String,

    @SerializedName("image")
    val image: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("object")
    val target: String?,

    @SerializedName("before")
    private val before: String?,

    @SerializedName("after")
    private val after: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("expired_at")
    private val expiredAt: String?

): Parcelable {

    /**
     * Defaults to false; createPlaceholder sets it to true after construction, because it is not a
     * constructor parameter.
     */
    var seen: Boolean = false

    constructor(parcel: Parcel) : this(
        requireNotNull(parcel.readString()),
        requireNotNull(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {

    }

    private fun withUtmMedium(uri: Uri): Uri {
        // clearQuery then re-adds every parameter except utm_medium. getQueryParameter returns
        // only the first value, so ?a=1&a=2&utm_medium=x becomes ?a=1&utm_medium=app_a.
        val builder = uri.buildUpon().clearQuery()
        // append all params except utm_medium
        for (key in uri.queryParameterNames) {
            if (key != "utm_medium") {
                builder.appendQueryParameter(key, uri.getQueryParameter(key))
            }
        }
        // append new utm_medium parameter
        builder.appendQueryParameter("utm_medium", "app_a")
        return builder.build()
    }

    fun getUri(): Uri? {
        return url?.takeIf { it.isNotEmpty() }?.let { url ->
            if (url.contains("utm_medium")) withUtmMedium(Uri.parse(url)) else Uri.parse(url)
        }
    }

    fun buildDiffHtml(): Spanned {
        // Three cases: no before gives empty text; before alone is rendered as HTML; with both,
        // before and after are joined by an arrow and after is wrapped in a font color tag, so
        // before 100 and after 80 render as 100 → 80 with 80 colored.
        return if (before.isNullOrEmpty()) {
            Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY)
        } else if (after.isNullOrEmpty()) {
            Html.fromHtml(before, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml("$before \u2192 <font color=\"#E73656\">$after</font>", Html.FROM_HTML_MODE_LEGACY)
        }
    }

    fun parseCreatedAt(): LocalDateTime? {
        // Throws DateTimeParseException when createdAt does not fit the nine-digit fraction
        // pattern of parseIsoDateTime; a null createdAt gives null.
        return createdAt?.parseIsoDateTime()
    }

    fun formatCreatedAt(): String {
        // A null createdAt, as in the placeholder, gives an empty string.
        return createdAt?.formatIsoDate() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(notificationType)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeString(target)
        dest.writeString(before)
        dest.writeString(after)
        dest.writeString(createdAt)
        dest.writeString(expiredAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eleven constructor values, the private ones included; seen is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteNotification) return false

        if (key != other.key) return false
        if (notificationType != other.notificationType) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (target != other.target) return false
        if (before != other.before) return false
        if (after != other.after) return false
        if (createdAt != other.createdAt) return false
        if (expiredAt != other.expiredAt) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-based fold over the same eleven values that equals uses, with null counting as 0,
        // so equal objects get equal hashes.
        var result = key.hashCode()
        result = 31 * result + notificationType.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (before?.hashCode() ?: 0)
        result = 31 * result + (after?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (expiredAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KarteFavoriteNotification(" +
                "key=$key, " +
                "notificationType=$notificationType, " +
                "image=$image, " +
                "title=$title, " +
                "description=$description, " +
                "url=$url, " +
                "object=$target, " +
                "before=$before, " +
                "after=$after, " +
                "createdAt=$createdAt, " +
                "expiredAt=$expiredAt)"
    }

    companion object CREATOR : Parcelable.Creator<FavoriteNotification> {

        override fun createFromParcel(parcel: Parcel): FavoriteNotification {
            return FavoriteNotification(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteNotification?> {
            return arrayOfNulls(size)
        }

        fun createPlaceholder(): FavoriteNotification {
            // Empty key and type satisfy the non-null parameters, and every other value is null.
            return FavoriteNotification("", "",null, null,null, null, null,
                null, null, null, null).apply {
                seen = true
            }
        }

    }
}
