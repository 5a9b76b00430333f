package app.functional

/**
 * One-argument callable returning R, usable with plain call syntax.
 */
interface Function1<P1, R> : Function<R> {
    operator fun invoke(arg: P1): R
}
