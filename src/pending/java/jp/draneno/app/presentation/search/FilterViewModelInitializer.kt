package jp.draneno.app.presentation.search

import androidx.lifecycle.ViewModelStoreOwner
import app.search.ShopSearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Used with lazy so the view model is fetched from Koin on first access and kept in the owner's
 * ViewModelStore.
 */
class FilterViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<ShopSearchViewModel> {

    override fun invoke(): ShopSearchViewModel =
        owner.getViewModel(clazz = ShopSearchViewModel::class, qualifier = qualifier, parameters = parameters)
}
