/*
 * Gson model of one coordinate entry. It combines the post's own data, the shop and label it
 * belongs to, the posting user's profile, and nested lists of products, resized images and user
 * attributes.
 */
package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("accept")
    val accept: String,
    @SerializedName("accept_at")
    val acceptAt: String,
    @SerializedName("cid")
    val cid: String,
    @SerializedName("coordinate_genre")
    val coordinateGenre: String,
    @SerializedName("coordinate_height")
    val coordinateHeight: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("label_code")
    val labelCode: String,
    @SerializedName("label_id")
    val labelId: String,
    @SerializedName("label_name")
    val labelName: String,
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("pv")
    val pv: String,
    @SerializedName("resized_main_images")
    val resizedMainImages: List<ResizedMainImage>,
    @SerializedName("shop_code")
    val shopCode: String,
    @SerializedName("shop_id")
    val shopId: String,
    @SerializedName("shop_name")
    val shopName: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("team_post")
    val teamPost: String,
    @SerializedName("user_age")
    val userAge: String,
    @SerializedName("user_attributes")
    val userAttributes: List<UserAttribute>,
    @SerializedName("user_code")
    val userCode: String,
    @SerializedName("user_gender")
    val userGender: String,
    @SerializedName("user_height")
    val userHeight: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_image_url")
    val userImageUrl: String,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_name_kana")
    val userNameKana: String,
    @SerializedName("user_resized_images")
    val userResizedImages: List<UserResizedImage>
)
