/*
 * Wraps a blog or coordinate as an item keyed by its id and pinned by its following flag; a null
 * flag throws on construction.
 */
package jp.draneno.app.presentation.timeline

import app.model.BlogData
import app.model.CoordinateData

sealed class PinItem<out T>(val key: String, val pinned: Boolean, val value: T) {
    data class PinItemBlog(val blog: BlogData) : PinItem<BlogData>(blog.id, blog.following!!, blog)
    data class PinItemCoordinate(val coordinate: CoordinateData) :
        PinItem<CoordinateData>(coordinate.id, coordinate.following!!, coordinate)
}
