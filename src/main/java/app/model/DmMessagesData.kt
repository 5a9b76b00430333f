/*
 * Represents one message from a Gson response, with optional text, a publish time, a map of
 * substitution pairs and several codes, and can be passed as a Parcelable. getLocalizedBody builds
 * display text by applying the params map to the body. The parcel constructor reads the eight
 * written fields in writeToParcel's order. isRead is not among them, so a restored message has
 * isRead false.
 */
package app.model

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R

data class DmMessagesData(
        @SerializedName("message_id") val messageId: String,
        @SerializedName("title") val title: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("published_at") val publishedAt: Long?,
        @SerializedName("params") val params: HashMap<String, String>?,
        @SerializedName("brand_code") val brandCode: String?,
        @SerializedName("shop_code") val shopCode: String?,
        @SerializedName("staff_code") val staffCode: String?,
        @SerializedName("isRead") var isRead: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            checkNotNull(parcel.readString()),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readSerializable(
                        HashMap::class.java.classLoader, HashMap::class.java
                ) as HashMap<String, String>?
            } else {
                @Suppress("UNCHECKED_CAST")
                parcel.readSerializable() as? HashMap<String, String>
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    fun getLocalizedBody(context: Context): String {
        // Starts from the body, or from a string resource when the body is null, then replaces
        // every literal occurrence of each key with its value. With params {"{n}": "3"}, "You have
        // {n} items" becomes "You have 3 items". HashMap iteration order is unspecified, so
        // overlapping keys may give different results.
        var returnText = body ?: context.getString(R.string.pal_base_url)
        params?.forEach { (key, value) ->
            returnText = returnText.replace(key, value)
        }
        return returnText
    }

    fun nullIfEmpty(param: String) = if (param.isEmpty()) null else param

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeValue(publishedAt)
        parcel.writeSerializable(params)
        parcel.writeString(brandCode)
        parcel.writeString(shopCode)
        parcel.writeString(staffCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DmMessagesData> {
        override fun createFromParcel(parcel: Parcel): DmMessagesData {
            return DmMessagesData(parcel)
        }

        override fun newArray(size: Int): Array<DmMessagesData?> {
            return arrayOfNulls(size)
        }
    }
}
