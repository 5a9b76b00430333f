package jp.draneno.app.presentation.member

import jp.draneno.app.Screens
import android.app.Activity
import app.coupon.Coupon
import app.main2.CampaignChecker
import jp.draneno.app.UserPreference
import jp.draneno.app.Screens.app
import jp.draneno.app.Screens.fragment
import jp.draneno.app.Screens.texts
import jp.draneno.app.presentation.search.ShopSearchTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Coupons and member banners. The coupons come from assets/containers/shop_coupons.json; the
 * 2024 sale period (Coupon.ECampaignRange) is over, so the screens refuse use and close.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CouponBannerJobsTest {

    @Before fun setUp() = Screens.start()
    @After fun tearDown() = Screens.stop()

    private fun firstCoupon(): Coupon = GlobalContext.get().get<CampaignChecker>().loadCoupons().first()

    /** The list shows the asset's coupons, drops proseverse, fixes rivedroite; after the sale it closes. */
    @Test
    fun couponListIsBuiltFromTheAsset() {
        val activity = Robolectric.buildActivity(CouponListActivity::class.java, CouponListActivity.newIntent(app)).setup().get()
        val items = activity.fragment<CouponListFragment>().getViewModel<CouponListViewModel>().couponItems
        assertEquals(listOf("3coins", "rivedroite", "brightwell"), items.map { it.brandCode })
        assertEquals(1000L to 5000L, items[1].discount to items[1].conditionPrice)
        // each row draws its brand's img_<brand> picture and its name
        Screens.settle()
        assertEquals(3, Screens.views<androidx.recyclerview.widget.RecyclerView>(activity.window.decorView).single().childCount)
        assertTrue(texts(activity).toString(), "BRIGHTWELL 2000 yen off" in texts(activity))
        assertTrue(activity.isFinishing)
    }

    /** The detail shows the coupon; using it after the sale is refused and it stays unused. */
    @Test
    fun couponUseAfterTheSaleIsRefused() {
        val activity = Robolectric.buildActivity(CouponDetailActivity::class.java, CouponDetailActivity.newIntent(app, firstCoupon())).setup().get()
        Screens.settle()
        assertTrue(texts(activity).toString(), "3COINS 10% off" in texts(activity))
        Screens.click(activity.window.decorView, "Use coupon")
        val confirm = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.settle()
        assertEquals(app.getString(com.pal.shopapp.R.string.coupon_invalid), ShadowToast.getTextOfLatestToast())
        val result = shadowOf(activity).resultIntent.getSerializableExtra("_extra_coupon") as Coupon
        assertNull(result.usedAt)
        assertTrue(UserPreference.couponUsageStateList.isNullOrEmpty())
        assertTrue(activity.isFinishing)
    }

    /** A coupon used before opens as used: its button reads "Used" and cannot be tapped. */
    @Test
    fun usedCouponOpensAsUsed() {
        val used = firstCoupon().copy(usedAt = 1L)
        val activity = Robolectric.buildActivity(CouponDetailActivity::class.java, CouponDetailActivity.newIntent(app, used)).setup().get()
        Screens.settle()
        val button = Screens.views<android.widget.Button>(activity.window.decorView).single()
        assertEquals("Used" to false, button.text.toString() to button.isEnabled)
    }

    /** The shops where a coupon can be used open on the map and search tabs. */
    @Test
    fun couponShopSearchOpensTheShopTabs() {
        val activity = Robolectric.buildActivity(CouponSearchShopActivity::class.java, CouponSearchShopActivity.newIntent(app)).setup().get()
        Screens.settle()
        activity.fragment<ShopSearchTabFragment>()
        assertTrue(texts(activity).toString(), "Find a shop" in texts(activity))
    }

    /** After a rotation: the restored shop search stays the only one on the screen. */
    @Test
    fun couponShopSearchIsNotStackedAfterARotation() {
        Screens.registered()
        val controller = Robolectric.buildActivity(CouponSearchShopActivity::class.java, CouponSearchShopActivity.newIntent(app)).setup()
        Screens.settle()
        controller.recreate()
        Screens.settle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<ShopSearchTabFragment>().size)
    }

    /** Each banner type opens its own detail; after the campaign the screen closes. */
    @Test
    fun bannerDetailShowsTheBannerOfItsType() {
        fun open(type: BannerDetailActivity.BannerType): Activity =
            Robolectric.buildActivity(BannerDetailActivity::class.java, BannerDetailActivity.newIntent(app, type)).setup().get()
        val primary = open(BannerDetailActivity.BannerType.Primary) as BannerDetailActivity
        primary.fragment<BannerPrimaryDetailFragment>()
        val sub = open(BannerDetailActivity.BannerType.Sub) as BannerDetailActivity
        sub.fragment<BannerSubDetailFragment>()
        assertTrue(primary.isFinishing && sub.isFinishing)
    }
}
