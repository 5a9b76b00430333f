/*
 * Builds Rising Content trees by hand and checks that mapContentsToList with CoordinateMapper
 * turns them into coordinates. Each coordinate keeps its related brand, staff, tags and products.
 * The single test puts two brands, two tags and two products under one coordinate, with a bare
 * second coordinate beside it. One case thus covers first-of-many, all-in-order and a coordinate
 * with no relations.
 */
package jp.draneno.app.data.api.mapper

import io.reactivex.Single
import jp.lanteno.rising.sdk.model.Content
import jp.lanteno.rising.sdk.model.Contents
import jp.lanteno.rising.sdk.model.MetaData
import jp.lanteno.rising.sdk.model.RelatedContent
import jp.lanteno.rising.sdk.model.ValueData
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's Rising mappers: a coordinate keeps its first brand and staff, every tag and product in order. */
class CoordinateMapperTest {
    /**
     * Every value is wrapped as a string ValueData, so numbers such as sale_price reach the mapper
     * as text. Turning them into the Int list asserted below is part of what is checked.
     */
    private fun content(id: String, vararg values: Pair<String, String>, related: List<RelatedContent> = emptyList(), following: Boolean = false) =
        Content(resourceId = id, following = following, relatedContents = related,
            values = HashMap(values.associate { (key, value) -> key to ValueData("string", value) }))

    @Test
    fun aCoordinateMapsWithItsBrandStaffTagsAndProducts() {
        val coordinate = content("c1", "title" to "Denim on denim", "started_time" to "1796864400000", related = listOf(
            RelatedContent("brand", listOf(content("b1", "name" to "Brightwell", "c21_brand_no" to "001", following = true), content("b2"))),
            RelatedContent("staff", listOf(content("r1", "staff_id" to "st1"))),
            RelatedContent("tag", listOf(content("t1", "name" to "denim"), content("t2", "name" to "casual"))),
            RelatedContent("product", listOf(content("p1", "sale_price" to "6490"), content("p2", "sale_price" to "2640")))))
        // The MetaData total of 2 matches the two contents in the list, the coordinate and c4.
        val coordinates = Single.just(Contents(MetaData("", 2), listOf(coordinate, content("c4"))))
            .mapContentsToList(CoordinateMapper::class.java)
            .blockingGet()
        assertEquals(listOf("c1", "c4"), coordinates.map { it.id })
        val first = coordinates[0]
        assertEquals("Brightwell", first.brand!!.name)
        assertEquals("001", first.brand!!.c21BrandNo)
        // following is taken from the brand's own Content, set true only on b1.
        assertEquals(true, first.brand!!.following)
        assertEquals("st1", first.staff!!.staffId)
        assertEquals(listOf("denim", "casual"), first.tags!!.map { it.name })
        assertEquals(listOf(6490, 2640), first.products!!.map { it.salePrice })
        assertEquals("2026/12/10", first.startedDate)
    }
}
