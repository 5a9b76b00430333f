/*
 * Sets type "staff" and passes the constructor id as the cursor, with no query.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceGetFollowStaffsCondition(
    private val id: String
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("staff")
        builder.cursor(id)
    }
}
