/*
 * Function object that sends each received Throwable to Timber's debug log.
 */
package jp.draneno.app.presentation.product.detail

import timber.log.Timber

internal object ErrorLogger5: Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}
