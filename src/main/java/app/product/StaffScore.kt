package app.product

/**
 * One staff review score row of the product detail screen: the score's label, its value on the
 * scale and the captions of the scale's two ends (the seek bar item binds these four).
 */
data class StaffScore(
        val label: String?,
        val value: String?,
        val minLabel: String?,
        val maxLabel: String?
)
