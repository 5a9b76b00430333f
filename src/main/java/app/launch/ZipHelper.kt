/*
 * Adds a Singles helper that zips four Single sources into one Quadruple.
 */
package app.launch

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.kotlin.Singles

/**
 * 4つのZIPをまとめる
 */
fun <A : Any, B : Any, C : Any, D : Any> Singles.zipFour(
    s1: SingleSource<A>, s2: SingleSource<B>, s3: SingleSource<C>, s4: SingleSource<D>) : Single<Quadruple<A, B, C, D>> {

    // The result emits once all four succeed and fails as soon as any source fails.
    return Single.zip(s1, s2, s3, s4) { a, b, c, d -> zip_Internal(a, b, c, d) }
}

private fun <A : Any, B : Any, C : Any, D : Any> zip_Internal(first: A, second: B, third: C, fourth: D): Quadruple<A, B, C, D>
        = Quadruple(first, second, third, fourth)
