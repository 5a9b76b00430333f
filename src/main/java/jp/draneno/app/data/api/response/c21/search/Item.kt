/*
 * Gson reads one search result item into this class, with most fields as strings: prices with and
 * without tax, sale start and end, icon flags, stock, and shop item and SKU codes. isRanking has
 * no serialized name and is a var, so it starts false and callers can set it after parsing. The
 * two methods build URLs from string resources and the item's own fields. One is an image URL made
 * from goodsIcnImg and date. The other is a display page URL made from shopItemCd.
 */
package jp.draneno.app.data.api.response.c21.search

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R

data class Item(
    @SerializedName("att1_cd")
    val att1Cd: String,
    @SerializedName("att_grp_id")
    val attGrpId: String,
    @SerializedName("bas_exp")
    val basExp: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("delegate_color_flg")
    val delegateColorFlg: String,
    @SerializedName("disp_no_list")
    val dispNoList: String,
    @SerializedName("entr_nm")
    val entrNm: String,
    @SerializedName("entr_nm_kana")
    val entrNmKana: String,
    @SerializedName("goods_icn_img")
    val goodsIcnImg: String?,
    @SerializedName("front_color_nm")
    val frontColorNm: String,
    @SerializedName("goods_stk_no")
    val goodsStkNo: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("man_entr_cd")
    val manEntrCd: String?,
    @SerializedName("new_icn")
    val newIcn: String,
    @SerializedName("normal_pr")
    val normalPr: String,
    @SerializedName("normal_pr_tax")
    val normalPrTax: String,
    @SerializedName("off_rate")
    val offRate: String,
    @SerializedName("ord_tp")
    val ordTp: String,
    @SerializedName("reserve_icn")
    val reserveIcn: String,
    @SerializedName("restock_dt")
    val restockDt: String,
    @SerializedName("restock_icn")
    val restockIcn: String,
    @SerializedName("sale_end_dm")
    val saleEndDm: String,
    @SerializedName("sale_icn")
    val saleIcn: String,
    @SerializedName("sale_pr")
    val salePr: String,
    @SerializedName("sale_pr_tax")
    val salePrTax: String,
    @SerializedName("sale_str_dm")
    val saleStrDm: String,
    @SerializedName("score")
    val score: String,
    @SerializedName("shop_item_cd")
    val shopItemCd: String,
    @SerializedName("shop_sku_cd")
    val shopSkuCd: String,
    @SerializedName("stock")
    val stock: String,
    @SerializedName("stock_out_icn")
    val stockOutIcn: String,
    @SerializedName("target_type_tp")
    val targetTypeTp: String,
    @SerializedName("time_sale_icn")
    val timeSaleIcn: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    var isRanking: Boolean = false
) {
    // Appends the icon path and a date query to the c21_search_image base. For example,
    // goodsIcnImg "a.jpg" with date "1" gives base + "a.jpg?date=1". Because this is a string
    // template, a null goodsIcnImg is inserted as the text "null".
    fun getItemImageUrl(context: Context): String =
            context.getString(R.string.c21_search_image) + "$goodsIcnImg?date=$date"

    // Joins pal_base_url with "display/item/<shopItemCd>/" as is, so the resource must end with a
    // slash for the path to join. For example, shopItemCd "123" gives base + "display/item/123/".
    fun getDisplayUrl(context: Context): String =
            context.getString(R.string.pal_base_url) + "display/item/$shopItemCd/"

}
