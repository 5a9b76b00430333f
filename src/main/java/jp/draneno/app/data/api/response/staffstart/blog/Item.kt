/*
 * One blog article as Gson parses it from an entry in Blogs.item. Nested objects map onto Label,
 * Shop, User, ArticleType, ResizedMainImages and UserAttribute, while tags reuse Tag from
 * app.model rather than a type in this package.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import app.model.Tag
import com.google.gson.annotations.SerializedName

/**
 * Both publish times are kept as raw Strings with no date parsing, and pv is read as a Long.
 */
data class Item(
    @SerializedName("article_id")
    val articleID: String,
    @SerializedName("label")
    val label: Label,
    @SerializedName("shop")
    val shop: Shop,
    @SerializedName("user")
    val user: User,
    @SerializedName("article_type")
    val articleType: ArticleType,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("resized_main_images")
    val resizedMainImages: ResizedMainImages,
    @SerializedName("first_published_at")
    val firstPublishedAt: String,
    @SerializedName("latest_published_at")
    val latestPublishedAt: String,
    @SerializedName("tags")
    val tags: List<Tag>,
    @SerializedName("user_attributes")
    val userAttributes: List<UserAttribute>,
    @SerializedName("pv")
    val pv: Long
)
