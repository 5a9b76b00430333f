/*
 * Maps a shop Content record to a Shop. Its contact, location, point and opening details are read
 * when the mapper is constructed, and only the first related brand is mapped when convert runs.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.Shop

class ShopMapper(private val content: Content) : ContentMapper<Shop> {

    private val name = content.getValue<String>("name")
    private val prefCode = content.getValue<String>("pref_code")
    private val postalCode = content.getValue<String>("postal_code")
    private val tel = content.getValue<String>("tel")
    private val address = content.getValue<String>("address")
    /**
     * realShop, pointAvailable, pointDisplay, latitude and longitude come from the typed getters
     * and are passed to Shop unchanged.
     */
    private val realShop = content.getBoolValue("real_shop")
    private val businessHours = content.getValue<String>("business_hours")
    private val pointAvailable = content.getBoolValue("point_available")
    private val pointDisplay = content.getBoolValue("point_display")
    private val latitude = content.getDoubleValue("latitude")
    private val longitude = content.getDoubleValue("longitude")
    /**
     * Only the first brand is kept. The blog, coordinate, news and staff mappers all call
     * ShopMapper, so this brand is also mapped inside each of their results.
     */
    private val brands = content.getRelatedContents("brand")
    private val lineId = content.getValue<String>("line_id")

    override fun convert(): Shop {
        return Shop(
            id = content.resourceId,
            externalId = content.externalId,
            name = name,
            brand = brands?.firstOrNull()?.let { BrandMapper(it).convert() },
            following = content.following,
            prefCode = prefCode,
            postalCode = postalCode,
            tel = tel,
            address = address,
            realShop = realShop,
            businessHours = businessHours,
            pointAvailable = pointAvailable,
            pointDisplay = pointDisplay,
            latitude = latitude,
            longitude = longitude,
            lineId = lineId
        )
    }
}
