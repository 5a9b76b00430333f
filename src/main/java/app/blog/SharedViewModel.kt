package app.blog

/**
 * The web body row of a blog page: the page address its web view loads.
 */
data class SharedViewModel(val url: String)
