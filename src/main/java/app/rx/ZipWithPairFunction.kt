package app.rx

import io.reactivex.rxjava3.functions.BiFunction

/**
 * This single untyped instance is shared by zipWithPair through a cast to the caller's types.
 */
internal object ZipWithPairFunction : BiFunction<Any, Any, Pair<Any, Any>> {
    override fun apply(t1: Any, t2: Any) = Pair(t1, t2)
}
