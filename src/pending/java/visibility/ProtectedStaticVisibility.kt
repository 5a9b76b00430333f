/*
 * Protected static visibility singleton with its own display text and a fixed d() result.
 */
package visibility

import ef.m1_2
import ef.n1_2

/** Protected static visibility. */
object ProtectedStaticVisibility : n1_2("protected_static", true) {
    override fun b(): String = "protected/*protected static*/"

    override fun d(): n1_2 = m1_2.g_2.c
}
