/*
 * Pairs a type string with a value string and moves them through an Android Parcel in that order.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class ValueData(
        val type: String,
        val value: String
) : Parcelable {
    /**
     * The order must match writeToParcel, type first and then value; either one being null in the
     * parcel fails checkNotNull with IllegalStateException.
     */
    constructor(source: Parcel) : this(
            checkNotNull(source.readString()),
            checkNotNull(source.readString())
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueData> = object : Parcelable.Creator<ValueData> {
            override fun createFromParcel(source: Parcel): ValueData = ValueData(source)
            override fun newArray(size: Int): Array<ValueData?> = arrayOfNulls(size)
        }
    }
}
