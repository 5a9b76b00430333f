/*
 * Error callback for the follow subscription: hands each throwable to Logger.d.
 */
package jp.draneno.app.presentation.first.brand

import app.log.Logger

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.d(error)
    }
}
