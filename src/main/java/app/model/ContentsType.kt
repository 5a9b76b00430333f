package app.model

/**
 * The content kinds a pickup area can link to, by the code the API sends in contents_cd. Blogs and
 * coordinates each come under two codes; products under one.
 */
enum class ContentsType(val code: String) {
    Product("1"),
    Coordinate("2"),
    Blog("3"),
    Coordinate2("4"),
    Blog2("5"),
}
