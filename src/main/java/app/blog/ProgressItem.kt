package app.blog

/**
 * The loading row shown above a detail page's web body until the page has loaded; each screen
 * holds one instance and removes that instance from its list.
 */
class ProgressItem
