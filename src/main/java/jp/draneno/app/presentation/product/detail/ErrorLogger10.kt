/*
 * Function object that sends each received Throwable to Timber's debug log.
 */
package jp.draneno.app.presentation.product.detail

import timber.log.Timber

internal object ErrorLogger11: Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.d(it)
    }
}
