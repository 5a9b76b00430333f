/*
 * Gson model of search suggestions: a list whose entries each hold one keyword string.
 */
package jp.draneno.app.data.api.response.c21.search

import com.google.gson.annotations.SerializedName

data class SuggestList(
    @SerializedName("suggestions") val suggestions: List<Suggestion>
) {
    data class Suggestion(
        @SerializedName("keyword") val keyword: String
    )
}
