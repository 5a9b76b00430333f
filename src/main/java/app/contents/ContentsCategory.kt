package app.contents

/**
 * A contents category chosen on the blog and coordinate search filters, as its tracking label.
 */
interface ContentsCategory {
    val label: String
}
