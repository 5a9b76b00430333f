package jp.draneno.app.data.api.request

sealed class LeeepQuery {
    companion object {
        // The build environment name is fixed at build time
        val environmentPrefix: String
            get() = if ("production" == "production") "prd" else "stg"

    }

    /**
     * 埋め込み動画のScriptをWebView上で発火させるTrigger。
     * - [host]: Leeep環境。開発環境の場合は stg, 本番環境の場合は prd を渡してください。
     * - [productId]: Leeep動画で利用している Product ID
     */
    class Embed(
        private val host: String = LeeepQuery.environmentPrefix,
        private val productId: String
    ) : LeeepQuery() {

        /**
         * A javascript: URL runs embedLeeepVideo in the loaded page; host "prd", productId "p1"
         * gives javascript:embedLeeepVideo('host=prd&productId=p1');
         */
        fun toEmbedScript(): String {
            val args = "host=$host&productId=$productId"
            return "javascript:embedLeeepVideo('$args');"
        }
    }
}
