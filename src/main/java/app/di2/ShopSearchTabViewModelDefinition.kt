package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.search.ShopSearchTabFragment
import jp.draneno.app.presentation.search.ShopSearchTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShopSearchTabViewModelDefinition: Function2<Scope, ParametersHolder, ShopSearchTabViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShopSearchTabViewModel {
        // Destructuring reads the first parameter, so injection fails unless the caller passes a
        // TabType first.
        val (type: ShopSearchTabFragment.TabType) = params
        return ShopSearchTabViewModel(
            tabType = type,
            trackingRepository = scope.get<AnalyticsTracker>(null, null),
        )
    }
}
