/*
 * Gson writes these private, nullable fields under the snake_case keys shown.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

data class SearchNewsQuery(
    @SerializedName("brand_id") private val brandId: String?,
    @SerializedName("only_following_brand") private val onlyFollowingBrand: Boolean?,
)
