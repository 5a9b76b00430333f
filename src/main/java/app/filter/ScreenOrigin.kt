/*
 * Two constants, HOME and BRAND_DETAIL, with no data or behavior.
 */
package app.filter

enum class ScreenOrigin { HOME, BRAND_DETAIL }
