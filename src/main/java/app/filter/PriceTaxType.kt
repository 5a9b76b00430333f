/*
 * Fixed string values for the regular, bargain and time-sale price kinds.
 */
package app.filter

enum class PriceTaxType(val value: String) {
    SALE_PR_TAX("sale_pr_tax"),         // 通常
    SPE_SALE_PR_TAX("spe_sale_pr_tax"), // バーゲン
    TIME_SALE_PR_TAX("time_sale_pr_tax")// タイムセール
}
