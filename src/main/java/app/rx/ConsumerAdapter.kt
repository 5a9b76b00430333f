package app.rx

import io.reactivex.rxjava3.functions.Consumer

/**
 * Exposes a lambda as a Consumer; the lambda's return value is discarded.
 */
private class ConsumerAdapter<T : Any, S>(private val function: (T) -> S) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
