/*
 * Holds one gallery entry's image URLs and captions; every field may be null.
 */
package app.cart

data class ImageInfo(
    val mainImageUrl: String?
    , val thumbnailUrl: String?
    , val colorCaption: String?
    , val productCaption: String?
    , val stockCaption: String?
    , val colorNm: String?
)
