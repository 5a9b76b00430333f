/*
 * Result callback that takes Unit and discards it; it is passed to subscribeBy alongside
 * BlogErrorLogger.
 */
package jp.draneno.app.presentation.home

internal object BlogResultIgnorer : (Unit) -> Unit {
  override fun invoke(it: Unit) {
    // ignore
  }
}
