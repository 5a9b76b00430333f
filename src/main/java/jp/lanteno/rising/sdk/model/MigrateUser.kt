/*
 * Wraps a single user id so it can be passed through a Parcel, written as one string and read back
 * by the Parcel constructor.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class MigrateUser(
        val userId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MigrateUser> = object : Parcelable.Creator<MigrateUser> {
            override fun createFromParcel(source: Parcel): MigrateUser = MigrateUser(source)
            override fun newArray(size: Int): Array<MigrateUser?> = arrayOfNulls(size)
        }
    }

    /**
     * Rejects a parcel whose string is null with IllegalStateException, since userId is non-null.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: throw IllegalStateException("Required value was null.")
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userId)
    }

    override fun describeContents(): Int = 0
}
