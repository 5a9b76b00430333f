package item

import app.model.Tag

/**
 * The tags row under a blog page's body.
 */
data class BlogTagsItem(val items: List<Tag>)
