/*
 * Declares an interface joining two imported types and adding a sort order.
 */
package solmebex

import vg.g1_2
import vg.k1_2
import zg.c_2

interface SolmeBex : g1_2, c_2 {
    val sortOrder: k1_2
}
