/*
 * Pairs a host with a path and stores both as strings in an Android Parcel, the form Route uses
 * for each of its endpoints.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class UrlProperty(
        val host: String,
        val path: String
) : Parcelable {
    /**
     * Both strings are required, so reading a parcel whose host or path slot is null throws
     * IllegalStateException.
     */
    constructor(source: Parcel) : this(
            checkNotNull(source.readString()),
            checkNotNull(source.readString())
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(path)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlProperty> = object : Parcelable.Creator<UrlProperty> {
            override fun createFromParcel(source: Parcel): UrlProperty = UrlProperty(source)
            override fun newArray(size: Int): Array<UrlProperty?> = arrayOfNulls(size)
        }
    }
}
