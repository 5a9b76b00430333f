/*
 * Top-level response holding a response code, an optional message and a list of CodeInfoData
 * groups, filled by Gson and parcelled with the list written and read through
 * CodeInfoData.CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CodeInfo(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?,
    @SerializedName("code_infos") val codeInfos: List<CodeInfoData>?
) : Parcelable {
    /**
     * Mirrors the writeToParcel order; a null list written by writeTypedList comes back as null
     * from createTypedArrayList, matching the nullable codeInfos.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalStateException("Required value was null."),
        parcel.readString(),
        parcel.createTypedArrayList(CodeInfoData.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        parcel.writeTypedList(codeInfos)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CodeInfo> {
        override fun createFromParcel(parcel: Parcel): CodeInfo = CodeInfo(parcel)
        override fun newArray(size: Int): Array<CodeInfo?> = arrayOfNulls(size)
    }
}
