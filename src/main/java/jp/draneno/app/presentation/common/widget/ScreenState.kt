package jp.draneno.app.presentation.common.widget

import androidx.annotation.StringRes

/**
 * What a list screen's info area shows (InfoView.showState): nothing (Idle, Content, Empty
 * without a message), a progress, a message, or an error with a retry button.
 */
sealed class ScreenState {
    class Idle : ScreenState()

    class Content : ScreenState()

    class Loading : ScreenState()

    class LoadingText(@StringRes val messageRes: Int) : ScreenState()

    class Empty(@StringRes val messageRes: Int = 0) : ScreenState()

    class MessageState(@StringRes val messageRes: Int) : ScreenState()

    class Error(@StringRes val messageRes: Int, val onRetry: () -> Unit = {}) : ScreenState()

    /** retryTextRes 0 keeps the retry button's own text. */
    class RetryError(
        @StringRes val messageRes: Int,
        @StringRes val retryTextRes: Int = 0,
        val onRetry: () -> Unit = {}
    ) : ScreenState()
}
