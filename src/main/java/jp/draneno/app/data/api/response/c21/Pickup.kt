/*
 * Gson-mapped response of pickup areas, each holding detail rows keyed by a pickup id. The filter
 * methods narrow the areas to one content kind. The with methods first attach matching blogs,
 * coordinates or items to each detail row, then keep only areas of that kind. Every method builds
 * its result through copy rather than changing this instance.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName
import jp.draneno.app.data.api.response.c21.search.Item
import jp.draneno.app.data.api.response.rising.Blog
import jp.draneno.app.data.api.response.rising.Coordinate

data class Pickup(
    @SerializedName("message")
    val message: String,
    @SerializedName("pickup_area_infos")
    val pickupAreaInfos: List<PickupAreaInfo?>,
    @SerializedName("response_code")
    val responseCode: String,
) {
    /**
     * Null areas contribute no ids. Ids come in area order, then detail order, and duplicates are
     * kept.
     */
    val pickupIds: List<String>
        get() = pickupAreaInfos.flatMap { it?.pickupAreaInfoDtl?.map { d -> d.pickupId } ?: emptyList() }

    /**
     * Null areas fail the filter, so the result list holds no nulls even though its type allows
     * them.
     */
    fun filterCoordinate(): Pickup {
        val areas = pickupAreaInfos
            .filter { it != null && it.isCoordinate() }
            .map { it?.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl) }
        return copy(pickupAreaInfos = areas)
    }

    fun filterProduct(): Pickup {
        val areas = pickupAreaInfos
            .filter { it != null && it.isProduct() }
            .map { it?.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl) }
        return copy(pickupAreaInfos = areas)
    }

    fun filterBlog(): Pickup {
        val areas = pickupAreaInfos
            .filter { it != null && it.isBlog() }
            .map { it?.copy(pickupAreaInfoDtl = it.pickupAreaInfoDtl) }
        return copy(pickupAreaInfos = areas)
    }

    /**
     * Each area gets its own counter, so once ten details in one area have found a blog, the rest
     * of that area get a null blog. For example, twelve matching details yield ten blogs and two
     * nulls. When several blogs share an external id, find takes the first.
     */
    fun withBlogs(blogs: List<Blog>): Pickup {
        val areas = pickupAreaInfos.map {
            if (it == null) return@map null
            // at most 10 matches are attached per area
            var index = 0
            val dtl = it.pickupAreaInfoDtl.map { d ->
                val blog = blogs.find { b -> b.externalId == d.pickupId && index < 10 }
                if (blog != null) {
                    index++
                }
                d.copy(blog = blog)
            }
            it.copy(pickupAreaInfoDtl = dtl)
        }
        // Null areas and areas whose contents code is not a blog kind are dropped only after
        // matching, so blogs attached to them are discarded.
        val hasBlogAreaInDetail = areas.filter { it?.isBlog() ?: false }
        return copy(pickupAreaInfos = hasBlogAreaInDetail)
    }

    fun withCoordinates(coordinates: List<Coordinate>): Pickup {
        val areas = pickupAreaInfos.map {
            if (it == null) return@map null
            // at most 10 matches are attached per area
            var index = 0
            val dtl = it.pickupAreaInfoDtl.map { d ->
                val coordinate =
                    coordinates.find { c -> c.externalId == d.pickupId && index < 10 }
                if (coordinate != null) {
                    index++
                }
                d.copy(coordinate = coordinate)
            }
            it.copy(pickupAreaInfoDtl = dtl)
        }
        val coorArea = areas.filter { it?.isCoordinate() ?: false }
        return copy(pickupAreaInfos = coorArea)
    }

    fun withItems(items: List<Item>): Pickup {
        val areas = pickupAreaInfos.map {
            if (it == null) return@map null
            // at most 10 matches are attached per area
            var index = 0
            val dtl = it.pickupAreaInfoDtl.map { d ->
                val item = items.find { b -> b.attGrpId == d.pickupId && index < 10 }
                if (item != null) {
                    index++
                }
                d.copy(item = item)
            }
            it.copy(pickupAreaInfoDtl = dtl)
        }
        val hasItemAreaInDetail = areas.filter { it?.isProduct() ?: false }
        return copy(pickupAreaInfos = hasItemAreaInDetail)
    }
}
