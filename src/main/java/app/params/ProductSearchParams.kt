/*
 * Carries product search filters such as group, brands, categories, price limits, color, stock,
 * sale statuses, keyword, sort and paging, and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order,
 * because a parcel is read back by position. Enums are stored as ordinals, while nullable numbers
 * and the home tab go through writeValue and readValue. CREATOR rebuilds instances through that
 * constructor.
 */
package app.params

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.category.MainCategory
import app.category.SubCategory
import app.filter.ColorDisplayMode
import app.filter.ColorFilter
import app.filter.PriceLowerLimit
import app.filter.PriceTaxType
import app.filter.PriceType
import app.filter.PriceUpperLimit
import app.filter.ProductGroup
import app.filter.SaleStatus
import app.filter.SortOrder
import app.filter.StockFilter
import app.model.BrandData
import jp.draneno.app.presentation.home.HomeTab

/**
 * The defaults describe a broad search: in-stock items, all price types, the three sale statuses
 * listed, keyword sort, limit 100 and offset 0.
 */
class ProductSearchParams(
    val productType: ProductGroup = ProductGroup.UNSPECIFIED,
    val brands: List<BrandData>? = null,
    val shopFilter: MainCategory? = null,
    val shopOption: SubCategory? = null,
    val lowerType: PriceLowerLimit = PriceLowerLimit.UNSPECIFIED,
    val upperType: PriceUpperLimit = PriceUpperLimit.UNSPECIFIED,
    val colorType: ColorFilter = ColorFilter.UNSPECIFIED,
    val stockType: StockFilter = StockFilter.IN_STOCK,
    val priceStatus: PriceType = PriceType.ALL,
    val statuses: List<SaleStatus>? = listOf(
        SaleStatus.NOW_ON_SALE,
        SaleStatus.RESERVATION,
        SaleStatus.COMING_SOON
    ),
    var displayColorType: ColorDisplayMode = ColorDisplayMode.REPRESENTATIVE,
    val keyword: String? = null,
    val categoryId: String? = null,
    var sortType: SortOrder = SortOrder.KEYWORD,
    var minPrice: Int? = null,
    val limit: Int? = 100,
    private val priceParamType: PriceTaxType = PriceTaxType.SALE_PR_TAX,
    val codes: List<String>? = null,
    val enabled: Boolean = false,
    val screen: HomeTab? = HomeTab.HOME,
    val offset: Int? = 0,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side means
     * changing the other. Each ordinal indexes values(), so reordering enum constants changes what
     * stored parcels decode to, and an out-of-range ordinal throws.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        productType = ProductGroup.values()[parcel.readInt()],
        brands = parcel.createTypedArrayList(BrandData),
        shopFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the class-checked readParcelable. Older versions fall back to
            // the deprecated form, which the Suppress annotation covers.
            parcel.readParcelable(MainCategory::class.java.classLoader, MainCategory::class.java)
        } else {
            parcel.readParcelable(MainCategory::class.java.classLoader)
        },
        shopOption = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(SubCategory::class.java.classLoader, SubCategory::class.java)
        } else {
            parcel.readParcelable(SubCategory::class.java.classLoader)
        },

        lowerType = PriceLowerLimit.values()[parcel.readInt()],
        upperType = PriceUpperLimit.values()[parcel.readInt()],
        colorType = ColorFilter.values()[parcel.readInt()],
        stockType = StockFilter.values()[parcel.readInt()],
        priceStatus = PriceType.values()[parcel.readInt()],
        statuses = parcel.createTypedArrayList(SaleStatus),

        displayColorType = ColorDisplayMode.values()[parcel.readInt()],
        keyword = parcel.readString(),
        categoryId = parcel.readString(),

        sortType = SortOrder.values()[parcel.readInt()],
        minPrice = parcel.readValue(Int::class.java.classLoader) as? Int,
        limit = parcel.readValue(Int::class.java.classLoader) as? Int,
        priceParamType = PriceTaxType.values()[parcel.readInt()],
        codes = parcel.createStringArrayList(),

        enabled = parcel.readByte() != 0.toByte(),
        screen = parcel.readValue(HomeTab::class.java.classLoader) as? HomeTab,
        offset = parcel.readValue(Int::class.java.classLoader) as? Int
    )

    // Comma-separated status codes; null when the list is missing or empty.
    val statusCodes: String?
        get() {
            // For example, the default three statuses give their three codes joined in list order,
            // like "a,b,c".
            if (statuses?.isEmpty() == true) return null
            return statuses?.map { it.code }?.joinToString(",")
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productType.ordinal)
        // writeTypedList marks a null list, so createTypedArrayList returns null rather than an
        // empty list.
        parcel.writeTypedList(brands)

        // A null shopFilter or shopOption is written as null and reads back as null.
        parcel.writeParcelable(shopFilter, 0)
        parcel.writeParcelable(shopOption, 0)

        parcel.writeInt(lowerType.ordinal)
        parcel.writeInt(upperType.ordinal)
        parcel.writeInt(colorType.ordinal)

        parcel.writeInt(stockType.ordinal)
        parcel.writeInt(priceStatus.ordinal)
        parcel.writeTypedList(statuses)

        parcel.writeInt(displayColorType.ordinal)
        parcel.writeString(keyword)
        parcel.writeString(categoryId)

        parcel.writeInt(sortType.ordinal)
        // writeValue records null separately from a number, so minPrice, limit and offset can come
        // back as null. The reader casts with as?, so a value of another type also becomes null.
        parcel.writeValue(minPrice)
        parcel.writeValue(limit)
        parcel.writeInt(priceParamType.ordinal)
        parcel.writeStringList(codes)

        // Stored as one byte, 1 or 0. The reader takes any nonzero byte as true.
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeValue(screen)
        parcel.writeValue(offset)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<ProductSearchParams> {
        override fun createFromParcel(parcel: Parcel): ProductSearchParams {
            return ProductSearchParams(parcel)
        }

        override fun newArray(size: Int): Array<ProductSearchParams?> {
            return arrayOfNulls(size)
        }
    }
}
