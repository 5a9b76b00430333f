/*
 * Checks rules of model classes that Gson parses from JSON shaped like server responses. It covers
 * MemberInfo's rank status and banner colour, the wire and value codes of MessageType and
 * ProductGroup, and PinProduct's count text. It also covers BannerInfo's date text and tracking
 * code. Building each object from JSON also exercises the field names the parser maps.
 */
package app.model

import app.feed.MessageType
import app.filter.ProductGroup
import brand.DisplayBrand
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelRulesTest {
    private val gson = Gson()

    /**
     * Fixed member fields, with the rank fragment spliced in as the last JSON members; each
     * fragment starts with its own key.
     */
    private fun member(rank: String) = gson.fromJson(
        """{"status":"1","name_sei":"a","name_mei":"b","kana_sei":"c","kana_mei":"d","point":0,
           "expire_point":0,"expire_date":"","point_rate":1,"member_status":1,"user_id_for_karte":"k",$rank}""",
        MemberInfo::class.java
    )

    @Test
    fun rankStatusNeedsBothNextRankAndAmountForRankUp() {
        assertEquals(Outcome.NotApplicable, member(""""rank_nm":null""").rankStatus)
        assertEquals(Outcome.MaxRank, member(""""rank_nm":"ゴールド"""").rankStatus)
        assertEquals(Outcome.RankUp, member(""""rank_nm":"ゴールド","rankup_rank_nm":"プラチナ","rankup_amount":5000""").rankStatus)
        // A next rank without rankup_amount falls back to NotApplicable, not RankUp or MaxRank.
        assertEquals(Outcome.NotApplicable, member(""""rank_nm":"ゴールド","rankup_rank_nm":"プラチナ"""").rankStatus)
        // The bronze rank has no banner colour, so rankBannerColor returns null.
        assertNull(member(""""rank_nm":"ブロンズ"""").rankBannerColor())
    }

    @Test
    fun enumsByCode() {
        // An unrecognised wire name falls back to PRIVATE rather than throwing.
        assertEquals(MessageType.PRIVATE, MessageType.fromWireName("unknown"))
        assertEquals(MessageType.PUBLIC, MessageType.fromWireName(MessageType.PUBLIC.wireName))
        assertEquals("20", ProductGroup.WOMEN.valueCode)
        assertNull(ProductGroup.UNSPECIFIED.code)
    }

    @Test
    fun pinCountIsCappedAtFiveDigits() {
        // Counts above five digits are shown as 99999, so 123456 is capped, 12 is shown as is, and
        // no count gives no text.
        assertEquals("99999", PinProduct(null, null, null, 123456).getTotalCountText())
        assertEquals("12", PinProduct(null, null, null, 12).getTotalCountText())
        assertNull(PinProduct(null, null, null, null).getTotalCountText())
    }

    @Test
    fun bannerShowsItsStartDateWithDotsAndTracksByTheFirstBrand() {
        val banner = gson.fromJson(
            """{"disp_sort_seq":1,"end_dm":"20240331235959","img_name_pc":"","img_name_sp":"","link_url":"",
               "str_dm":"20240301100000","title":"t","trac_code":"spring"}""",
            BannerInfo::class.java
        )
        // The text comes from the first eight digits of str_dm, 20240301100000, split as
        // 2024.03.01; the time part is dropped.
        assertEquals("2024.03.01", banner.formattedDm)
        val brand = gson.fromJson("""{"id":"b1"}""", BrandData::class.java)
        // The code joins the first brand's id and trac_code with an underscore, giving b1_spring;
        // with no brand the prefix is top.
        assertEquals("b1_spring", banner.buildTrackingCode(DisplayBrand("Brand", listOf(brand))))
        assertEquals("top_spring", banner.buildTrackingCode(null))
    }
}
