/*
 * Models one entry of a brand selector list that can be passed through a Parcel. The fixed entries
 * (all, follow brand, follow shop, follow staff, add) are companion singletons. The build
 * functions turn each BrandData that has a name into its own entry and place the add entry between
 * the followed and unfollowed groups. withValidBrands writes onto the shared follow-brand
 * singleton, so every list that is built reuses and changes that one instance.
 */
package brand

import android.os.Parcel
import android.os.Parcelable
import app.model.BrandData

class DisplayBrand(
  val string: String,
  var brand: List<@JvmSuppressWildcards BrandData>? = null
) : Parcelable {

  /**
   * For fixed filter entries, line breaks are removed from the text; any other entry yields the id
   * of its first BrandData, or null when the list is null or empty.
   */
  val displayName: String?
    get() = when (string) {
      followBrand.string, followShop.string, followStaff.string, allBrand.string -> string.replace(
        "[\n\r]".toRegex(), ""
      )
      else -> brand?.getOrNull(0)?.id
    }

  /**
   * The follow entries drop line breaks, so "フォロー\nブランド" becomes "フォローブランド"; every other text
   * turns each \n or \r into a space instead.
   */
  val labelText: String
    get() = when (string) {
      followBrand.string, followShop.string, followStaff.string -> string.replace("[\n\r]".toRegex(), "")
      else -> string.replace("[\n\r]".toRegex(), " ")
    }

  /**
   * equals compares both the text and the brand list, so these checks match only an entry whose
   * list equals the singleton's current list.
   */
  val isAddBrand: Boolean
    get() = equals(addBrand)

  val isAllBrand: Boolean
    get() = equals(allBrand)

  val isFollowBrand: Boolean
    get() = equals(followBrand)

  /**
   * True for the follow-brand entry only while its brand list is null or empty.
   */
  val hasFollowBrands: Boolean
    get() = isFollowBrand && brand.isNullOrEmpty()

  /**
   * Reads the text first and then the typed list, in the same order writeToParcel writes them;
   * requireNotNull throws if the text is null.
   */
  constructor(source: Parcel) : this(requireNotNull(source.readString()), source.createTypedArrayList(BrandData))

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisplayBrand) return false

    if (string != other.string) return false
    if (brand != other.brand) return false

    return true
  }

  override fun hashCode(): Int {
    var result = string.hashCode()
    result = 31 * result + (brand?.hashCode() ?: 0)
    return result
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(string)
    dest.writeTypedList(brand)
  }

  override fun toString(): String = "DisplayBrand(string=$string, brand=$brand)"

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<DisplayBrand> {
      override fun createFromParcel(source: Parcel) = DisplayBrand(source)

      override fun newArray(size: Int): Array<DisplayBrand?> = arrayOfNulls(size)
    }

    fun getAllBrand(): DisplayBrand = allBrand

    fun getFollowBrand(): DisplayBrand = followBrand

    fun getFollowShop(): DisplayBrand = followShop

    fun getFollowStaff(): DisplayBrand = followStaff

    /**
     * Only allBrand starts with an empty list; the other singletons keep a null brand list.
     */
    private val allBrand = DisplayBrand("すべて", emptyList())

    private val followBrand = DisplayBrand("フォロー\nブランド")

    private val followShop = DisplayBrand("フォロー\nショップ")

    private val followStaff = DisplayBrand("フォロー\nスタッフ")

    private val addBrand = DisplayBrand("+追加")

    /**
     * Given followed [A, unnamed] and unfollowed [B], this returns the follow entry holding [A],
     * then A, add, B.
     */
    fun buildBasicList(
      followBrands: List<BrandData>,
      unFollowBrands: List<BrandData>
    ): List<DisplayBrand> = listOf(withValidBrands(followBrands)) +
      followBrands.toDisplayBrands() + addBrand + unFollowBrands.toDisplayBrands()

    fun buildFromBrands(brands: List<BrandData>): List<DisplayBrand> =
      listOf(withValidBrands(brands)) + brands.toDisplayBrands() + addBrand

    /**
     * Builds the same sequence as buildBasicList and buildStandardList.
     */
    fun buildSimpleList(
      followBrands: List<BrandData>,
      unFollowBrands: List<BrandData>
    ): List<DisplayBrand> = listOf(withValidBrands(followBrands)) + followBrands.toDisplayBrands() +
      addBrand + unFollowBrands.toDisplayBrands()

    fun buildStandardList(
      followBrands: List<BrandData>,
      unFollowBrands: List<BrandData>
    ): List<DisplayBrand> = listOf(withValidBrands(followBrands)) + followBrands.toDisplayBrands() +
      addBrand + unFollowBrands.toDisplayBrands()

    /**
     * Same order as buildBasicList but without the leading follow-brand entry, so the shared
     * singleton is left unchanged.
     */
    fun buildWithoutFollowFilter(
      followBrands: List<BrandData>,
      unFollowBrands: List<BrandData>
    ): List<DisplayBrand> = followBrands.toDisplayBrands() + addBrand + unFollowBrands.toDisplayBrands()

    /**
     * Follow-shop and follow-staff come right after the follow-brand entry; buildDefaultList adds
     * only follow-shop.
     */
    fun buildFollowList(
      followBrands: List<BrandData>,
      unFollowBrands: List<BrandData>
    ): List<DisplayBrand> = listOf(withValidBrands(followBrands)) + followShop +
      followStaff + followBrands.toDisplayBrands() + addBrand + unFollowBrands.toDisplayBrands()

    fun buildDefaultList(
      followBrands: List<BrandData>,
      unFollowBrands: List<BrandData>
    ): List<DisplayBrand> = listOf(withValidBrands(followBrands)) +
      followShop +
      followBrands.toDisplayBrands() +
      addBrand +
      unFollowBrands.toDisplayBrands()

    /**
     * Both helpers drop brands with a null or empty wrappedName, so the !! in toDisplayBrands
     * never sees null.
     */
    private fun hasName(brand: BrandData) = !brand.wrappedName.isNullOrEmpty()

    // Stores the named brands on the shared follow-brand entry
    private fun withValidBrands(brands: List<BrandData>) =
      followBrand.apply { brand = brands.filter(::hasName) }

    /**
     * Each entry's text is the brand's name, and its list holds just that brand.
     */
    private fun List<BrandData>.toDisplayBrands() = filter(::hasName).map {
      DisplayBrand(it.wrappedName!!, listOf(it))
    }
  }
}
