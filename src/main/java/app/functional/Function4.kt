package app.functional

/**
 * Declares no invoke, so instances cannot be called through this type.
 */
interface Function4<P1, P2, P3, P4, R> : Function<R>
