/*
 * Maps a tag Content record to a Tag with its resource id and name; the blog and coordinate
 * mappers use it for every related tag.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.Tag

class TagMapper(private val content: Content) : ContentMapper<Tag> {

    private val name = content.getValue<String>("name")

    override fun convert(): Tag {
        return Tag(
            id = content.resourceId,
            name = name
        )
    }
}
