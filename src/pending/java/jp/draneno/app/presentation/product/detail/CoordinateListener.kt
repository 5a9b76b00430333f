/*
 * Handles a tapped coordinate: when it has a title, sends a tracking event with fixed category,
 * action and label strings and the title as value, then stores the coordinate in
 * staffScoreBinding.
 */
package jp.draneno.app.presentation.product.detail

import app.callback.Callback
import app.model.CoordinateData

class CoordinateListener(
    private val model: ProductViewModel
): Callback<CoordinateData> {
    override fun onResult(item: CoordinateData) {
        // A null title skips only the tracking event.
        item.title?.also {
            model.trackingRepositoryOf.sendEvent(
                category = "\u30a2\u30a4\u30c6\u30e0\u8a73\u7d30",
                action = "\u30b3\u30fc\u30c7\u30a3\u30cd\u30fc\u30c8",
                label = "\u3053\u306e\u5546\u54c1\u3092\u3064\u304b\u3063\u305f\u30b9\u30bf\u30c3\u30d5\u30b3\u30fc\u30c7\u30a3\u30cd\u30fc\u30c8_\u30b3\u30fc\u30c7\u30a3\u30cd\u30fc\u30c8",
                value = it)
        }
        // Runs whether or not the title is present.
        model.staffScoreBinding.setValue(item)
    }
}
