/*
 * Pairs a list of related coordinates with a total count and offset.
 */
package app.cart

import app.model.CoordinateData

data class RelatedC21Coordinates(val total: Int, val offset: Int, val coordinates: List<CoordinateData>)
