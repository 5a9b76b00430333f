package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * API の query に使えるパラメータを持つクラス
 */
data class SearchQuery(
    @SerializedName("pref_codes")
    private val prefCodes: List<String>? = null,
    @SerializedName("brand_id")
    private val brandId: String? = null,
    @SerializedName("brand_ids")
    private val brandIds: List<String>? = null,
    @SerializedName("point_available")
    private val pointAvailable: String? = null,
    @SerializedName("product_type")
    private val productType: String? = null,
    @SerializedName("product_category")
    private val productCategory: String? = null,
    @SerializedName("height")
    private val height: String? = null,
    @SerializedName("shop_id")
    private val shopId: String? = null,
    @SerializedName("search_price")
    private val searchPrice: String? = null,
    @SerializedName("product_sku_color")
    private val productSkuColor: String? = null,
    @SerializedName("only_following_brand")
    private var onlyFollowingBrand: Boolean? = null,
    @SerializedName("only_following_shop")
    private var onlyFollowingShop: Boolean? = null,
    @SerializedName("only_following_staff")
    private var onlyFollowingStaff: Boolean? = null,

    @SerializedName("sort_by_pv")
    private var sortByPv: Boolean? = null,
    @SerializedName("sort_by_started_time")
    private var sortByStartedTime: Boolean? = null,

    @SerializedName("external_ids")
    private val externalIds: List<String>? = null,
    @SerializedName("staff_ids")
    private val staffIds: List<String>? = null,
)
