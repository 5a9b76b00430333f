package app.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Answer of antares/suggest: the keywords that match what was typed.
 */
data class SuggestResponse(
    @SerializedName("suggestions") val suggestions: List<Suggestion>
) {
    data class Suggestion(
        @SerializedName("keyword") val keyword: String
    )
}
