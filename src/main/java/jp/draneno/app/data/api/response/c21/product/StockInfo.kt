/*
 * Holds one size's stock message as read from JSON and joins the size and message code into a
 * single label; validStock only takes part in equality, hashing and printing.
 */
package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

class StockInfo {
    @SerializedName("msgCode")
    private lateinit var msgCode: String
    @SerializedName("sizeName")
    private lateinit var sizeName: String
    @SerializedName("validStock")
    private var validStock: Boolean = false

    val stockLabel: String
        get() = "$sizeName / $msgCode"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockInfo) return false

        if (msgCode != other.msgCode) return false
        if (sizeName != other.sizeName) return false
        if (validStock != other.validStock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = msgCode.hashCode()
        result = result * 31 + sizeName.hashCode()
        // The boolean adds 1 or 0.
        result = result * 31 + (if (validStock) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "StockInfo(msgCode=$msgCode, sizeName=$sizeName, validStock=$validStock)"
    }
}
