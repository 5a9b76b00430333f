/*
 * Image scaling choices that loadImage maps onto Glide transforms.
 */
package app.binding.adapter

enum class ImageScaleType {
    FIT_CENTER,
    CENTER_CROP,
    CIRCLE_CROP,
}
