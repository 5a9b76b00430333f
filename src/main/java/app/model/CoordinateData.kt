/*
 * Holds one coordinate post parsed from JSON by Gson and passed between Android components as a
 * Parcelable. The helper methods derive display values from the raw fields: a reformatted start
 * date, two ordered URL lists built from different image fields, and an image count. writeToParcel
 * and the Parcel constructor are a pair that must handle the same fields in the same order. memo
 * sits outside both of them and outside the members the data class generates.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class CoordinateData(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("started_time")
    val startedTime: String?,
    @SerializedName("brand")
    val brand: BrandData?,
    @SerializedName("shop")
    val shop: ShopData?,
    @SerializedName("staff")
    val staff: StaffData?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("products")
    val products: List<CoordinateProduct>?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("resized_main_images")
    val resizedMainImages: List<ResizedMainImage?>?,
    @SerializedName("sub_images")
    val subImages: List<String?>?,
    @SerializedName("resized_sub_images")
    val resizedSubImages: List<ResizedSubImage?>?,
    @SerializedName("published_at")
    val publishedAt: String?,
    @SerializedName("following")
    val following: Boolean?,
) : Parcelable {

    // 時間を日付に変換する(2022-09-01 12:00:00 → 2022.09.01)
    fun getStartedDate(): String {
        // Both formats use the default locale and time zone, so the calendar date is not shifted
        // between parse and format. A non-empty startedTime must begin with text matching this
        // pattern, or parse throws ParseException.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return if(startedTime.isNullOrEmpty()) "" else {
            val date = simpleDateFormat.parse(startedTime)
            SimpleDateFormat("yyyy.MM.dd").format(date)
        }
    }

    // 画像のURL配列を取得, メイン画像 → サブ画像
    fun getImageUrls(): List<String> {
        // Main images come first, then sub images, each in list order. Null entries and null URLs
        // are skipped, so the result can be shorter than the sources. For example, main medium
        // URLs [a, null] plus one sub image with m = [b, null, c] give [a, b, c].
        val resultUrls = ArrayList<String>()
        if(!resizedMainImages.isNullOrEmpty()) {
            for(mainImage in resizedMainImages) {
                mainImage?.mediumImage?.let { resultUrls.add(it) }
            }
        }
        if(!resizedSubImages.isNullOrEmpty()) {
            for(subImage in resizedSubImages) {
                subImage?.m?.let { medium ->
                    for(mediumImage in medium) {
                        mediumImage?.let { resultUrls.add(it) }
                    }
                }
            }
        }
        return resultUrls
    }

    // サムネイルのURL配列を取得, メイン画像 → サブ画像
    fun getThumbnailUrls(): List<String> {
        // Unlike getImageUrls, the sub part comes from the plain subImages list rather than
        // resizedSubImages, so the two URL lists can differ in length.
        val resultUrls = ArrayList<String>()
        if(!resizedMainImages.isNullOrEmpty()) {
            for(mainImage in resizedMainImages) {
                mainImage?.org?.let { resultUrls.add(it) }
            }
        }
        if(!subImages.isNullOrEmpty()) {
            for(subImage in subImages) {
                subImage?.let { resultUrls.add(it) }
            }
        }
        return resultUrls
    }
    // 画像枚数を返す(メイン画像がnullなら0)
    fun getImageCount(): Int {
        // Counts list entries with nulls included. It returns 0 whenever resizedMainImages is
        // null, even if subImages has items. For example, 2 main entries and 3 sub entries give 5,
        // while the URL lists skip nulls and may hold fewer.
        return resizedMainImages?.let { it.size + (subImages?.size ?: 0) } ?: 0
    }

    // Parcelやequalsの対象外のメモ
    var memo: String? = null

    /**
     * The Parcel constructor reads these back in exactly this sequence, so adding, removing or
     * reordering a field must change both places. memo is not written, so it is null after
     * unparcelling, and copy() also starts it at null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(startedTime)
        parcel.writeParcelable(brand, flags)
        parcel.writeParcelable(shop, flags)
        parcel.writeParcelable(staff, flags)
        parcel.writeStringList(tags)
        parcel.writeTypedList(products)
        parcel.writeString(imageUrl)
        parcel.writeTypedList(resizedMainImages)
        parcel.writeStringList(subImages)
        parcel.writeTypedList(resizedSubImages)
        parcel.writeString(publishedAt)
        // writeValue keeps null distinct from false, and the as? Boolean cast on the read side
        // relies on that.
        parcel.writeValue(following)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR: Parcelable.Creator<CoordinateData> {
        override fun createFromParcel(parcel: Parcel): CoordinateData {
            return CoordinateData(parcel)
        }

        override fun newArray(size: Int): Array<CoordinateData?> = arrayOfNulls(size)
    }

    /**
     * A null id in the parcel fails checkNotNull with IllegalStateException. On API 33 and above
     * the typed readParcelable overload is used, and older releases fall back to the deprecated
     * one.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(BrandData::class.java.classLoader, BrandData::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable(BrandData::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(ShopData::class.java.classLoader, ShopData::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable(ShopData::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(StaffData::class.java.classLoader, StaffData::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable(StaffData::class.java.classLoader)
        },
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(CoordinateProduct.CREATOR),
        parcel.readString(),
        parcel.createTypedArrayList(ResizedMainImage.CREATOR),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(ResizedSubImage.CREATOR),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )
}
