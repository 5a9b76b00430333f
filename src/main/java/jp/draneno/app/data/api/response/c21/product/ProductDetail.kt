/*
 * Holds a Gson-mapped product-detail response and derives display values from it on demand.
 * Display entries are classified by the length of their dispNo: a six-character entry gives the
 * main category and a nine-character entry gives the subcategory. The subcategory entry also feeds
 * shortCode and rankingLabel. The SKU and stock helpers walk nested lists of maps and use
 * visibleSkus to drop hidden SKUs. Each helper only reads the constructor fields, so calls can be
 * made in any order.
 */
package jp.draneno.app.data.api.response.c21.product

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R
import jp.draneno.app.data.api.response.c21.PinProduct
import app.category.MainCategory
import app.category.SubCategory

data class ProductDetail(
    @SerializedName("cautionInfo") private val cautionInfo: LinkedHashMap<String, String>?,
    @SerializedName("dispList") private val dispList: List<Disp>?,
    @SerializedName("goodsInfo") val goodsInfo: GoodsInfo,
    @SerializedName("message") val message: String,
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("skuGoodsInfo") val skuGoodsInfo: List<LinkedHashMap<String, List<SkuInfo>>>?,
    @SerializedName("colorStockList") private val colorStockList: List<HashMap<String, List<StockInfo>>>?,
    @SerializedName("typeList") private val typeList: List<LinkedHashMap<String, String>>?,
    @SerializedName("includeHtml") val includeHtml: String?,
    // サイズガイドページのアンカーに使うID
    @SerializedName("sizeGuideId") private val sizeGuideId: String?,
    @SerializedName("pin") val pin: PinProduct?
) {
    /**
     * Built from goodsInfo on each read, e.g. "?shop_item_cd=A1&b=B2".
     */
    val queryParams: String get() = "?shop_item_cd=${goodsInfo.shopItemCd}&b=${goodsInfo.mkEntrCd}"

    /**
     * Takes the first entry whose dispNo has exactly six characters; returns null when dispList is
     * null or nothing matches.
     */
    private fun sixDigitDispName(): String? {
        this.dispList?.find { it.dispNo.length == 6 }?.let {
            return it.name
        }
        return null
    }

    private fun sixDigitDispNo(): String? {
        this.dispList?.find { it.dispNo.length == 6 }?.let {
            return it.dispNo
        }
        return null
    }

    private fun nineDigitDispName(): String? {
        this.dispList?.find { it.dispNo.length == 9 }?.let {
            return it.name
        }
        return null
    }

    /**
     * shortCode, subCategory and rankingLabel all depend on this nine-character lookup.
     */
    fun nineDigitDispNo(): String? {
        this.dispList?.find { it.dispNo.length == 9 }?.let {
            return it.dispNo
        }
        return null
    }

    /**
     * With empty set to true, both values are null and dispList is not read.
     */
    fun subCategory(empty: Boolean = false): SubCategory {
        if (empty) return SubCategory(null, null)
        return SubCategory(nineDigitDispNo(), nineDigitDispName())
    }

    /**
     * Picks by position, not by dispNo length.
     */
    fun secondDispName(): String? {
        return dispList?.getOrNull(1)?.name
    }

    fun shortCode(): String? {
        val dispNo = this.nineDigitDispNo()
            ?: return null
        if (dispNo.isNotEmpty() && dispNo.length >= 9) {
            // For dispNo "123456789" this joins "56" and "89" into "5689", dropping indices 0-3
            // and 6.
            return dispNo.substring(4, 6) + dispNo.substring(7, 9)
        }
        return null
    }

    fun firstDispName(): String? {
        return dispList?.firstOrNull()?.name
    }

    /**
     * Values come out in the map's insertion order, and the keys are discarded.
     */
    fun cautionList(): List<String>? {
        return cautionInfo?.values?.toList()
    }

    fun mainCategory(): MainCategory {
        return MainCategory(sixDigitDispNo(), sixDigitDispName())
    }

    /**
     * Only visible SKUs count, so two visible SKUs with goodsNo "G1" and "G2" give "G1,G2"; a null
     * skuGoodsInfo gives "".
     */
    fun skuGoodsNos(): String {
        return this.skuGoodsInfo
            ?.flatMap { colorMap ->
                colorMap.values.flatMap { skuList ->
                    skuList.visibleSkus().map { it.goodsNo }
                }
            }
            ?.joinToString(",") ?: ""
    }

    fun hasStockListUrl(): Boolean {
        val colorList = skuGoodsInfo ?: return false
        if (colorList.isEmpty()) return false
        // Unlike skuGoodsNos, this check does not filter by visibility.
        return colorList.any { colorMap ->
            colorMap.values.any { skuList ->
                skuList.any { it.stockListUrl.isNullOrEmpty().not() }
            }
        }
    }

    // サイズガイドのURL。sizeGuideId が無ければアンカーに "none" を使う。
    fun sizeGuideUrl(context: Context): String {
        val id = if (sizeGuideId.isNullOrEmpty()) "none" else sizeGuideId
        return "${context.getString(R.string.pal_base_url)}display/freepage/?id=sizeguide_detail#$id"
    }

    // 指定したカラーを含む在庫情報から、在庫ラベルの一覧を返す
    fun stockLabels(colorName: String): List<String>? {
        // Only the first map containing colorName is used, but labels from every key in that map
        // are returned.
        val matched = colorStockList?.find { colorMap ->
            colorMap.containsKey(colorName)
        } ?: return null

        return matched
            .flatMap { it.value }
            .map {
                it.stockLabel
            }
    }

    // サブカテゴリ名に「のランキング」を付けた見出しを返す
    fun rankingLabel(context: Context): String {
        // Uses the nine-character display entry's name via subCategory().
        return "${subCategory().categoryName}のランキング"
    }

    fun typeLabel(): String? {
        // typeList の各要素から最初の値を取り出す
        val types = typeList ?: return null
        if (types.isEmpty()) return null
        // Maps with no values are skipped, so [{a:"X"},{b:"Y"}] gives "X・Y" and a single type
        // gives "X".
        val typeNames = types.mapNotNull { it.values.firstOrNull() }
        return if (typeNames.size > 1) typeNames.joinToString("・")
        else typeNames.joinToString("・")
    }
}
