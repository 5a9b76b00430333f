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
     * Fields are written in declaration order; writeValue lets a null timestamp round-trip as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        // Nullable Longs go through writeValue, so null stays distinct from zero.
        parcel.writeValue(latestPublicMessagePublishAt)
        parcel.writeValue(latestPrivateMessagePublishAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestCheckParcel> {
        override fun createFromParcel(parcel: Parcel): LatestCheckParcel {
            return LatestCheckParcel(parcel)
        }

        override fun newArray(size: Int): Array<LatestCheckParcel?> {
            return arrayOfNulls(size)
        }
    }
}
