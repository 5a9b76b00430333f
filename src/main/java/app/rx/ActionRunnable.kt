package app.rx

import io.reactivex.rxjava3.functions.Action

/**
 * Exposes a lambda as an Action; whatever the lambda returns is discarded.
 */
private class ActionRunnable<T>(private val action: () -> T) : Action {
    override fun run() {
        action.invoke()
    }
}
