/*
 * Mutable product record whose parameters all default to null, and @JvmOverloads gives Java
 * callers a constructor for each prefix of them.
 */
package jp.draneno.app.data.api.response.rising

data class C21Product @JvmOverloads constructor(
    var name: String? = null,
    var brand: String? = null,
    var imageUrl: String? = null,
    var updateTime: String? = null,
    var regularPrice: String? = null,
    var salePrice: String? = null,
    var url: String? = null,
    var externalId: String? = null
)
