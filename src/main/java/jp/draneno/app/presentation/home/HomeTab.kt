package jp.draneno.app.presentation.home

/**
 * Sub-tabs of the HOME tab (HomeTabFragment). ProductSearchParams carries the one a search was
 * started from.
 */
enum class HomeTab {
    NEWS,
    HOME,
    PIN
}
