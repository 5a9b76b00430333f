/*
 * Gson target for a response holding only a code and an optional message.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RegisterDevice(
        @SerializedName("response_code") var responseCode: String,
        @SerializedName("message") var message: String?
)
