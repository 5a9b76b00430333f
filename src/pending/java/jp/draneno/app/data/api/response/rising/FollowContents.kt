/*
 * Holds the followed brands, shops and staff, plus pinned coordinates and blogs, in maps keyed by
 * each item's id. Each add or remove changes the map in place and returns this same object, so
 * calls can be chained.
 */
package jp.draneno.app.data.api.response.rising

class FollowContents(
    val followBrands: MutableMap<String, Brand>,
    val followShops: MutableMap<String, Shop>,
    val followStaffs: MutableMap<String, Staff>,
    val pinCoordinates: MutableMap<String, Coordinate>,
    val pinBlogs: MutableMap<String, Blog>
) {
    /**
     * Adding an id that is already present replaces the stored object. Removing an absent id does
     * nothing.
     */
    fun addBrand(brand: Brand) = apply { followBrands[brand.id] = brand }
    fun removeBrand(brand: Brand) = apply { followBrands.remove(brand.id) }

    fun addShop(shop: Shop) = apply { followShops[shop.id] = shop }
    fun removeShop(shop: Shop) = apply { followShops.remove(shop.id) }

    fun addStaff(staff: Staff) = apply { followStaffs[staff.id] = staff }
    fun removeStaff(staff: Staff) = apply { followStaffs.remove(staff.id) }

    fun addCoordinate(coordinate: Coordinate) = apply { pinCoordinates[coordinate.id] = coordinate }
    fun removeCoordinate(coordinate: Coordinate) = apply { pinCoordinates.remove(coordinate.id) }

    fun addBlog(blog: Blog) = apply { pinBlogs[blog.id] = blog }
    fun removeBlog(blog: Blog) = apply { pinBlogs.remove(blog.id) }

    companion object {
        /**
         * LinkedHashMap keeps insertion order, and replacing an existing key keeps that key's
         * original position.
         */
        fun empty() = FollowContents(
            LinkedHashMap(), LinkedHashMap(), LinkedHashMap(), LinkedHashMap(), LinkedHashMap()
        )
    }
}
