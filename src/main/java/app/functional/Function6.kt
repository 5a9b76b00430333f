package app.functional

/**
 * Declares no invoke, so nothing is callable through this type.
 */
interface Function6<P1, P2, P3, P4, P5, P6, R> : Function<R>
