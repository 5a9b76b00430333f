/*
 * Staff search filters. HeightRange must be Serializable for this to serialize.
 */
package jp.draneno.app.data.api.request

import java.io.Serializable
import app.filter.HeightRange

data class SearchStaffParams(
    val brandId: String?, val shopId: String?, val height: HeightRange
) : Serializable
