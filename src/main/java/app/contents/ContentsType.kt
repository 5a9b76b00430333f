package app.contents

/**
 * A contents type chosen on the blog and coordinate search filters, as its tracking label.
 */
interface ContentsType {
    val label: String
}
