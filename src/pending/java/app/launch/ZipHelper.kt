package app.launch

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * 4つのZIPをまとめる
 */
fun <A, B, C, D> ib.b_2.zipFour(
    s1: q_2<A>, s2: q_2<B>, s3: q_2<C>, s4: q_2<D>) : m_2<Quadruple<A, B, C, D>> {

    // The combiner packs the four values into one Quadruple.
    return m_2.x(s1, s2, s3, s4) { a, b, c, d -> zip_Internal(a, b, c, d) }
}

private fun <A, B, C, D> zip_Internal(first: A, second: B, third: C, fourth: D): Quadruple<A, B, C, D>
        = Quadruple(first, second, third, fourth)
