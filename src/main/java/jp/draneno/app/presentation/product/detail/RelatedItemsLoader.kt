/*
 * On a staff review callback, looks up the reviewing user's staff record and posts the first
 * result to staffEvent on the main thread.
 */
package jp.draneno.app.presentation.product.detail

import app.callback.Callback
import app.extension.observeOnMainObservable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.review.Item as StaffReview

class RelatedItemsLoader(
    private val model: ProductViewModel
) : Callback<StaffReview> {
    override fun onResult(item: StaffReview) {
        // The request sends a one-element list holding the user id as a string. A null or empty
        // staffs list posts nothing, errors only go to ErrorLogger12, and the subscription joins
        // model.disposables so it is cleared with them.
        model.searchRepository.fetchStaffsByIds(
            item.user.userId.let { userId ->
                listOf(userId.toString())
            }
        ).observeOnMainObservable().subscribeBy(
            onError = ErrorLogger12,
            onSuccess = {
                it.staffs?.firstOrNull()?.also { data ->
                    model.staffEvent.value = data
                }
            }
        ).addTo(model.disposables)
    }
}
