// Stand-in for the Rising SDK's SearchCondition (jp.lanteno.rising.sdk), which no registry serves:
// what a content query asks for (content type, query object, keyword, paging cursor), built with
// its Builder the way the app's RisingRemoteDataSource*Condition classes do.
package jp.lanteno.rising.sdk

class SearchCondition private constructor(
    val type: String?,
    val query: Any?,
    val keyword: String?,
    val cursor: String?
) {
    class Builder {
        private var type: String? = null
        private var query: Any? = null
        private var keyword: String? = null
        private var cursor: String? = null

        fun type(type: String?) = apply { this.type = type }
        fun query(query: Any?) = apply { this.query = query }
        fun keyword(keyword: String?) = apply { this.keyword = keyword }
        fun cursor(cursor: String?) = apply { this.cursor = cursor }
        fun build() = SearchCondition(type, query, keyword, cursor)
    }

    companion object {
        @JvmStatic
        fun create(init: (Builder) -> Unit): SearchCondition = Builder().also(init).build()
    }
}
