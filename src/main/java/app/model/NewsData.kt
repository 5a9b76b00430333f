/*
 * Represents one news item from JSON, with nested BrandData and ShopData and a publishedAt
 * timestamp string in yyyy-MM-dd HH:mm:ss form. Two helpers turn that timestamp into a dotted
 * display date or epoch milliseconds. The Parcelable code writes nine fields in one fixed order,
 * and the Parcel constructor must read them back in the same order.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import com.google.gson.annotations.SerializedName

data class NewsData(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("content_tp") val contentType: String?,
    @SerializedName("blog_id") val blogId: String?,
    @SerializedName("brand") val brand: BrandData?,
    @SerializedName("shop") val shop: ShopData?,
    @SerializedName("news_kind") val newsKind: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("published_at") val publishedAt: String?
) : Parcelable {
    fun getFormattedPublishedAt(): String {
        val sdfInput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // A null or empty publishedAt gives an empty string; otherwise only the date part is kept,
        // with dashes turned into dots. Text that does not match the input pattern makes parse
        // throw ParseException out of this method.
        return if (!publishedAt.isNullOrEmpty()) {
            val dateTime: Date? = sdfInput.parse(publishedAt)
            val sdfOutput = SimpleDateFormat("yyyy.MM.dd")
            sdfOutput.format(dateTime)
        } else ""
    }

    // 밀리초 단위
    fun getPublishedAtMillis(): Long {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // A null publishedAt returns 0 through the elvis return before any parsing, and
            // unparseable text also gives 0; the pattern is read in the device's default time
            // zone.
            sdf.parse(publishedAt ?: return 0L).time
        } catch (e: ParseException) {
            0L
        }
    }
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalStateException("Required value was null."),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(BrandData::class.java.classLoader, BrandData::class.java)
        } else {
            parcel.readParcelable(BrandData::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(ShopData::class.java.classLoader, ShopData::class.java)
        } else {
            parcel.readParcelable(ShopData::class.java.classLoader)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(contentType)
        parcel.writeString(blogId)
        parcel.writeParcelable(brand, flags)
        parcel.writeParcelable(shop, flags)
        parcel.writeString(newsKind)
        parcel.writeString(imageUrl)
        parcel.writeString(publishedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewsData> {
        override fun createFromParcel(parcel: Parcel): NewsData = NewsData(parcel)
        override fun newArray(size: Int): Array<NewsData?> = arrayOfNulls(size)
    }
}
