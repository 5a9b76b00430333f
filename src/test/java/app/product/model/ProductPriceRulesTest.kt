/*
 * Checks how product models turn parsed JSON into display values. It covers ColorInfo's
 * tax-included price text, and SkuInfo's sale state, restock option and image URLs. It also covers
 * CouponInfo's usage period text. Price texts are built from the app's string resources through
 * the application context, so the expected strings follow those resources.
 */
package app.product.model

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductPriceRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val gson = Gson()

    /**
     * A null in a pair is written into the JSON as null by the string template, which leaves that
     * field empty; the rate pair defaults to both null, so no discount is given.
     */
    private fun color(prom: Pair<Int?, Int?>, sale: Pair<Int?, Int?>, rate: Pair<Int?, Int?> = null to null) =
        gson.fromJson(
            """{"promPriceTaxMin":${prom.first},"promPriceTaxMax":${prom.second},
               "salePriceTaxMin":${sale.first},"salePriceTaxMax":${sale.second},
               "minDiscountRate":${rate.first},"maxDiscountRate":${rate.second},"mainImageUri":{}}""",
            ColorInfo::class.java
        )

    @Test
    fun taxIncludedPriceIsARangeUnlessOnSale() {
        assertEquals("Price 3000 ~ Price 5000 (tax incl.)", color(3000 to 5000, 3000 to 5000).getDisplayPrice(context))
        // A minimum of 0 drops the lower bound, which leaves only the upper price after the tilde.
        assertEquals("~ Price 5000 (tax incl.)", color(0 to 5000, 0 to 5000).getDisplayPrice(context))
        // On sale only the highest sale price is shown, then the regular range and the discount.
        assertEquals(
            "Price 4000 (tax incl.) was Price 5000 ~ Price 8000 10%OFF ~ 20%OFF",
            color(5000 to 8000, 2000 to 4000, 10 to 20).getDisplayPrice(context)
        )
    }

    /**
     * Every SKU shares the same images, under keys 000 and 120 of entry 1, plus the same fixed
     * fields; each test appends its own validity and flag members.
     */
    private fun sku(json: String) = gson.fromJson(
        """{"colorInfo":{"mainImageUri":{"1":{"000":"https://img/a.jpg","120":"https://img/t.jpg"}}},
           "colorNm":"Navy","ordTp":"001","shipStrSeason":"","shopSkuCd":"s1","sizeName":"M",
           "stockMsg":{"msgCode":"in"},"stockTp":"1","goodsNo":7,"goodsStkNo":"7-1","att2Cd":"a",$json}""",
        SkuInfo::class.java
    )

    @Test
    fun skuSaleStateFollowsValidityOrderTypeAndPreSaleFlag() {
        val onSale = sku(""""validGoods":true,"validStock":true,"updDm":"20240101""""
        )
        assertTrue(onSale.isOnSale)
        assertFalse(onSale.canRequestRestock())
        assertEquals("https://img/a.jpg?date=20240101", onSale.primaryUrl)

        val soldOut = sku(""""validGoods":true,"validStock":false,"restockReqAcceptYn":true""")
        assertFalse(soldOut.isOnSale)
        assertTrue(soldOut.canRequestRestock())
        // secondaryUrl takes the image under 120; this SKU has no updDm and its URL carries no
        // query.
        assertEquals("https://img/t.jpg", soldOut.secondaryUrl)

        val preSale = sku(""""validGoods":true,"validStock":false,"restockReqAcceptYn":true,"beforeSaleFlg":true""")
        assertTrue(preSale.isBeforeSale)
        // The pre-sale flag outweighs restockReqAcceptYn, so the same sold-out SKU that could
        // request a restock can no longer do so.
        assertFalse(preSale.canRequestRestock())
    }

    @Test
    fun couponPeriodShowsTheJapaneseEndDateOrNoLimit() {
        val base = """"couponNm":"c","couponCd":"1","goodsPageSubExp":"""""
        // Without endDm the period has no limit.
        assertEquals("使用期限 : 無制限", gson.fromJson("{$base}", CouponInfo::class.java).getPeriodText())
        // endDm 20241231235959 is shown to the minute with its weekday, 火 for 2024-12-31, and the
        // seconds are dropped.
        assertEquals(
            "使用期限 : 2024/12/31 (火) 23:59まで",
            gson.fromJson("""{$base,"endDm":"20241231235959"}""", CouponInfo::class.java).getPeriodText()
        )
    }
}
