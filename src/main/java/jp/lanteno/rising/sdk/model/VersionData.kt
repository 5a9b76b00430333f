/*
 * Holds a minimum and a recommended version string, each with an optional message, and round-trips
 * all four through an Android Parcel.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class VersionData (
        val minimumVersion: String,
        val minimumVersionMessage: String?,
        val recommendVersion: String,
        val recommendVersionMessage: String?
) : Parcelable {
    /**
     * Slots alternate between version and message; only the two versions go through checkNotNull,
     * so a null message is kept while a null version throws IllegalStateException.
     */
    constructor(source: Parcel) : this(
            checkNotNull(source.readString()),
            source.readString(),
            checkNotNull(source.readString()),
            source.readString()
    )

    /**
     * This write order fixes the read order in the Parcel constructor above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minimumVersion)
        dest.writeString(minimumVersionMessage)
        dest.writeString(recommendVersion)
        dest.writeString(recommendVersionMessage)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionData> = object : Parcelable.Creator<VersionData> {
            override fun createFromParcel(source: Parcel): VersionData = VersionData(source)
            override fun newArray(size: Int): Array<VersionData?> = arrayOfNulls(size)
        }
    }
}
