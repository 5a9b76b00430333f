/*
 * Serves as a Throwable handler that forwards each error to Logger.d.
 */
package jp.draneno.app.presentation.home

import app.log.Logger

object ErrorLoggingAction : (Throwable) -> Unit {

    override operator fun invoke(it: Throwable) = logError(it)

    private fun logError(it: Throwable) {
        Logger.d(it)
    }
}
