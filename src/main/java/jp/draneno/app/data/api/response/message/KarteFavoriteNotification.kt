/*
 * Models a notification that Gson reads from JSON and Android passes between components as a
 * Parcelable. Only key and notificationType are non-null. The helpers turn createdAt into dates
 * through DateFormatter, render before and after as a Spanned, and turn url into a Uri, rewriting
 * utm_medium when present. The parcel constructor and writeToParcel must handle the same eleven
 * strings in the same order.
 */
package jp.draneno.app.data.api.response.message

import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned

import com.google.gson.annotations.SerializedName

import app.util.DateFormatter

import org.threeten.bp.LocalDateTime

data class KarteFavoriteNotification(
    @field:SerializedName("key") val key: String,
    @field:SerializedName("notification_type") val notificationType: String,
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("object") val `object`: String?,
    @field:SerializedName("before") val before: String?,
    @field:SerializedName("after") val after: String?,
    @field:SerializedName("created_at") val createdAt: String?,
    @field:SerializedName("expired_at") val expiredAt: String?
) : Parcelable {

    /**
     * Reads the fields in the exact order writeToParcel writes them. A null key or
     * notificationType throws IllegalArgumentException instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalArgumentException("Required value was null."),
        parcel.readString() ?: throw IllegalArgumentException("Required value was null."),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
        ) {
    }

    /**
     * When createdAt is null, DateFormatter is not called: this returns null and getCreatedAtText
     * returns an empty string.
     */
    fun getCreatedAtDateTime(): LocalDateTime? = createdAt?.let { DateFormatter.parseDateTime(it) }
    fun getCreatedAtText(): String = createdAt?.let { DateFormatter.formatDate(it) } ?: ""

    /**
     * An empty before gives an empty Spanned and ignores after, and before alone renders as plain
     * HTML. With both, for example before "S" and after "M", the text is "S → M" with M in a
     * colored font tag. Android N and later use FROM_HTML_MODE_LEGACY, and older versions use the
     * one-argument overload.
     */
    fun getBeforeAfterText(): Spanned {
        val before = before
        val after = after

        return if (before.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml("")
            }
        } else {
            if (after.isNullOrEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(before, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(before)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        "$before → <font color=\"#E73656\">$after</font>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml("$before → <font color=\"#E73656\">$after</font>")
                }
            }
        }
    }

    /**
     * A null or empty url gives null. A url containing utm_medium anywhere in the string goes
     * through replaceUtmMedium, and any other url is parsed unchanged.
     */
    fun getUri(): Uri? {
        val url = url
        if (url.isNullOrEmpty()) {
            return null
        } else {
            if (url.contains("utm_medium")) {
                return replaceUtmMedium(Uri.parse(url))
            } else {
                return Uri.parse(url)
            }
        }
    }

    // Drops any existing utm_medium parameter and appends utm_medium=app_a
    private fun replaceUtmMedium(uri: Uri): Uri {
        val names = uri.queryParameterNames
        // clearQuery removes every parameter so the loop can add back all except utm_medium, each
        // once with its first value. So "?a=1&utm_medium=mail&b=2" keeps a=1 and b=2 and ends with
        // utm_medium=app_a.
        val builder = uri.buildUpon().clearQuery()
        names.forEach {
            if (it != "utm_medium") {
                builder.appendQueryParameter(it, uri.getQueryParameter(it))
            }
        }
        builder.appendQueryParameter("utm_medium", "app_a")
        return builder.build()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(notificationType)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(`object`)
        parcel.writeString(before)
        parcel.writeString(after)
        parcel.writeString(createdAt)
        parcel.writeString(expiredAt)
    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<KarteFavoriteNotification> {
        override fun createFromParcel(parcel: Parcel): KarteFavoriteNotification {
            return KarteFavoriteNotification(parcel)
        }

        override fun newArray(size: Int): Array<KarteFavoriteNotification?> {
            return arrayOfNulls(size)
        }
    }
}
