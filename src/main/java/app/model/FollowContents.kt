/*
 * Holds a decoded response of followed brands, shops, staffs, coordinates and blogs, plus counts
 * in meta. The lists stay mutable after decoding, and the methods change them in place.
 * mergeContents joins another page's lists onto these. The add and remove methods insert, replace
 * or delete single items by their key. Each method returns this, so calls can be chained, and a
 * null list turns every call on that category into a no-op.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FollowContents(
    @SerializedName("response_code")  val responseCode: String,
    @SerializedName("message")        val message: String?,
    @SerializedName("brands")         val brands: MutableList<BrandData>?,
    @SerializedName("shops")          val shops: MutableList<ShopData>?,
    @SerializedName("staffs")         val staffs: MutableList<StaffData>?,
    @SerializedName("coordinates")    val coordinates: MutableList<CoordinateData>?,
    @SerializedName("blogs")          val blogs: MutableList<BlogData>?,
    @SerializedName("meta")           val meta: FollowContentsMeta?
) {
    companion object {
        /**
         * Builds a blank value with an empty response code and empty mutable lists rather than
         * nulls, so later merge and add calls have lists to fill.
         */
        fun create(): FollowContents {
            return FollowContents (
                responseCode  = "",
                message       = null,
                brands        = mutableListOf(),
                shops         = mutableListOf(),
                staffs        = mutableListOf(),
                coordinates   = mutableListOf(),
                blogs         = mutableListOf(),
                meta          = null
            )
        }
    }

    /**
     * Appends every item of addContents onto the matching list here, with no key check, so an item
     * present in both ends up twice. A null incoming list counts as empty, and a null list here
     * means that category is skipped.
     */
    fun mergeContents(addContents: FollowContents) {
        this.brands?.addAll(addContents.brands ?: listOf())
        this.shops?.addAll(addContents.shops ?: listOf())
        this.staffs?.addAll(addContents.staffs ?: listOf())
        this.coordinates?.addAll(addContents.coordinates ?: listOf())
        this.blogs?.addAll(addContents.blogs ?: listOf())
    }

    /**
     * Replaces the item in place or appends it, keyed by id. For example, with [A(id 1), B(id 2)],
     * adding B'(id 2) replaces index 1 and keeps the order, while adding C(id 3) appends at index
     * 2.
     */
    fun addBlog(blog: BlogData): FollowContents {
        val blogs = this.blogs ?: return this

        // indexOfFirst returns -1 when nothing matches. With Kotlin == two null ids also count as
        // a match.
        val targetBlogIndex = blogs.indexOfFirst { it?.id == blog.id }
        if (targetBlogIndex != -1) {
            blogs[targetBlogIndex] = blog
        } else {
            blogs.add(blog)
        }

        return this
    }

    /**
     * Uses the same replace-or-append logic as addBlog, keyed by brand id.
     */
    fun addBrand(brand: BrandData): FollowContents {
        val brands = this.brands ?: return this

        val targetBrandIndex = brands.indexOfFirst { it?.id == brand.id }
        if (targetBrandIndex != -1) {
            brands[targetBrandIndex] = brand
        } else {
            brands.add(brand)
        }

        return this
    }

    fun addCoordinate(coordinate: CoordinateData): FollowContents {
        val coordinates = this.coordinates ?: return this

        val targetCoordinateIndex = coordinates.indexOfFirst { it?.id == coordinate.id }
        if (targetCoordinateIndex != -1) {
            coordinates[targetCoordinateIndex] = coordinate
        } else {
            coordinates.add(coordinate)
        }

        return this
    }

    fun addShop(shop: ShopData): FollowContents {
        val shops = this.shops ?: return this

        // Shops are keyed by shopId, not id.
        val targetShopIndex = shops.indexOfFirst { it?.shopId == shop.shopId }
        if (targetShopIndex != -1) {
            shops[targetShopIndex] = shop
        } else {
            shops.add(shop)
        }

        return this
    }

    fun addStaff(staff: StaffData): FollowContents {
        val staffs = this.staffs ?: return this

        // Staffs are keyed by staffId.
        val targetStaffIndex = staffs.indexOfFirst { it?.staffId == staff.staffId }
        if (targetStaffIndex != -1) {
            staffs[targetStaffIndex] = staff
        } else {
            staffs.add(staff)
        }

        return this
    }

    /**
     * Deletes only the first element with a matching id, so the argument need not be the same
     * object. An unknown id leaves the list unchanged.
     */
    fun removeBlog(blog: BlogData): FollowContents {
        val blogs = this.blogs ?: return this

        val targetBlogIndex = blogs.indexOfFirst { it?.id == blog.id }
        if (targetBlogIndex != -1) {
            blogs.removeAt(targetBlogIndex)
        }

        return this
    }

    fun removeBrand(brand: BrandData): FollowContents {
        val brands = this.brands ?: return this

        val targetBrandIndex = brands.indexOfFirst { it?.id == brand.id }
        if (targetBrandIndex != -1) {
            brands.removeAt(targetBrandIndex)
        }

        return this
    }

    fun removeCoordinate(coordinate: CoordinateData): FollowContents {
        val coordinates = this.coordinates ?: return this

        val targetCoordinateIndex = coordinates.indexOfFirst { it?.id == coordinate.id }
        if (targetCoordinateIndex != -1) {
            coordinates.removeAt(targetCoordinateIndex)
        }

        return this
    }

    fun removeShop(shop: ShopData): FollowContents {
        val shops = this.shops ?: return this

        val targetShopIndex = shops.indexOfFirst { it?.shopId == shop.shopId }
        if (targetShopIndex != -1) {
            shops.removeAt(targetShopIndex)
        }

        return this
    }

    fun removeStaff(staff: StaffData): FollowContents {
        val staffs = this.staffs ?: return this

        val targetStaffIndex = staffs.indexOfFirst { it?.staffId == staff.staffId }
        if (targetStaffIndex != -1) {
            staffs.removeAt(targetStaffIndex)
        }

        return this
    }
}
