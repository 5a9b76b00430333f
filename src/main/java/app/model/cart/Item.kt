/*
 * Describes one product in a search result as Gson reads it from JSON. Every JSON field is typed
 * as String, and only goodsIcnImg and manEntrCd may be null. isRanking defaults to false and,
 * being var, can be changed after parsing. Three helper methods turn the fields into display data.
 * Two build URLs by adding fields to string resources from the Context, and the third gets icon
 * resources from getIconsForDetail for this item.
 */
package app.model.cart

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R
import app.launch.getIconsForDetail

/**
 * Gson fills fields by reflection, so a key that is missing from the JSON can leave a non-null
 * String property holding null despite its declared type.
 */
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

    @SerializedName("before_icn")
    val beforeIcn: String,
    @SerializedName("icon1")
    val icon1: String,
    @SerializedName("icon2")
    val icon2: String,
    @SerializedName("icon3")
    val icon3: String,
    @SerializedName("icon4")
    val icon4: String,
    @SerializedName("icon5")
    val icon5: String,
    @SerializedName("icon6")
    val icon6: String,
    @SerializedName("icon7")
    val icon7: String,
    @SerializedName("icon8")
    val icon8: String,
    @SerializedName("icon9")
    val icon9: String,
    @SerializedName("icon10")
    val icon10: String,
    @SerializedName("icon11")
    val icon11: String,
    @SerializedName("icon12")
    val icon12: String,
    @SerializedName("icon13")
    val icon13: String,
    @SerializedName("icon14")
    val icon14: String,
    @SerializedName("icon15")
    val icon15: String,
    @SerializedName("icon16")
    val icon16: String,
    @SerializedName("icon17")
    val icon17: String,
    @SerializedName("icon18")
    val icon18: String,
    @SerializedName("icon19")
    val icon19: String,
    @SerializedName("icon20")
    val icon20: String,
    var isRanking: Boolean = false
) {

    // Appends goodsIcnImg and a date query to the search image base string. For example,
    // goodsIcnImg "x.jpg" and date "5" give the base followed by "x.jpg?date=5". If goodsIcnImg is
    // null, the string template inserts the text "null".
    fun getGoodsImageUrl(context: Context) =
        context.getString(R.string.c21_search_image) + "${goodsIcnImg}?date=${date}"

    // Appends "display/item/", shopItemCd and a trailing slash to the base URL resource, so
    // shopItemCd "A1" yields the base followed by "display/item/A1/".
    fun getItemUrl(context: Context) =
        context.getString(R.string.pal_base_url) + "display/item/${shopItemCd}/"

    // Passes this whole item to getIconsForDetail, so the result depends on whichever of the icon
    // and flag fields that function reads.
    fun getIconResources(context: Context) = getIconsForDetail(context, this)
}
