/*
 * Models the product detail response and derives display values from it on each access, without
 * caching. Category entries in dispList are chosen by dispNo length: the first six-character entry
 * feeds MainCategory, and the first nine-character entry feeds SubCategory, the ranking title and
 * shortCode. SKU, stock and type data are flattened into joined strings or lists.
 */
package app.product.model

import android.content.Context
import app.category.MainCategory
import app.category.SubCategory
import app.model.PinProduct
import com.pal.shopapp.R
import com.google.gson.annotations.SerializedName

// 商品詳細レスポンス
data class ProductDetail(
    @SerializedName("cautionInfo")      val cautionInfo: LinkedHashMap<String, String>?,
    @SerializedName("dispList")         val dispList: List<DispInfo>?,
    @SerializedName("goodsInfo")        val goodsInfo: GoodsInfo,
    @SerializedName("message")          val message: String,
    @SerializedName("response_code")    val responseCode: String,
    @SerializedName("skuGoodsInfo")     val skuGoodsInfo: List<LinkedHashMap<String, List<SkuInfo>>>?,
    @SerializedName("colorStockList")   val colorStockList: List<HashMap<String, List<StockInfo>>>?,
    @SerializedName("typeList")         val typeList: List<LinkedHashMap<String, String>>?,
    @SerializedName("includeHtml")      val includeHtml: String?,
    @SerializedName("sizeGuideId")      val sizeGuideId: String?,
    @SerializedName("pin")              val pin: PinProduct?
) {
    /**
     * Computed from goodsInfo on each access.
     */
    val queryString: String get() = "?shop_item_cd=${goodsInfo.shopItemCd}&b=${goodsInfo.mkEntrCd}"

    val secondDisp: String? get() = dispList?.getOrNull(1)?.name

    val firstDisp: String? get() = dispList?.firstOrNull()?.name

    /**
     * Each finder returns the first matching entry, or null when none matches or dispList is null.
     */
    private fun findSixLengthValue(): String? = dispList?.firstOrNull { it.dispNo.length == 6 }?.name

    private fun findSixLengthKey(): String? = dispList?.firstOrNull { it.dispNo.length == 6 }?.dispNo

    private fun findNineLengthValue(): String? = dispList?.firstOrNull { it.dispNo.length == 9 }?.name

    fun findNineLengthKey(): String? = dispList?.firstOrNull { it.dispNo.length == 9 }?.dispNo

    /**
     * Walks every map and list, keeping only SKUs whose visible is true; with none it returns an
     * empty string.
     */
    fun joinSkuValues(): String =
        skuGoodsInfo.orEmpty().flatMap { skuMap -> skuMap.values.flatMap { list -> list.filterEnabled().map { it.goodsNo } } }.joinToString(",")

    fun hasSkuNames(): Boolean =                        // いずれかのSKUの stockListUrl が空でないかどうか
        skuGoodsInfo?.any { map -> map.values.any { list -> list.any { !it.stockListUrl.isNullOrEmpty() } } } ?: false

    // 9桁の表示番号の5〜6桁目と8〜9桁目を連結したコードを取得
    val shortCode: String? get() =
        findNineLengthKey()?.run {
            // For example, dispNo "123456789" gives "56" + "89" = "5689".
            if (length >= 9) "${substring(4, 6)}${substring(7, 9)}" else null
        }

    val cautionValues: List<String>? get() = cautionInfo?.values?.map { it }

    fun toPairInfo() = MainCategory(findSixLengthKey(), findSixLengthValue())

    val rankingTitle get() = buildRange().categoryName + "のランキング"

    /**
     * With clear = true, both the key and the name are null.
     */
    fun buildRange(clear: Boolean = false) =
        if (clear) SubCategory(null, null) else SubCategory(findNineLengthKey(), findNineLengthValue())

    /**
     * A null or empty sizeGuideId becomes the fragment "none".
     */
    fun buildSizeGuideUrl(context: Context) =               // サイズガイドページのURL
        context.getString(R.string.pal_base_url) +
                "display/freepage/?id=sizeguide_detail#${sizeGuideId.let { if (it.isNullOrEmpty()) "none" else it }}"

    /**
     * Uses the first map that has the color key, but takes the summary of every StockInfo in that
     * map across all its keys.
     */
    fun getColorStocks(color: String): List<String>? =                // 指定カラーの在庫情報
        colorStockList?.firstOrNull { it.containsKey(color) }?.values?.flatMap { it }?.map { it.summary }

    /**
     * Maps without values are dropped. ["A", "B"] gives "A", ["A"] gives "A", and if every map is
     * dropped the result is "" rather than null.
     */
    fun joinTypeValues(): String? =                     // 商品に紐づく「型」情報の値を連結
        typeList.takeUnless { it.isNullOrEmpty() }?.mapNotNull { it.values.firstOrNull() }
            ?.let { values -> if (values.size > 1) values.first() else values.joinToString("・") } // 値が複数ある場合は先頭要素だけ採用

}
