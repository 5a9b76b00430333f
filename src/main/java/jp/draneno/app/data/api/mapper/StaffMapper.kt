/*
 * Builds a Staff from one Content record. Profile text and height are read when the mapper is
 * created, and the first related brand and shop are mapped when convert runs. The staff_id value
 * and the content's resourceId are kept as two separate fields.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.Staff

class StaffMapper(private val content: Content) : ContentMapper<Staff> {

    private val staffId = content.getValue<String>("staff_id")
    private val name = content.getValue<String>("name")
    private val nameKana = content.getValue<String>("name_kana")
    private val height = content.getIntValue("height")
    private val introduction = content.getValue<String>("introduction")
    private val instagramId = content.getValue<String>("instagram_id")

    /**
     * Any later brand or shop entries are dropped, and a null or empty list leaves that field
     * null.
     */
    private val brands = content.getRelatedContents("brand")
    private val shops = content.getRelatedContents("shop")

    override fun convert(): Staff {
        return Staff(
            id = content.resourceId,
            staffId = staffId,
            name = name,
            nameKana = nameKana,
            height = height,
            introduction = introduction,
            instagramId = instagramId,
            brand = brands?.firstOrNull()?.let { BrandMapper(it).convert() },
            shop = shops?.firstOrNull()?.let { ShopMapper(it).convert() },
            images = content.images,
            following = content.following,
            externalId = content.externalId
        )
    }
}
