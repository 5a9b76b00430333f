/*
 * Callback that reports an entered value or that the value was cleared.
 */
package app.binding.adapter

interface ProductPriceInfo {
    fun onValue(value: String)
    fun onClear()
}
