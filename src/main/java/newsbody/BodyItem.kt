package newsbody

/**
 * The web body row of a news page: the page path its web view loads.
 */
data class BodyItem(val source: String)
