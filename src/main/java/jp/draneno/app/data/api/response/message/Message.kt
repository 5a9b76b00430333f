/*
 * Holds one message from an API response, filled by Gson through the SerializedName keys, and
 * carries it between Android components as a Parcelable. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must change together. CREATOR
 * rebuilds each instance through that constructor.
 */
package jp.draneno.app.data.api.response.message

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R

data class Message(
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("body")
    val body: String?,
    @SerializedName("params")
    val params: HashMap<String, String>?,
    @SerializedName("publishAt")
    val publishAt: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("brandCode")
    val brandCode: String,
    @SerializedName("shopCode")
    val shopCode: String,
    @SerializedName("staffCode")
    val staffCode: String,
    @SerializedName("isRead")
    var isRead: Boolean
) : Parcelable {
    /**
     * Throws IllegalArgumentException when any of the four non-null strings comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalArgumentException("Required value was null."),
        parcel.readString(),
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later the typed overload is used, and its result is cast to the map
            // type.
            parcel.readSerializable(HashMap::class.java.classLoader, HashMap::class.java) as HashMap<String, String>?
        } else {
            // On older versions the safe cast yields null if the value read is not a HashMap.
            parcel.readSerializable() as? HashMap<String, String>
        },
        parcel.readValue(Long::class.java.classLoader) as Long,
        parcel.readString(),
        parcel.readString() ?: throw IllegalArgumentException("Required value was null."),
        parcel.readString() ?: throw IllegalArgumentException("Required value was null."),
        parcel.readString() ?: throw IllegalArgumentException("Required value was null."),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Replaces every occurrence of each params key with its value, in map iteration order. For
     * example, body "Hi {n}" with params {"{n}": "Ken"} gives "Hi Ken".
     */
    fun resolveBody(context: Context): String {
        // A null body falls back to the string resource pal_base_url before any replacement.
        var body = body ?: context.getString(R.string.pal_base_url)
        params?.forEach {
            body = body.replace(it.key, it.value)
        }
        return body
    }

    /**
     * Returns null for "" and any other string unchanged; it reads no field of the message.
     */
    fun nullIfEmpty(param: String): String? {
        return if (param.isEmpty()) {
            null
        } else {
            param
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(body)
        parcel.writeSerializable(params)
        // writeValue stores the boxed Long with a type tag, which readValue in the constructor
        // expects.
        parcel.writeValue(publishAt)
        parcel.writeString(title)
        parcel.writeString(brandCode)
        parcel.writeString(shopCode)
        parcel.writeString(staffCode)
        // isRead is stored as a single byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
