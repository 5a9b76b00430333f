/*
 * Handles a tap on a recommended coordinate. When currentCode, the item's memo and
 * coordinationCode are all present and non-empty, it starts fetchProductDetail with "ap112" and
 * only logs or drops the outcome. It then tracks the title and emits the item through
 * coordinateEvent.
 */
package jp.draneno.app.presentation.home

import app.callback.Callback
import app.extension.observeOnMainObservable
import app.model.CoordinateData
import io.reactivex.rxjava3.kotlin.subscribeBy

class RecommendedCodeListener(private val viewModel: HomeViewModel) :
    Callback<CoordinateData> {
  override fun onResult(item: CoordinateData) {

    viewModel.currentCode?.let { code ->
      item.memo?.let { note ->
        if (note.isNotEmpty()) {
          viewModel.coordinationCode?.let { articleCode ->
            if (articleCode.isNotEmpty()) {
              // The Disposable from this subscription is not added to any container. Errors go to
              // CodeErrorLogger and the result is dropped.
              viewModel.recommendRepository.fetchProductDetail(note, "ap112", articleCode, code)
                  .observeOnMainObservable()
                  .subscribeBy(CodeErrorLogger, CodeResultIgnorer)
            }
          }
        }
      }
    }

    viewModel.trackEvent("あなたにおすすめのコーデ", "あなたにおすすめのコーデ", item.title)
    // trackEvent above accepts a null title, but the brand-content event is sent only when the
    // title is non-null.
    item.title?.let { title ->
      viewModel.trackingRepository.trackBrandContent(
          viewModel.pickupKeyword,
          "コーディネート",
          "あなたにおすすめのコーデ_コーデ",
          title
      )
    }
    // coordinateEvent is set whether or not the fetch above was started.
    viewModel.coordinateEvent.value = item
  }
}
