/*
 * Error callback that adds one to a Ref.IntRef counter held by its creator, logs the Throwable,
 * and then calls applyBrandFollow on the view model.
 */
package jp.draneno.app.presentation.home

import app.log.Logger
import kotlin.jvm.internal.Ref

internal class RetryErrorHandler(
    private val counter: Ref.IntRef,
    private val viewModel: HomeViewModel
) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    counter.element += 1
    Logger.d(it)
    viewModel.applyBrandFollow()
  }
}
