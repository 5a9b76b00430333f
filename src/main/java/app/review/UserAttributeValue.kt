package app.review

import com.google.gson.annotations.SerializedName

/**
 * The staff member's value for one attribute type, such as a size; Item formats it with the
 * type's label.
 */
data class UserAttributeValue(
    @SerializedName("value") val value: String?
)
