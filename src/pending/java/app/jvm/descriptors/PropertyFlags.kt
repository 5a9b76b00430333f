/*
 * Extends c_2 with one isSpecial flag that each implementer supplies.
 */
package app.jvm.descriptors

import ff.c_2

interface PropertyFlags : c_2 {
    val isSpecial: Boolean
}
