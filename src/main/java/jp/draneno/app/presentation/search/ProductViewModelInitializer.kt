/*
 * Supplies the activity's SearchProductViewModel through Koin as a lazy initializer: each invoke
 * asks Koin for the view model tied to the given activity, forwarding the optional qualifier and
 * parameters.
 */
package jp.draneno.app.presentation.search

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProductViewModelInitializer(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<SearchProductViewModel> {

    override fun invoke(): SearchProductViewModel =
        owner.getViewModel<SearchProductViewModel>(qualifier = qualifier, parameters = parameters)
}
