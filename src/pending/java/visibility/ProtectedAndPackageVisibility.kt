/*
 * Protected-and-package visibility singleton: comparing gives 0 when equal, null for one specific
 * visibility, 1 when the imported check passes, and -1 otherwise.
 */
package visibility

import ef.m1_2
import ef.n1_2

/** Protected and package visibility. */
object ProtectedAndPackageVisibility : n1_2("protected_and_package", true) {
    override fun a(visibility: n1_2): Int? = when {
        this == visibility -> 0
        // not comparable
        visibility === m1_2.b_2.c -> null
        m1_2.a.b(visibility) -> 1
        else -> -1
    }

    override fun b(): String = "protected/*protected and package*/"

    override fun d(): n1_2 = m1_2.g_2.c
}
