/*
 * Top-level blog list response: item parses to a list of Item, and total stays a String while code
 * is an Int.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class Blogs(
    @SerializedName("code")
    val code: Int,
    @SerializedName("item")
    val item: List<Item>,
    @SerializedName("params")
    val params: Params,
    @SerializedName("total")
    val total: String
)
