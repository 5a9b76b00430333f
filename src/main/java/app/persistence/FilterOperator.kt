/*
 * Comparison operators that pair a symbol with an in-memory equality test.
 */
package app.persistence

enum class FilterOperator(
    val symbol: String,
) {
    Equal("=") {
        // Both tests use equals, so values of different types never match.
        override fun matches(a: Any, b: Any) = a == b
    },
    Unequal("!=") {
        override fun matches(a: Any, b: Any) = a != b
    },
    ;

    abstract fun matches(a: Any, b: Any): Boolean
}
