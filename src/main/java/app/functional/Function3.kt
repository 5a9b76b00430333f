package app.functional

/**
 * Three-argument callable; the operator invoke allows plain call syntax.
 */
interface Function3<P1, P2, P3, R> : Function<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
