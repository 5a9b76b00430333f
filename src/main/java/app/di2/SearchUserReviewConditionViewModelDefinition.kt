/*
 * Builds a SearchUserReviewConditionViewModel for Koin, taking its first argument from the
 * caller's first parameter and its second from the scope by type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.product.detail.SearchUserReviewConditionViewModel
import org.koin.core.scope.Scope

object SearchUserReviewConditionViewModelDefinition :
    (Scope, ParametersHolder) -> SearchUserReviewConditionViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchUserReviewConditionViewModel {

        return SearchUserReviewConditionViewModel(
            params.component1(),
            scope.get(),
        )
    }
}
