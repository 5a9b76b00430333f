// Stand-in for the Rising SDK's content mapper helper: builds an app mapper class from one Content
// through its (Content) constructor, as Contents.getContents does.
package jp.lanteno.rising.sdk.mapper

import jp.lanteno.rising.sdk.model.Content

object ContentMapper {
    @JvmStatic
    fun <T> map(content: Content, clazz: Class<T>): T = clazz.getConstructor(Content::class.java).newInstance(content)
}
