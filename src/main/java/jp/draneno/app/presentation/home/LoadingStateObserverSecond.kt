/*
 * Observer that recomputes a combined loading flag in a MediatorLiveData. It ORs the incoming
 * value with six section flags on the view model, reading blogLoading but not brandLoading.
 */
package jp.draneno.app.presentation.home

import androidx.lifecycle.MediatorLiveData

internal class LoadingStateObserverSecond(
    private val loadingState: MediatorLiveData<Boolean>,
    private val viewModel: HomeViewModel
) : (Boolean?) -> Unit {
  // True while this source or any other section is still loading.
  override fun invoke(it: Boolean?) {
    // The incoming value and every flag read here must be non-null when this runs, or !! throws.
    // Because || stops early, one true value makes the result true without reading the rest.
    loadingState.value = (
        it!! || viewModel.blogLoading.value!! || viewModel.coordinateLoading.value!! ||
            viewModel.searchLoading.value!! || viewModel.articleLoading.value!! ||
            viewModel.staffLoading.value!! || viewModel.rankingLoading.value!!
    )
  }
}
