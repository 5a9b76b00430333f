package app.functional

/**
 * Two-argument callable; arg1 and arg2 are passed to invoke in order.
 */
interface Function2<P1, P2, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2): R
}
