package stubserver

import app.model.Brand
import app.model.Staff
import app.api.ProductApi
import com.google.gson.Gson
import jp.draneno.app.data.api.response.c21.Login
import jp.draneno.app.data.api.response.c21.search.ProductList
import jp.draneno.app.data.api.response.message.Messages
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The stand-in server answers in the shapes of the app's own response models, worked out from each request. */
class StubServerTest {
    private val gson = Gson()
    private val member = "MjAwMDAwMDAwMDAxNw==" // the member's barcode number, Base64 as the app sends it

    private fun call(path: String, form: String? = null, headers: Map<String, String> = emptyMap(), json: String? = null): Pair<Int, String> {
        val c = URL("http://127.0.0.1:${StubServer.start()}$path").openConnection(Proxy.NO_PROXY) as HttpURLConnection
        headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
        if (form != null || json != null) {
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", if (json != null) "application/json" else "application/x-www-form-urlencoded")
            c.outputStream.use { it.write((json ?: form)!!.toByteArray()) }
        }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to body
    }

    @Before
    fun reset() { StubServer.start(); StubServer.reset() }

    @Test
    fun staffListIsFilteredByBrandAndHeightIntoTheAppsModel() {
        val staff = gson.fromJson(call("/c21/apps_stafflist?brand_id=b1&from_height=150&to_height=160").second, Staff::class.java)
        assertEquals("S001", staff.responseCode)
        assertEquals(listOf("st1"), staff.staffs!!.map { it.staffId })
        assertEquals("b1", staff.staffs!![0].brand!!.id)
    }

    @Test
    fun signInChecksThePasswordAndItsTokenOpensThePrivateMessages() {
        assertEquals(401, call("/c21/member/signin", "login_id=member@example.com&password=wrong&store_member_id=&guid=").first)
        val login = gson.fromJson(call("/c21/member/signin", "login_id=member@example.com&password=pass1234&store_member_id=&guid=").second, Login::class.java)
        assertEquals("02", login.rankCode)
        assertEquals(401, call("/messages/private", headers = mapOf("authorization" to "nobody")).first)
        val private = gson.fromJson(call("/messages/private", headers = mapOf("authorization" to login.accessToken)).second, Messages::class.java)
        assertEquals(listOf("m3"), private.messages.map { it.messageId })
    }

    @Test
    fun followAddAndDeleteChangeWhatTheBrandListReturns() {
        val header = mapOf("X-App-Store-Member-Id" to member)
        call("/c21/apps_follow_add", headers = header, json = """{"brand_ids":["b2","b3"]}""")
        call("/c21/apps_follow_delete", headers = header, json = """{"brand_ids":["b3"]}""")
        val brands = gson.fromJson(call("/c21/apps_brandlist?brand_ids=&following=true", headers = header).second, Brand::class.java)
        assertEquals(listOf("b2"), brands.brands!!.map { it.id })
        assertEquals(true, brands.brands!![0].following)
    }

    @Test
    fun productSearchFiltersSortsAndPages() {
        val result = gson.fromJson(call("/c21search/search?dispNo=20&stock=1&s=02&p=1&pl=2").second, ProductList::class.java)
        // tops in stock, cheapest first: the T-shirt (2640) and the cardigan (5280); the coat is third
        assertEquals(listOf("1004", "1002"), result.itemList.map { it.id })
        assertEquals(3, result.summary.totalHit)
    }

    @Test
    fun staffReviewsThroughTheAppsProductApiAreThoseOfTheProductsBrandPaged() {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${StubServer.start()}/staffstart/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ProductApi::class.java)
        // the denim pants are Ciaopanic's, whose shop staff are Aoi and Sora: the second page of one
        val reviews = api.getStaffReviews("m", "G1001", 1, 1, "new").blockingGet()
        assertEquals(2, reviews.total)
        assertEquals(listOf("Sora"), reviews.item!!.map { it.user.name })
    }

    @Test
    fun favEditRegistersWithTheAppsActionTypeAndDeletes() {
        call("/c21/page/fav_edit?goods_no=G1002&goods_stk_no=100205F&action_type=register&guid=g1", form = "")
        call("/c21/page/fav_edit?goods_no=G1001&goods_stk_no=100103M&action_type=register&guid=g1", form = "")
        call("/c21/page/fav_edit?goods_no=G1001&goods_stk_no=100103M&action_type=delete&guid=g1", form = "")
        assertTrue(call("/c21/page/fav_get?guid=g1").second.contains("\"favoriteGoodsNo\":[1002]"))
    }

    @Test
    fun pickupAreasAreOneBrandsPerContentType() {
        val body = gson.fromJson(call("/c21/page/pickupArea?disp_cd=1&dtl_id=b2").second, com.google.gson.JsonObject::class.java)
        val areas = body.getAsJsonArray("pickup_area_infos").map { it.asJsonObject }
        assertTrue(areas.all { it.get("contents_cd").asString in listOf("1", "2", "3") })
        assertEquals(listOf("1002", "1005"), areas.first { it.get("contents_cd").asString == "1" }.getAsJsonArray("pickup_area_info_dtl").map { it.asJsonObject.getAsJsonObject("item").get("id").asString })
    }

    @Test
    fun productSearchKeepsTheAskedProductGroupAndAllForUnspecified() {
        val men = gson.fromJson(call("/c21search/search?target_type_tp=30").second, ProductList::class.java)
        assertEquals(listOf("1004"), men.itemList.map { it.id })
        assertEquals(5, gson.fromJson(call("/c21search/search?target_type_tp=10").second, ProductList::class.java).summary.totalHit)
    }
}
