/*
 * Computes a randomized exponential retry delay in milliseconds. With the defaults, count 1 gives
 * 0.5 s and count 2 gives 2 s, each scaled by a factor from 0.5 to 1.5.
 */
package app.network

import kotlin.math.pow
import kotlin.random.Random

fun computeBackoffDelay(
    count: Int,
    retryIntervalSec: Double = 0.5,
    multiplier: Double = 4.0,
    randomFactor: Double = 0.5,
): Long {

    val delay = retryIntervalSec * multiplier.pow((count - 1).toDouble())
    val randomDelta = Random.nextDouble(1.0 - randomFactor, 1.0 + randomFactor)
    val computedDelay = (delay * randomDelta * 1_000).toLong()

    return computedDelay
}
