package app.content

/**
 * One entry of a push message's related_content_ids JSON array, e.g.
 * {"type": "news", "id": "123"}; type is "news" or "blog".
 */
data class ContentRef(
    val type: String?,
    val id: String
)
