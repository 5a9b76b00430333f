/*
 * Presents an owner's annotations as a g_2. Each entry of the owner's l() list is mapped through a
 * function obtained from context.components.u().b, with includeInherited passed along. One extra
 * result from of.c_2.a is appended, and nulls are dropped during iteration.
 */
package resolve.annotations

import ff.g_2
import uf.a_2
import uf.d_2
import ug.h_2

class LazyAnnotations(
    private val context: JavaResolverContext,
    private val annotationOwner: d_2,
    private val includeInherited: Boolean = false
) : g_2 {
    private val annotationsMap: h_2<a_2, ff.c_2> = context.components.u().b { annotation: a_2 ->
        of.c_2.e(annotation, context, includeInherited)
    }

    override fun isEmpty() = annotationOwner.l().isEmpty() && !annotationOwner.v()

    override fun iterator(): Iterator<ff.c_2> =
        (
                annotationOwner.l().asSequence().map(annotationsMap) +
                        of.c_2.a(bf.k_2.a_2.y, annotationOwner, context)
                ).filterNotNull().iterator()

    /**
     * The name is looked up on the owner first. If that finds nothing, or mapping the hit gives
     * null, the lookup falls back to of.c_2.a.
     */
    override fun k(fqName: dg.c_2): ff.c_2? {
        return annotationOwner.k(fqName)?.let { annotationsMap(it) } ?: of.c_2.a(fqName, annotationOwner, context)
    }
}
