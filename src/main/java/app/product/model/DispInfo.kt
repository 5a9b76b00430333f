/*
 * Holds a display entry's number, link and name; toString prints all three under the label Disp.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

data class DispInfo (
    @SerializedName("dispNo") val dispNo: String,
    @SerializedName("link") private val link: String,
    @SerializedName("name") val name: String,
) {
    override fun toString(): String {
        return "Disp(dispNo=$dispNo, link=$link, name=$name)"
    }
}
