/*
 * Error callback for the item detail request that only logs the Throwable through Logger.d.
 */
package jp.draneno.app.presentation.home

import app.log.Logger

internal object ItemErrorLogger : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    Logger.d(it)
  }
}
