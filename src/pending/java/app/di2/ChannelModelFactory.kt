package app.di2

import app.account.AccountRepository
import search.ui.ProductPinViewModel

/**
 * Builds a ProductPinViewModel whose only dependency is AccountRepository.
 */
internal object ChannelModelFactory : Function2<kj.a_2, hj.a_2, ProductPinViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = ProductPinViewModel(
        scope.e(AccountRepository::class, null, null)
    )
}
