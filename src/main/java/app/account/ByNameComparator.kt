/*
 * Swaps the arguments to compareValues so later dates come first, and null dates or null products
 * sort last.
 */
package app.account

import app.model.CoordinateProduct
import java.util.Comparator

// Orders by date, descending.
class ByNameComparator : Comparator<CoordinateProduct> {

    override fun compare(o1: CoordinateProduct?, o2: CoordinateProduct?): Int =
            compareValues(o2?.date, o1?.date)
}
