package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.mapper.BrandMapper
import jp.draneno.app.data.api.mapper.CoordinateMapper
import jp.draneno.app.data.api.request.BrandQuery
import jp.draneno.app.data.api.mapper.mapContentsToList
import jp.lanteno.rising.sdk.RisingClient
import jp.lanteno.rising.sdk.SearchCondition
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

/** The Rising SDK stand-in, driven by the app's own condition and mapper classes against the stand-in server. */
class RisingStandInTest {
    @Before
    fun reset() { StubServer.start(); StubServer.reset() }

    private fun followedBrands() = RisingClient.instance.contentService()
        .query("follow_brand", SearchCondition.create { RisingRemoteDataSourceGetFollowBrandsCondition("").configure(it) })
        .mapContentsToList(BrandMapper::class.java)
        .blockingGet()

    @Test
    fun savedFollowsAreListedAndRemovedOnesAreNot() {
        RisingClient.instance.followService().save(listOf("b1", "b3")).blockingGet()
        RisingClient.instance.followService().remove(listOf("b1")).blockingGet()
        val brands = followedBrands()
        assertEquals(listOf("b3"), brands.map { it.id })
        assertEquals("003", brands[0].c21BrandNo)
        assertEquals(true, brands[0].following)
    }

    @Test
    fun aBrandsCoordinatesMapWithTheirBrandStaffTagsAndProducts() {
        val condition = RisingRemoteDataSourceGetBrandCoordinateCondition().apply { query = BrandQuery("b1"); text = "" }
        val coordinates = RisingClient.instance.contentService()
            .query("search_coordinate", SearchCondition.create { condition.configure(it) })
            .mapContentsToList(CoordinateMapper::class.java)
            .blockingGet()
        assertEquals(listOf("c1", "c4"), coordinates.map { it.id }) // newest first
        val first = coordinates[0]
        assertEquals("Ciaopanic", first.brand!!.name)
        assertEquals("st1", first.staff!!.staffId)
        assertEquals(listOf("denim", "casual"), first.tags!!.map { it.name })
        assertEquals(listOf(6490, 2640), first.products!!.map { it.salePrice })
        assertEquals("2026/12/10", first.startedDate)
    }
}
