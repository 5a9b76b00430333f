// Stand-in for the Unisize SDK's ServerConfig (not served by any registry): the addresses the SDK's
// views load their pages and scripts from and post error logs to. All of them hang off one base
// address, the system property "unisize.base_url", which defaults to the stand-in server on this
// machine.
package jp.co.daldeto.unisizesdk

object ServerConfig {
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:18089/unisize/"

    /** Base of the enquete pages; always ends with a slash. */
    fun baseUrl(): String {
        val url = System.getProperty("unisize.base_url") ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    /** Base of the banner pages. */
    fun bannerBaseUrl(): String = baseUrl() + "banner/"

    /** Script the text and EX banners load. */
    fun jsUrl(): String = baseUrl() + "js/unisize.js"

    /** Script the CI banner loads. */
    fun ciJsUrl(): String = baseUrl() + "js/unisize_ci.js"

    /** Where UnisizeError.send() posts its error log. */
    fun getAddress(): String = baseUrl() + "error_log"
}
