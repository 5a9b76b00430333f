/*
 * Groups CodeDetail entries under one code number and parcels the number followed by the typed
 * list of details.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CodeInfoData(
    @SerializedName("code_number") val codeNumber: Int,
    @SerializedName("code_details") val codeDetails: List<CodeDetail>?
) : Parcelable {
    /**
     * Here CodeDetail resolves to its companion CREATOR, so each list item is rebuilt by
     * CodeDetail's Parcel constructor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(CodeDetail)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codeNumber)
        parcel.writeTypedList(codeDetails)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CodeInfoData> {
        override fun createFromParcel(parcel: Parcel): CodeInfoData = CodeInfoData(parcel)
        override fun newArray(size: Int): Array<CodeInfoData?> = arrayOfNulls(size)
    }
}
