/*
 * Extension that wraps the given owner in a LazyAnnotations bound to this context.
 */
package resolve.annotations

import ff.g_2
import uf.d_2

fun JavaResolverContext.createAnnotations(
    annotationsOwner: d_2
): g_2 {
    return LazyAnnotations(this, annotationsOwner)
}
