package jp.draneno.app.presentation.product.detail

import jp.draneno.app.Screens
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ui.coordinate.ProductDetailViewModel
import com.pal.shopapp.R
import jp.draneno.app.Screens.detail
import jp.draneno.app.Screens.model
import jp.draneno.app.Screens.nextStarted
import jp.draneno.app.Screens.open
import jp.draneno.app.Screens.settle
import jp.draneno.app.Screens.skus
import jp.draneno.app.Screens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The screens the product detail opens, each reached from the detail. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class ProductSubScreensJobsTest {
    @Before fun setUp() { Screens.start(); Screens.guest() }
    @After fun tearDown() = Screens.stop()

    private fun <T : Activity> follow(expected: Class<T>): T {
        val intent = nextStarted()!!
        assertEquals(expected.name, intent.component!!.className)
        return open(intent)
    }

    @Test
    fun shopStockSheetListsTheProductsStock() {
        val fragment = detail("1001")
        // the store-stock button of the detail's bottom bar
        fun all(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        all(fragment.requireView()).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.ProductActionBinding3 }.buyButton.performClick()
        settle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("shop_stock") as ProductShopStockBottomSheetFragment
        // one section per colour, each size with restock mail offered only where it is sold out (Indigo L)
        assertEquals(listOf("カラー : Indigo", "M", "L", "Restock notice", "カラー : Black", "M", "L"), texts(sheet.requireView()))
        // each colour's picture is the served one at a picture's proportions, not an 18x24 chip in the 24 px the loading art laid out
        assertEquals(List(2) { "183 137x183 ffd8ccbc" }, Screens.tree(sheet.requireView()).mapNotNull { (androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.CartBinding)?.icon }.map(Screens::drawn))
    }

    // A sold-out size offers restock mail; the address is checked before it is sent
    @Test
    fun restockMailRegistersAValidAddress() {
        val fragment = detail("1001")
        val model = model(fragment)
        model.onColorSizeClick()
        settle()
        // the cart sheet's restock button opens the restock URL the goods page gives for the size
        model.onRegisterRestock(skus(model).first { !it.skuInfo.isOnSale })
        settle()
        assertTrue(nextStarted()!!.data.toString().startsWith("http://127.0.0.1:18089/pal/stocklist/P1001-03-L/"))
        model.openCartShare(skus(model).first { !it.skuInfo.isOnSale })
        settle()
        val reserve = follow(ProductCartReserveActivity::class.java)
        assertTrue(texts(reserve).toString(), texts(reserve).containsAll(listOf("Denim wide pants", "サイズ : L")))
        // the form shows the size's picture at a picture's proportions too
        assertEquals("183 137x183 ffd8ccbc", Screens.drawn(Screens.tree(reserve.window.decorView).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.WarningFormBinding }.clearIcon))
        val vm = reserve.getViewModel<ProductDetailViewModel>()
        vm.inputCode.set("not-an-address")
        vm.submitCode()
        assertEquals(R.string.error_input, vm.inputErrorRes.get())
        vm.inputCode.set("member@example.com")
        vm.submitCode()
        settle()
        assertTrue((reserve as FragmentActivity).supportFragmentManager.findFragmentById(R.id.content) is ProductCartReserveCompleteFragment)
        assertTrue(texts(reserve).toString(), texts(reserve).containsAll(listOf("Your restock notice is registered.", "We will send you an email when this size is back in stock.")))
    }

    private fun userReviews(goodsNo: String = "1001"): ProductUserReviewActivity {
        val fragment = detail(goodsNo)
        // the button under the detail's user reviews
        Screens.click(fragment.requireView(), "All reviews")
        return follow(ProductUserReviewActivity::class.java)
    }

    @Test
    fun userReviewsOfTheProduct() {
        // the section's header opens the same list
        Screens.click(detail("1001").requireView(), "ユーザーレビュー(2)")
        follow(ProductUserReviewActivity::class.java)
        val reviews = userReviews()
        assertEquals("User reviews (2)", (reviews as androidx.appcompat.app.AppCompatActivity).supportActionBar?.title)
        assertTrue(texts(reviews).toString(), texts(reviews).containsAll(listOf("Good fit in M", "Good fit in L")))
    }

    // The review search narrows the list by the chosen size, height, or colour
    @Test
    fun reviewSearchNarrowsBySize() {
        assertEquals(listOf("Good fit in L"), searchReviews({ openSizeCondition() }, listOf("M", "L"), "L"))
        // a size is asked by its code (F) and the review names it (FREE)
        assertEquals(listOf("Good fit in FREE"), searchReviews({ openSizeCondition() }, listOf("FREE"), "FREE", "1002"))
    }

    @Test
    fun reviewSearchNarrowsByHeight() {
        assertEquals(listOf("Good fit in M"), searchReviews({ openHeightCondition() }, listOf("150-159cm", "160-169cm"), "150-159cm"))
    }

    @Test
    fun reviewSearchNarrowsByColour() {
        assertEquals(listOf("Good fit in M", "Good fit in XL"), searchReviews({ openColorCondition() }, listOf("White", "Navy"), "White", "1004"))
    }

    /** Opens the review search of a product, the picker of one row (which offers [offered]), picks [name] and searches. */
    private fun searchReviews(row: SearchUserReviewViewModel.() -> Unit, offered: List<String>, name: String, goodsNo: String = "1001"): List<String?> {
        val reviews = userReviews(goodsNo)
        reviews.getViewModel<ProductUserReviewViewModel>().emitSearchUserReviewItem()
        settle()
        val searchIntent = org.robolectric.Shadows.shadowOf(reviews).nextStartedActivityForResult
        val search = open<SearchUserReviewActivity>(searchIntent.intent)
        assertTrue(texts(search).toString(), texts(search).contains("Size"))
        val conditions = search.getViewModel<SearchUserReviewViewModel>()
        conditions.row()
        settle()
        val pickerIntent = org.robolectric.Shadows.shadowOf(search).nextStartedActivityForResult
        val picker = open<SearchUserReviewConditionActivity>(pickerIntent.intent)
        assertTrue(texts(picker).toString(), texts(picker).containsAll(offered))
        val pickerModel = picker.supportFragmentManager.findFragmentById(R.id.content)!!.getViewModel<SearchUserReviewConditionViewModel>()
        pickerModel.selectedItem.value = pickerModel.items.first { it?.name == name }
        settle()
        org.robolectric.Shadows.shadowOf(search).receiveResult(pickerIntent.intent, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(picker).resultIntent)
        conditions.search()
        settle()
        org.robolectric.Shadows.shadowOf(reviews).receiveResult(searchIntent.intent, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(search).resultIntent)
        settle()
        return reviews.getViewModel<ProductUserReviewViewModel>().reviewItems.map { it.title }
    }

    @Test
    fun staffReviewsOfTheProduct() {
        // the header of the detail's staff reviews
        Screens.click(detail("1001").requireView(), "スタッフコメント(2)")
        val staff = follow(ProductStaffReviewActivity::class.java)
        assertEquals("Staff reviews (2)", (staff as androidx.appcompat.app.AppCompatActivity).supportActionBar?.title)
        assertEquals(2, staff.getViewModel<ProductStaffReviewViewModel>().items.size)
    }

    @Test
    fun coordinatesThatUseTheProduct() {
        val fragment = detail("1001")
        model(fragment).onViewStoreReviews()
        settle()
        val coords = follow(ProductCoordinateResultActivity::class.java)
        assertTrue(texts(coords).toString(), texts(coords).containsAll(listOf("1 results", "Staff: Aoi")))
    }
}
