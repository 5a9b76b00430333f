/*
 * Carries a nullable Shop and a brand id between Android components through a Parcel. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, shop first and
 * then brand id. CREATOR calls that constructor when the object is unparcelled.
 */
package jp.draneno.app.data.api.request

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import jp.draneno.app.data.api.response.rising.Shop

data class SearchStaffShopParams(
    val shop: Shop?,
    val brandId: String?
) : Parcelable {
    // API 33 以降は型指定付きの readParcelable を使う
    @Suppress("DEPRECATION")
    constructor(source: Parcel) : this(
        if (Build.VERSION.SDK_INT >= 33) {
            source.readParcelable(Shop::class.java.classLoader, Shop::class.java)
        } else {
            // Older API levels fall back to the deprecated untyped read, which is why the warning
            // is suppressed.
            source.readParcelable<Shop>(Shop::class.java.classLoader)
        },
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(shop, 0)
        writeString(brandId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchStaffShopParams> = object : Parcelable.Creator<SearchStaffShopParams> {
            override fun createFromParcel(source: Parcel): SearchStaffShopParams =
                SearchStaffShopParams(source)

            override fun newArray(size: Int): Array<SearchStaffShopParams?> = arrayOfNulls(size)
        }
    }
}
