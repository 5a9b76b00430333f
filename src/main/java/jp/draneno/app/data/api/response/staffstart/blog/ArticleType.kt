/*
 * Gson model of a blog article type: its numeric id and its name.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class ArticleType(
    @SerializedName("article_type_id") val articleTypeId: Int,
    @SerializedName("name") val name: String
)
