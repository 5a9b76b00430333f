package app.product

import com.google.gson.annotations.SerializedName

data class AverageScore(
        @SerializedName("code") private val code: Int,
        @SerializedName("item") val item: NewsletterFragment,
        @SerializedName("params") private val params: PasswordInputFragment
)
