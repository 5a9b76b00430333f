/*
 * Carries a required status string and an optional message, and moves both through an Android
 * Parcel.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceStatus(
        val status: String,
        val message: String?
) : Parcelable {
    /**
     * Fields are read back in write order; a null status in the parcel makes checkNotNull throw
     * IllegalStateException, while a null message is kept as null.
     */
    constructor(source: Parcel) : this(
            checkNotNull(source.readString()),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(message)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceStatus> = object : Parcelable.Creator<ServiceStatus> {
            override fun createFromParcel(source: Parcel): ServiceStatus = ServiceStatus(source)
            override fun newArray(size: Int): Array<ServiceStatus?> = arrayOfNulls(size)
        }
    }
}
