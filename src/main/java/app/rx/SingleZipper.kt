package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3

object SingleZipper {
    /**
     * One untyped function instance serves every type combination. The cast is erased at runtime,
     * and apply only packs its arguments.
     */
    fun <T : Any, U : Any> zipPair(s1: SingleSource<T>, s2: SingleSource<U>): Single<Pair<T, U>> {
        return Single.zip(s1, s2, PairZipFunction as BiFunction<T, U, Pair<T, U>>)
    }

    fun <T1 : Any, T2 : Any, T3 : Any> zipTriple(s1: SingleSource<T1>, s2: SingleSource<T2>, s3: SingleSource<T3>): Single<Triple<T1, T2, T3>> {
        return Single.zip(s1, s2, s3, TripleZipFunction as Function3<T1, T2, T3, Triple<T1, T2, T3>>)
    }

    /**
     * Used by zipPair after a cast to the caller's types.
     */
    private object PairZipFunction : BiFunction<Any, Any, Pair<Any, Any>> {
        override fun apply(t1: Any, t2: Any) = Pair(t1, t2)
    }

    private object TripleZipFunction : Function3<Any, Any, Any, Triple<Any, Any, Any>> {
        override fun apply(t1: Any, t2: Any, t3: Any) = Triple(t1, t2, t3)
    }
}
