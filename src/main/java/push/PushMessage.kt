package push

/** A push notification to show: its title and text, and the page it opens (may be null). */
data class PushMessage(
    val route: String?,
    val title: String?,
    val body: String?
)
