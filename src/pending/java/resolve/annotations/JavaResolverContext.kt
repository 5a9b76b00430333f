/*
 * Bundles the components, the type parameter resolver and a Lazy that defaultTypeQualifiers forces
 * on first read.
 */
package resolve.annotations

import ef.h0_2
import nf.y_2
import resolve.annotations.b_2
import resolve.annotations.k_2
import sf.d_2
import ug.n_2

class JavaResolverContext constructor(
    val components: b_2,
    val typeParameterResolver: k_2,
    val delegateForDefaultTypeQualifiers: Lazy<y_2>
) {
    val defaultTypeQualifiers: y_2 get() = delegateForDefaultTypeQualifiers.value

    /**
     * This is built once at construction, while settings and moduleDescriptor call components
     * again on every read.
     */
    private val typeParameterScope = d_2(this, typeParameterResolver)
    val settings: n_2 get() = components.u()

    val moduleDescriptor: h0_2 get() = components.m()

    val typeParameterScopeValue: d_2 get() = typeParameterScope
}
