/*
 * Two constants, HOME and BRAND_DETAIL, with no data or behavior.
 */
package app.filter

enum class ListKind { HOME, BRAND_DETAIL }
