package app.functional

/**
 * Zero-argument callable; invoke is an operator, so instances can be called directly.
 */
interface Function0<R> : Function<R> {
    operator fun invoke(): R
}
