/*
 * Maps a message-list response with a code, an optional message and an optional list of
 * DmMessagesData, and makes it Parcelable. Reading mirrors writing field by field, so the order in
 * writeToParcel and in the parcel constructor must stay the same.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DmListPrivate(
        @SerializedName("response_code") val responseCode: String,
        @SerializedName("message") val message: String?,
        @SerializedName("dm_messages") val dmMessages: List<DmMessagesData>?
) : Parcelable {
    /**
     * Each list element is rebuilt through the DmMessagesData CREATOR, and a null list written by
     * writeTypedList reads back as null.
     */
    constructor(parcel: Parcel) : this(
            checkNotNull(parcel.readString()),
            parcel.readString(),
            parcel.createTypedArrayList(DmMessagesData))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        parcel.writeTypedList(dmMessages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DmListPrivate> {
        override fun createFromParcel(parcel: Parcel): DmListPrivate {
            return DmListPrivate(parcel)
        }

        override fun newArray(size: Int): Array<DmListPrivate?> {
            return arrayOfNulls(size)
        }
    }
}
