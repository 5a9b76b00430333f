/*
 * Holds a Gson-mapped response carrying a response code, an optional message and two optional
 * publish timestamps, and lets it travel between Android components as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must be
 * changed together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DmLatestCheck(
        @SerializedName("response_code") var responseCode: String,
        @SerializedName("message") var message: String?,
        @SerializedName("latest_public_message_publish_at") var latestPublicMessagePublishAt: Long?,
        @SerializedName("latest_private_message_publish_at") var latestPrivateMessagePublishAt: Long?
) : Parcelable {

    /**
     * checkNotNull throws IllegalStateException if the stored code is null. The two Longs come
     * back through readValue, which pairs with writeValue below, so a null timestamp survives the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        parcel.writeValue(latestPublicMessagePublishAt)
        parcel.writeValue(latestPrivateMessagePublishAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DmLatestCheck> {
        override fun createFromParcel(parcel: Parcel): DmLatestCheck {
            return DmLatestCheck(parcel)
        }

        override fun newArray(size: Int): Array<DmLatestCheck?> {
            return arrayOfNulls(size)
        }
    }
}
