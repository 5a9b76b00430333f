package app.filter

/** The coordinate timeline takes the same follow filter as the blog timeline. */
typealias CoordinateFilterType = FilterType
