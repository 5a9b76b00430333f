/*
 * Merges loading state: each call publishes true to the mediator when the passed flag or any view
 * model loading flag except searchLoading is true.
 */
package jp.draneno.app.presentation.home

import androidx.lifecycle.MediatorLiveData

class SearchLoadingObserver(
    private val result: MediatorLiveData<Boolean>,
    private val viewModel: HomeViewModel
) : (Boolean) -> Unit {

    override operator fun invoke(b: Boolean) = applyEmptyState(b)

    private fun applyEmptyState(b: Boolean) {
        // Any of these six flags holding null throws here.
        result.value =
            b || viewModel.blogLoading.value!! ||
                    viewModel.brandLoading.value!! || viewModel.coordinateLoading.value!! ||
                    viewModel.articleLoading.value!! || viewModel.staffLoading.value!! ||
                    viewModel.rankingLoading.value!!
    }
}
