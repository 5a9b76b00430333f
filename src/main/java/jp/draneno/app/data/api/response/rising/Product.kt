/*
 * A parceled product model: a required id, optional descriptive and price fields, nested Brand,
 * Sku, ProductCategory and ProductType values, and a following flag. Parcel values carry no names,
 * so writeToParcel and the Parcel constructor must handle the fields in the same order. CREATOR
 * hands that constructor to Android when a Product is unparceled, including inside an Intent or a
 * Bundle.
 */
package jp.draneno.app.data.api.response.rising

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import jp.lanteno.rising.sdk.model.Image

data class Product(
    val id: String,
    val images: List<Image>?,
    val name: String?,
    val displayName: String?,
    val introduction: String?,
    val url: String?,
    val regularPrice: Int?,
    val salePrice: Int?,
    val size: String?,
    val startedTime: Long?,
    val brand: Brand?,
    val skus: List<Sku>?,
    val productCategories: List<ProductCategory>?,
    val productType: ProductType?,
    val externalId: String?,
    val following: Boolean
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; after
     * unparceling it is rebuilt from images because the constructor runs again.
     */
    val imageUrl: String? = this.images?.firstOrNull()?.imageUrl

    /**
     * A null id read back makes checkNotNull throw IllegalStateException; the nullable Int and
     * Long fields come back through readValue, so null stays null.
     */
    constructor(source: Parcel) : this(
        checkNotNull(source.readString()),
        source.createTypedArrayList(Image.CREATOR),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            source.readParcelable(Brand::class.java.classLoader, Brand::class.java)
        else @Suppress("DEPRECATION") source.readParcelable<Brand>(Brand::class.java.classLoader),
        source.createTypedArrayList(Sku.CREATOR),
        source.createTypedArrayList(ProductCategory.CREATOR),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            source.readParcelable(ProductType::class.java.classLoader, ProductType::class.java)
        else @Suppress("DEPRECATION") source.readParcelable<ProductType>(ProductType::class.java.classLoader),
        source.readString(),
        1 == source.readInt()
    )

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeTypedList(images)
        dest.writeString(name)
        dest.writeString(displayName)
        dest.writeString(introduction)
        dest.writeString(url)
        dest.writeValue(regularPrice)
        dest.writeValue(salePrice)
        dest.writeString(size)
        dest.writeValue(startedTime)
        dest.writeParcelable(brand, flags)
        dest.writeTypedList(skus)
        dest.writeTypedList(productCategories)
        dest.writeParcelable(productType, flags)
        dest.writeString(externalId)
        // Booleans travel as 1 or 0; the constructor's 1 == readInt() turns 1 back into true and
        // anything else into false.
        dest.writeInt(if (following) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel): Product = Product(source)
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
