/*
 * Holds the paging data for a Contents result, a scroll id and a total item count, and parcels
 * them as a string followed by an int; the Parcel constructor must read them in that order.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class MetaData(
        val scrollId: String,
        val totalItems: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = object : Parcelable.Creator<MetaData> {
            override fun createFromParcel(source: Parcel): MetaData = MetaData(source)
            override fun newArray(size: Int): Array<MetaData?> = arrayOfNulls(size)
        }
    }

    /**
     * A null scrollId in the parcel throws IllegalStateException.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: throw IllegalStateException("Required value was null."),
            source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(scrollId)
        writeInt(totalItems)
    }

    override fun describeContents(): Int = 0
}
