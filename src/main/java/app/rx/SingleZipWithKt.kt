package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Combines this Single with other, pairing the two results as first and second.
 */
fun <T : Any, U : Any> Single<T>.zipWithPair(other: SingleSource<U>): Single<Pair<T, U>> {
    return zipWith(other, ZipWithPairFunction as BiFunction<T, U, Pair<T, U>>)
}
