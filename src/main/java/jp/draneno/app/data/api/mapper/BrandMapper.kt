/*
 * Copies a brand Content record's fields into a Brand, with no related records to follow.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.Brand

class BrandMapper(private val content: Content) : ContentMapper<Brand> {

    /**
     * Keyed values are read once, when the mapper is constructed; resourceId, images, following
     * and externalId are read from content each time convert runs.
     */
    private val name = content.getValue<String>("name")
    private val nameKana = content.getValue<String>("name_kana")
    private val introduction = content.getValue<String>("introduction")
    /**
     * customized_order becomes the Brand's order field and c21_code its c21 field, so these names
     * differ between keys and model.
     */
    private val customizedOrder = content.getIntValue("customized_order")
    private val c21Code = content.getValue<String>("c21_code")
    private val c21BrandNo = content.getValue<String>("c21_brand_no")
    private val wrappedName = content.getValue<String>("wrapped_name")

    override fun convert(): Brand {
        return Brand(
            id = content.resourceId,
            name = name,
            nameKana = nameKana,
            introduction = introduction,
            order = customizedOrder,
            c21 = c21Code,
            c21BrandNo = c21BrandNo,
            images = content.images,
            following = content.following,
            externalId = content.externalId,
            wrappedName = wrappedName
        )
    }
}
