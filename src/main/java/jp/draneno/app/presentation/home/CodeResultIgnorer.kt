/*
 * Result callback that takes Unit and discards it; it is passed to subscribeBy alongside
 * CodeErrorLogger.
 */
package jp.draneno.app.presentation.home

internal object CodeResultIgnorer : (Unit) -> Unit {
  override fun invoke(p1: Unit) {
    // ignore
  }
}
