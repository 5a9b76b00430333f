/*
 * Sets type "product" and text as the cursor; text is lateinit and must be assigned before
 * configure runs.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceGetPinProductSearchCondition {
    lateinit var text: String

    fun configure(builder: SearchCondition.Builder) {
        builder.type("product")
        builder.cursor(text)
    }
}
