/*
 * One Gson-mapped category entry with type, name, images, url and sort sequence, all nullable;
 * Serializable so a Category holding the list can serialize.
 */
package jp.draneno.app.data.api.response.c21.category

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CategoryInfo(
        @SerializedName("type")
        val type: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("images")
        val images: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("desp_sort_seq")
        val despSortSeq: Int?
) : Serializable
