/*
 * Builds page summaries for blog and coordinate list responses. Each summary holds the total from
 * the response meta, the list itself, and how many items the requested page came back short of the
 * expected count. Both functions use the same arithmetic with zero-based page numbers.
 */
package app.launch

import app.cart.RelatedC21Blogs
import app.cart.RelatedC21Coordinates
import app.model.BlogResponse
import app.model.Coordinate

class PageCalculator {
    companion object {
        fun paginateBlog(perPage: Int, page: Int, postBlog: BlogResponse): RelatedC21Blogs {
            val totalItems = postBlog.meta?.totalItems ?: 0

            val modulo = totalItems % perPage
            val lastPageIndex = totalItems / perPage

            // With perPage 10, 25 items give modulo 5 and lastPageIndex 2, so page 2 is last; 20
            // items give modulo 0 and lastPageIndex 2, so page 1 is last; 0 items make page 0
            // last.
            val isLastPage =
                if (totalItems != 0 && modulo == 0) {
                    page + 1 == lastPageIndex
                } else {
                    page == lastPageIndex
                }

            // Expected count minus received count, where a partial last page expects only the
            // remainder: 25 items with 3 received gives 5 - 3 = 2. A perPage of zero throws
            // ArithmeticException, and a null list throws.
            val noResultCount =
                if (isLastPage) {
                    if (modulo != 0)
                        modulo - postBlog.blogs!!.size
                    else
                        if (totalItems != 0)
                            perPage - postBlog.blogs!!.size
                        else
                            0
                }
                else
                    perPage - postBlog.blogs!!.size

            return RelatedC21Blogs(totalItems, noResultCount, postBlog.blogs!!)
        }

        /**
         * Same calculation as paginateBlog, applied to the coordinates list.
         */
        fun paginateCoordinate(perPage: Int, page: Int, postCoordinate: Coordinate): RelatedC21Coordinates {
            val totalItems = postCoordinate.meta?.totalItems ?: 0

            val modulo = totalItems % perPage
            val lastPageIndex = totalItems / perPage

            val isLastPage =
                if (totalItems != 0 && modulo == 0) {
                    page + 1 == lastPageIndex
                } else {
                    page == lastPageIndex
                }

            val noResultCount =
                if (isLastPage) {
                    if (modulo != 0)
                        modulo - postCoordinate.coordinates!!.size
                    else
                        if (totalItems != 0)
                            perPage - postCoordinate.coordinates!!.size
                        else
                            0
                }
                else
                    perPage - postCoordinate.coordinates!!.size

            return RelatedC21Coordinates(totalItems, noResultCount, postCoordinate.coordinates!!)
        }
    }
}
