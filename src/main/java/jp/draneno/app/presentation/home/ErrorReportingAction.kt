/*
 * Serves as a Throwable handler that hands every error to Logger.d.
 */
package jp.draneno.app.presentation.home

import app.log.Logger

object ErrorReportingAction : (Throwable) -> Unit {

    override operator fun invoke(it: Throwable) = reportError(it)

    private fun reportError(it: Throwable) {
        Logger.d(it)
    }
}
