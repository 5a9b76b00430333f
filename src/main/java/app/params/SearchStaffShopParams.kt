/*
 * Carries an optional shop and brand id between Android components as a Parcelable. writeToParcel
 * stores the shop and then the brand id, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. equals and hashCode compare both fields by value, and a null
 * field hashes to 0.
 */
package app.params

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.model.ShopData

class SearchStaffShopParams(val shop: ShopData?, val brandId: String?) :
        Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The read order in the Parcel constructor must mirror these writes; swapping either side
     * would misread both fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(
                shop,
                0
        )
        dest.writeString(brandId)
    }

    constructor(`in`: Parcel) : this(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                `in`.readParcelable(
                        ShopData::class.java.classLoader,
                        ShopData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                `in`.readParcelable(ShopData::class.java.classLoader)
            }, `in`.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchStaffShopParams) return false

        if (shop != other.shop) return false
        if (brandId != other.brandId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shop.hashCode()
        result = 31 * result + brandId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchStaffShopParams(shop=$shop, brandId=$brandId)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchStaffShopParams> = object :
            Parcelable.Creator<SearchStaffShopParams> {
            override fun createFromParcel(source: Parcel): SearchStaffShopParams {
                return SearchStaffShopParams(source)
            }

            override fun newArray(size: Int): Array<SearchStaffShopParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
