/*
 * Carries a product search's filters, paging and sort settings, and moves them across Android
 * Parcels. writeToParcel and the Parcel constructor must keep exactly the same field order,
 * because the reader takes values by position. CREATOR sends all unparcelling through that
 * constructor. Enums travel as ordinals, so reordering the constants of any of these enum types
 * changes which value is restored.
 */
package jp.draneno.app.data.api.request

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import jp.draneno.app.data.api.response.rising.Brand

import app.category.MainCategory
import app.category.SubCategory

import zb.ColorType
import zb.DisplayColorType
import zb.LowerType
import zb.PriceParamType
import zb.PriceStatus
import app.filter.ProductGroup
import zb.SaleStatus
import zb.SortType
import zb.StockType
import zb.UpperType

class C21SearchProductParams(
    val productType: ProductGroup = ProductGroup.UNSPECIFIED,
    val brands: List<Brand>? = null,
    val mainCategory: MainCategory? = null,
    val subCategoryForDisplay: SubCategory? = null,
    val lowerType: LowerType = LowerType.UNSPECIFIED,
    val upperType: UpperType = UpperType.UNSPECIFIED,
    val colorType: ColorType = ColorType.UNSPECIFIED,
    val stockType: StockType = StockType.IN_STOCK,
    val priceStatus: PriceStatus = PriceStatus.ALL,
    val saleStatus: List<SaleStatus>? = listOf(SaleStatus.NOW_ON_SALE, SaleStatus.RESERVATION, SaleStatus.COMING_SOON),
    val displayColorType: DisplayColorType = DisplayColorType.REPRESENTATIVE,
    val defaultNavTitle: String? = null,
    val query: String? = null,
    var sortType: SortType = SortType.KEYWORD,
    var page: Int? = null,
    val itemLimit: Int? = 100,
    private val priceParamType: PriceParamType = PriceParamType.SALE_PR_TAX,
    val groupId: List<String>? = null,
    private val ranking: Boolean = false
) : Parcelable {

    /**
     * Exposes the private constructor flag ranking as read-only.
     */
    val isRanking: Boolean
        get() = ranking

    /**
     * Reads the fields in the order writeToParcel writes them. A missing or reordered read shifts
     * every later value. On API 33 and above it uses the class-typed readParcelable overload, and
     * below that it uses the deprecated one.
     */
    constructor(parcel: Parcel) : this(
        ProductGroup.values()[parcel.readInt()],
        parcel.createTypedArrayList(Brand),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            parcel.readParcelable(MainCategory::class.java.classLoader, MainCategory::class.java)
        else @Suppress("DEPRECATION") parcel.readParcelable(MainCategory::class.java.classLoader),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            parcel.readParcelable(SubCategory::class.java.classLoader, SubCategory::class.java)
        else @Suppress("DEPRECATION") parcel.readParcelable(SubCategory::class.java.classLoader),
        LowerType.values()[parcel.readInt()],
        UpperType.values()[parcel.readInt()],
        ColorType.values()[parcel.readInt()],
        StockType.values()[parcel.readInt()],
        PriceStatus.values()[parcel.readInt()],
        parcel.createTypedArrayList(SaleStatus),
        DisplayColorType.values()[parcel.readInt()],
        parcel.readString(),
        parcel.readString(),
        SortType.values()[parcel.readInt()],
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        PriceParamType.values()[parcel.readInt()],
        parcel.createStringArrayList(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when saleStatus is null or empty. Otherwise it returns the labels joined by
     * commas with no spaces, for example two statuses labelled A and B give "A,B".
     */
    val saleStatusText: String?
        get() {
            return if (this.saleStatus?.size == 0) null else this.saleStatus?.map { it.label }?.joinToString(",")
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productType.ordinal)
        // writeTypedList writes a null list as a length of -1, and createTypedArrayList reads that
        // back as null, so a null brands or saleStatus survives the round trip.
        parcel.writeTypedList(brands)
        parcel.writeParcelable(mainCategory, 0)
        parcel.writeParcelable(subCategoryForDisplay, 0)
        parcel.writeInt(lowerType.ordinal)
        parcel.writeInt(upperType.ordinal)
        parcel.writeInt(colorType.ordinal)
        parcel.writeInt(stockType.ordinal)
        parcel.writeInt(priceStatus.ordinal)
        parcel.writeTypedList(saleStatus)
        parcel.writeInt(displayColorType.ordinal)
        parcel.writeString(defaultNavTitle)
        parcel.writeString(query)
        parcel.writeInt(sortType.ordinal)
        // writeValue tags the value's type, so a null page or itemLimit comes back as null rather
        // than 0, and the reader's as? Int keeps it nullable.
        parcel.writeValue(page)
        parcel.writeValue(itemLimit)
        parcel.writeInt(priceParamType.ordinal)
        parcel.writeStringList(groupId)
        // The boolean is stored as a single byte, 1 or 0. The reader treats any non-zero byte as
        // true.
        parcel.writeByte(if (ranking) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<C21SearchProductParams> {
        override fun createFromParcel(parcel: Parcel): C21SearchProductParams {
            return C21SearchProductParams(parcel)
        }

        override fun newArray(size: Int): Array<C21SearchProductParams?> {
            return arrayOfNulls(size)
        }
    }

}
