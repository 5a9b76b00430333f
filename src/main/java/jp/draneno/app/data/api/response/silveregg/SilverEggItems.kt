/*
 * Gson model of one JSON response in which each property is read from the key named in its
 * SerializedName, so the key "_" fills underScore. Every property is nullable, so an absent key
 * leaves null.
 */
package jp.draneno.app.data.api.response.silveregg

import com.google.gson.annotations.SerializedName

/**
 * cat, labels and items are untyped, so Gson builds maps, lists, strings or Double numbers inside
 * them.
 */
data class SilverEggItems(
    @SerializedName("_")
    val underScore: String?,
    @SerializedName("callback")
    val callback: String?,
    @SerializedName("cat")
    val cat: Any?,
    @SerializedName("cookie")
    val cookie: String?,
    @SerializedName("item_serials")
    val itemSerials: List<String>?,
    @SerializedName("items")
    val items: List<List<Any>>?,
    @SerializedName("labels")
    val labels: List<Any>?,
    @SerializedName("merch")
    val merch: String?,
    @SerializedName("num")
    val num: String?,
    @SerializedName("prod")
    val prod: List<String>?,
    @SerializedName("redirect")
    val redirect: String?,
    @SerializedName("rqid")
    val rqid: String?,
    @SerializedName("spec")
    val spec: String?,
    @SerializedName("spec_out")
    val specOut: String?
)
