/*
 * Package visibility singleton: comparing gives 0 for itself, 1 when the imported check passes,
 * and -1 otherwise.
 */
package visibility

import ef.m1_2
import ef.n1_2

/** Package-private visibility. */
object PackageVisibility : n1_2("package", false) {
    override fun a(visibility: n1_2): Int? = when {
        this === visibility -> 0
        m1_2.a.b(visibility) -> 1
        else -> -1
    }

    override fun b(): String = "public/*package*/"

    override fun d(): n1_2 = m1_2.g_2.c
}
