/*
 * Builds a javascript: URL that calls embedLeeepVideo with a host and product id, where host
 * defaults to "prd".
 */
package app.params

sealed class EmbedVideo {
    class LeeepEmbed(
        private val host: String = getDefaultHost(),
        private val productId: String,
    ) : EmbedVideo() {
        fun toScript(): String {
            val query = listOf("host=$host", "productId=$productId").joinToString("&")
            // For productId "42" and the default host, this returns
            // javascript:embedLeeepVideo('host=prd&productId=42'); with both values inserted as
            // given.
            return "javascript:embedLeeepVideo('$query');"
        }
    }

    companion object {
        fun getDefaultHost(): String = "prd"
    }
}
