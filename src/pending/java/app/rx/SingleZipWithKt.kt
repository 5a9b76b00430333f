package app.rx

import sa.Single
import sa.SingleSource
import xa.BiFunction

/**
 * Combines this Single with other, pairing the two results as first and second.
 */
fun <T, U> Single<T>.zipWithPair(other: SingleSource<U>): Single<Pair<T, U>> {
    return zipWith(other, ZipWithPairFunction as BiFunction<T, U, Pair<T, U>>)
}
