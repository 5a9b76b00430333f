/*
 * Wraps an optional shop id, which Gson writes under the key shop_id.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

data class ShopQuery(@SerializedName("shop_id") private val id: String?)
