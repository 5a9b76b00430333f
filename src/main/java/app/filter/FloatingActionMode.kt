/*
 * Four constants, BOTTOM_NAVIGATION through NONE, with no attached data.
 */
package app.filter

enum class FloatingActionMode { BOTTOM_NAVIGATION, FAB_FILTER_RESULT, FAB_FILTER_ITEM, NONE }
