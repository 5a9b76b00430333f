package app.di2

import hj.a_2
import jp.draneno.app.presentation.product.detail.SearchUserReviewConditionViewModel
import org.koin.core.scope.Scope

object SearchUserReviewConditionViewModelDefinition :
    (Scope, a_2) -> SearchUserReviewConditionViewModel {

    override fun invoke(scope: Scope, params: a_2): SearchUserReviewConditionViewModel {

        // The params value comes first, then one scope lookup, matching the constructor order.
        return SearchUserReviewConditionViewModel(
            params.a(),
            scope.get(),
        )
    }
}
