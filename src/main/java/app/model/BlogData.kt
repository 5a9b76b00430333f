/*
 * Holds one blog entry with its nested brand, shop, staff, tags and resized images, and moves it
 * through a Parcel field by field. The Parcel constructor reads the same sequence that
 * writeToParcel writes, so adding or reordering a field means changing both together. Nested
 * objects go through their own Parcelable implementations, and the tag list is rebuilt through
 * Tag's CREATOR. formatStartedTime reformats the raw start timestamp for display.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class BlogData(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("started_time")
    val startedTime: String?,

    @SerializedName("brand")
    val brand: BrandData?,

    @SerializedName("shop")
    val shop: ShopData?,

    @SerializedName("staff")
    val staff: StaffData?,

    @SerializedName("tags")
    val tags: List<Tag>?,

    @SerializedName("resized_main_images")
    val resizedMainImages: ResizedMainImage?,

    @SerializedName("published_at")
    val publishedAt: String?,

    @SerializedName("following")
    val following: Boolean?
): Parcelable{
    /**
     * Declared outside the constructor, so note is left out of equals, hashCode, toString and
     * copy, and it is not written to the parcel, so it comes back null after a round trip.
     */
    var note: String? = null

    /**
     * Parses startedTime with the pattern yyyy-MM-dd HH:mm:ss and re-emits only the date part as
     * yyyy.MM.dd, using the default locale and time zone; text that does not match the input
     * pattern makes parse throw ParseException.
     */
    fun formatStartedTime(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // A null or empty startedTime returns an empty string straight from inside the
        // if-expression, so no parsing is attempted.
        val date = if(!startedTime.isNullOrEmpty()){
            formatter.parse(startedTime)
        }else{
            return ""
        }
        val outputFormat = SimpleDateFormat("yyyy.MM.dd")

        return outputFormat.format(date)
    }
    /**
     * Reads id, title, startedTime, brand, shop, staff, tags, resized images, publishedAt and
     * following, mirroring writeToParcel; a null id throws IllegalStateException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalStateException("Required value was null."),
        parcel.readString(),
        parcel.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload; the same version split repeats for shop,
            // staff and the resized images.
            parcel.readParcelable(BrandData::class.java.classLoader, BrandData::class.java)
        } else {
            parcel.readParcelable(BrandData::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(ShopData::class.java.classLoader, ShopData::class.java)
        } else {
            parcel.readParcelable(ShopData::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(StaffData::class.java.classLoader, StaffData::class.java)
        } else {
            parcel.readParcelable(StaffData::class.java.classLoader)
        },
        parcel.createTypedArrayList(Tag),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(ResizedMainImage::class.java.classLoader, ResizedMainImage::class.java)
        } else {
            parcel.readParcelable(ResizedMainImage::class.java.classLoader)
        },
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(startedTime)
        parcel.writeParcelable(brand, flags)
        parcel.writeParcelable(shop, flags)
        parcel.writeParcelable(staff, flags)
        parcel.writeTypedList(tags)
        parcel.writeParcelable(resizedMainImages, flags)
        parcel.writeString(publishedAt)
        // writeValue stores a type tag with the value, so a null following survives; the
        // constructor reads it with readValue and casts it back with as? Boolean.
        parcel.writeValue(following)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BlogData> {
        override fun createFromParcel(parcel: Parcel): BlogData {
            return BlogData(parcel)
        }

        override fun newArray(size: Int): Array<BlogData?> {
            return arrayOfNulls(size)
        }
    }
}
