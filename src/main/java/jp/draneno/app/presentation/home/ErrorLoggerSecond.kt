/*
 * Error callback that passes each Throwable it receives to Logger.d and does nothing else.
 */
package jp.draneno.app.presentation.home

import app.log.Logger

internal object ErrorLoggerSecond : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.d(it)
    }
}
