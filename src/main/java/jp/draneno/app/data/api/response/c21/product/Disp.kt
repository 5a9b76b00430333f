/*
 * Gson-mapped record pairing a dispNo with a link and a name, all declared as non-null strings.
 */
package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

data class Disp(
        @SerializedName("dispNo")
        val dispNo: String,
        @SerializedName("link")
        val link: String,
        @SerializedName("name")
        val name: String
)
