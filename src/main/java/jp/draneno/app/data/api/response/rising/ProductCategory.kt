/*
 * Parcelable product category with a required id and an optional name; writeToParcel writes id
 * then name, and the Parcel constructor reads them back in that order.
 */
package jp.draneno.app.data.api.response.rising

import android.os.Parcel
import android.os.Parcelable

data class ProductCategory(
    val id: String,
    val name: String?
) : Parcelable {

    /**
     * checkNotNull throws IllegalStateException if the parcel held a null id.
     */
    constructor(source: Parcel) : this(
        checkNotNull(source.readString()),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = object : Parcelable.Creator<ProductCategory> {
            override fun createFromParcel(source: Parcel): ProductCategory = ProductCategory(source)
            override fun newArray(size: Int): Array<ProductCategory?> = arrayOfNulls(size)
        }
    }
}
