/*
 * Returns the first CoordinateData of a Coordinate, or null when its list is null or empty; no
 * response code is checked.
 */
package app.account

import app.model.Coordinate
import app.model.CoordinateData

object ItemSetMapper : Function1<Coordinate, CoordinateData?> {

    override operator fun invoke(it: Coordinate): CoordinateData? {
        val coordinates = it.coordinates
        return if (coordinates != null && coordinates.isNotEmpty()) {
            coordinates[0]
        } else {
            null
        }
    }
}
