/*
 * Supplies the activity's ShopSearchViewModel through Koin as a lazy initializer: each invoke
 * resolves the view model against the given activity, passing the optional qualifier and parameter
 * factory through unchanged.
 */
package jp.draneno.app.presentation.search

import androidx.activity.ComponentActivity
import app.search.ShopSearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FilterViewModelInitializer(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<ShopSearchViewModel> {

    override fun invoke(): ShopSearchViewModel =
        owner.getViewModel<ShopSearchViewModel>(qualifier = qualifier, parameters = parameters)
}
