/*
 * Holds one blog post built from rising SDK models and carries it between Android components as a
 * Parcelable. Three derived values are computed at construction from the primary properties: the
 * first image URL, the formatted start time and a relative detail path. They are never written to
 * the Parcel; instead they are recomputed when CREATOR rebuilds the object through the Parcel
 * constructor. That constructor must read fields in the order writeToParcel writes them.
 */
package jp.draneno.app.data.api.response.rising

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.util.DateFormatter
import jp.lanteno.rising.sdk.model.Image

data class Blog(
    val id: String,
    val title: String?,
    val startedTime: Long?,
    val brand: Brand?,
    val staff: Staff?,
    val shop: Shop?,
    val tags: List<Tag>?,
    val images: List<Image>?,
    val publishedAt: Long,
    val externalId: String?,
    val following: Boolean
) : Parcelable {
    /**
     * Null when images is null or empty.
     */
    val imageUrl = images?.firstOrNull()?.imageUrl

    /**
     * Empty string when startedTime is null.
     */
    val formattedStartedTime = startedTime?.let { DateFormatter.formatDate(it) } ?: ""

    /**
     * String templates turn null values into the text "null". For example, externalId "42" with no
     * brand gives "article_id=42&b=null&...".
     */
    val detailUrl = "addons/pal/blog/detail/?article_id=$externalId&b=${brand?.externalId}&staff_id=${staff?.staffId}&app=true"

    /**
     * Throws IllegalStateException if id was written as null.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: throw IllegalStateException("Required value was null."),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later use the typed overload; older versions use the class-loader-only
            // one.
            source.readParcelable(Brand::class.java.classLoader, Brand::class.java)
        } else {
            source.readParcelable<Brand>(Brand::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= 33) {
            source.readParcelable(Staff::class.java.classLoader, Staff::class.java)
        } else {
            source.readParcelable<Staff>(Staff::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= 33) {
            source.readParcelable(Shop::class.java.classLoader, Shop::class.java)
        } else {
            source.readParcelable<Shop>(Shop::class.java.classLoader)
        },
        source.createTypedArrayList(Tag.CREATOR),
        source.createTypedArrayList(Image.CREATOR),
        source.readLong(),
        source.readString(),
        1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        // writeValue keeps a null startedTime distinct, unlike the writeLong used for the non-null
        // publishedAt.
        writeValue(startedTime)
        writeParcelable(brand, 0)
        writeParcelable(staff, 0)
        writeParcelable(shop, 0)
        writeTypedList(tags)
        writeTypedList(images)
        writeLong(publishedAt)
        writeString(externalId)
        writeInt((if (following) 1 else 0))

    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Blog> = object : Parcelable.Creator<Blog> {
            override fun createFromParcel(source: Parcel): Blog = Blog(source)
            override fun newArray(size: Int): Array<Blog?> = arrayOfNulls(size)
        }
    }
}
