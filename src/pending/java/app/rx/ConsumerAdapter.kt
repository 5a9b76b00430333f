package app.rx

import xa.Consumer

/**
 * Exposes a lambda as a Consumer; the lambda's return value is discarded.
 */
private class ConsumerAdapter<T, S>(private val function: (T) -> S) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
