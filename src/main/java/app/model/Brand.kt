/*
 * Holds a brand list response as Gson maps it (response code, message, a list of BrandData and
 * Meta) and makes it Parcelable. writeToParcel and the Parcel constructor share the same fixed
 * field order, so a change to one must be matched in the other; CREATOR rebuilds instances for the
 * platform.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("response_code")
    val responseCode: String,

    @SerializedName("message")
    val message: String?,

    @SerializedName("brands")
    val brands: List<BrandData>?,

    @SerializedName("meta")
    val meta: Meta?
): Parcelable {
    /**
     * A null response code read from the parcel throws IllegalStateException, because responseCode
     * is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalStateException("Required value was null."),
        parcel.readString(),
        parcel.createTypedArrayList(BrandData),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later read Meta through the typed overload; older releases use the
            // class-loader-only one.
            parcel.readParcelable(Meta::class.java.classLoader, Meta::class.java)
        } else {
            parcel.readParcelable(Meta::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        // A null brands list is written as a null marker and read back as null by
        // createTypedArrayList.
        parcel.writeTypedList(brands)
        parcel.writeParcelable(meta, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand = Brand(parcel)
        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }
}
