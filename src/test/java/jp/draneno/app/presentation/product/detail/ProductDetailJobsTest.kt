package jp.draneno.app.presentation.product.detail

import jp.draneno.app.Screens
import android.app.Activity
import app.cart.CartButtonType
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Product detail, images, caption, cart result from the detail. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class ProductDetailJobsTest {
    @Before fun setUp() { Screens.start(); Screens.guest() }
    @After fun tearDown() = Screens.stop()

    @Test
    fun detailShowsTheServersProduct() {
        val fragment = detail("1001")
        val shown = texts(fragment.requireView())
        // brand, title, price, item code and the colours of the server's product 1001
        assertTrue(shown.toString(), shown.containsAll(listOf("Brightwell(ブライトウェル)", "Denim wide pants", "Price 6490 (tax incl.)", "P1001", "Indigo", "Black")))
        // the picture above the pager is drawn in a slot capped at 183 px high (137x183 for a 3:4 picture), not in the 24 px the loading art laid out
        val slot = ((fragment.requireView().findViewById<android.view.ViewGroup>(com.pal.shopapp.R.id.section_images).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.widget.ImageView)
        assertEquals(183f, android.graphics.RectF(slot.drawable.bounds).also { slot.imageMatrix.mapRect(it) }.height())
        // the size table lists the server's sizes of the product under its "Size" header
        assertTrue(shown.toString(), shown.containsAll(listOf("Size", "M", "L")) && "-" !in shown)
        // the bottom bar's favourite count follows its word
        assertTrue(shown.toString(), shown[shown.indexOf("Favourites") + 1].toIntOrNull() != null)
        // related items: the server links the other products of the brand
        assertTrue(model(fragment).relatedItems.isNotEmpty())
        // the category ranking: the server's popular products of the category
        assertTrue(model(fragment).rankingItems.isNotEmpty())
        assertTrue(shown.toString(), shown.contains("Denimのランキング"))
        // its see-all lists the products of that category only
        model(fragment).onViewRanking()
        settle()
        val all = texts(open<Activity>(nextStarted()!!))
        assertTrue(all.toString(), all.contains("Denim wide pants") && "Knit cardigan" !in all)
    }

    // The brand of the product opens the brand's page
    @Test
    fun brandTapOpensTheBrandPage() {
        val fragment = detail("1001")
        model(fragment).requestProductSupplement()
        settle()
        val intent = nextStarted()!!
        assertEquals(jp.draneno.app.presentation.timeline.TimelineDetailActivity::class.java.name, intent.component!!.className)
        assertTrue(texts(open<Activity>(intent)).contains("Brightwell"))
    }

    // The colour/size sheet adds an in-stock size to the cart, the result screen follows
    @Test
    fun addingASizeToTheCartOpensTheCartResult() {
        val fragment = detail("1001")
        val model = model(fragment)
        model.onColorSizeClick()
        settle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("cart") as ProductCartBottomSheetFragment
        // the sheet's and the result's picture is the served 3:4 picture (137x183) in a 183 px high slot, not an 18x24 chip in the 24 px the loading art laid out
        fun picture(root: android.view.View) = Screens.drawn(Screens.views<android.widget.ImageView>(root).first { it.contentDescription == null })
        assertEquals("183 137x183 ffd8ccbc", picture(sheet.requireView()))
        val sku = skus(model).first { it.skuInfo.isOnSale }
        model.addToCartWithType(sku, CartButtonType.ADD)
        settle()
        val intent = nextStarted()!!
        assertEquals(ProductCartResultActivity::class.java.name, intent.component!!.className)
        // the stand-in server keeps the cart of this visitor
        assertEquals(1, org.koin.core.context.GlobalContext.get().get<app.account.ProductRepository>().getCart().blockingGet().totalCount)
        val result = open<Activity>(intent)
        // the result screen shows the chosen colour, size and price of the sku
        assertTrue(texts(result).toString(), texts(result).containsAll(listOf("カラー : ${sku.skuInfo.colorNm}", "Price 6490 (tax incl.)")))
        assertEquals("183 137x183 ffd8ccbc", picture(result.findViewById(android.R.id.content)))
    }

    // An add the server refuses (the last Black L is already in the cart) toasts the server's message
    @Test
    fun refusedAddShowsTheServersMessage() {
        val model = model(detail("1001"))
        model.onColorSizeClick()
        settle()
        val last = skus(model).first { it.skuInfo.shopSkuCd == "P1001-01-L" }
        repeat(2) { model.addToCartWithType(last, CartButtonType.ADD); settle() }
        assertEquals("Not enough stock.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingTheImageOpensTheGallery() {
        val fragment = detail("1001")
        touchPicturePage(fragment, 2) { it.searchButton }
        val intent = nextStarted()
        assertEquals("a touch on \"View images\" opens", ProductImagesActivity::class.java.name, intent?.component?.className)
        val gallery = open<Activity>(intent!!)
        // "page / pages": the page swiped to (the Black picture, after the Leeep video page and the Indigo picture)
        assertEquals(listOf("3", "/", model(fragment).thumbnails.size.toString()), texts(gallery))
    }

    // With no answer from the servers (so none from Leeep) a tap on the image still opens the gallery, without video
    @Test
    fun galleryOpensWithoutTheLeeepAnswer() {
        stubserver.StubServer.stop()
        try {
            val fragment = detail("1001")
            model(fragment).onImageClick()
            val intent = nextStarted()!!
            assertEquals(ProductImagesActivity::class.java.name, intent.component!!.className)
            assertTrue((intent.getSerializableExtra("_extra_contents_data") as app.timeline.model.Contents).posts.isEmpty())
        } finally {
            stubserver.StubServer.start()
        }
    }

    // The favourite button marks the size as favourite on the server and on the page
    @Test
    fun favouriteMarksTheSize() {
        val fragment = detail("1001")
        val model = model(fragment)
        model.onColorSizeClick()
        settle()
        val sku = skus(model).first { !it.isFollowing }
        model.addToCart(sku)
        settle()
        assertTrue(model.productDetail.value!!.pin!!.favoriteGoodsNos!!.contains(sku.skuInfo.goodsNo))
        // that size only, on the sheet and as the server keeps it
        assertEquals(listOf(sku.skuInfo.shopSkuCd), skus(model).filter { it.isFollowing }.map { it.skuInfo.shopSkuCd })
        assertEquals(listOf(sku.skuInfo.goodsNo), model(detail("1001")).productDetail.value!!.pin!!.favoriteGoodsNos)
        // the detail bar counts this product's favourite sizes only: none on another product, then the one favourited
        fun count(f: androidx.fragment.app.Fragment) = texts(f.requireView()).let { it[it.indexOf("Favourites") + 1] }
        val other = detail("1004")
        assertEquals("0", count(other))
        model(other).onColorSizeClick()
        settle()
        model(other).addToCart(skus(model(other)).first())
        settle()
        assertEquals("1", count(detail("1004")))
    }

    // A finger swipe on the pictures moves the strip's mark to the shown page and shows that page's colour and its stock (the Leeep video page has none)
    @Test
    fun swipingThePicturesFollowsThePage() {
        val fragment = detail("1001")
        val images = androidx.databinding.DataBindingUtil.findBinding<app.databinding.ProductBinding>(pager(fragment))!!
        val black = fragment.requireContext().getColor(com.pal.shopapp.R.color.black)
        for ((dx, page) in listOf(-300 to 1, -300 to 2, 300 to 1, 300 to 0)) {
            swipePictures(fragment, images.viewPager, dx)
            val marked = (0 until images.thumbnailList.childCount).map { images.thumbnailList.getChildAt(it) }
                .filter { row -> Screens.tree(row).any { (it.background as? android.graphics.drawable.ColorDrawable)?.color == black && it.width > 0 && it.height > 0 } }
            assertEquals("the strip's marked row after a swipe to page $page", listOf(page), marked.map { images.thumbnailList.getChildAdapterPosition(it) })
            assertEquals("the strip shows the marked row", 0, marked.single().left)
            assertEquals("the colour shown on page $page", listOf("", "Indigo", "Black")[page], images.priceText.text.toString())
            assertEquals("the stock rows shown on page $page", listOf(listOf(), listOf("M / 在庫あり", "L / 在庫なし"), listOf("M / 在庫あり", "L / 在庫あり"))[page], texts(images.reviewList))
        }
    }

    // A product without a video opens on its first colour's picture with that colour's stock rows on screen, and a swipe shows the next colour's
    @Test
    fun stockShowsOnEachPageWithoutAVideo() {
        val data = kotlin.io.path.createTempDirectory("stub").toFile().also { java.io.File("stubs/server/data").copyRecursively(it) }
        // 1001's record as product 1006, with no Leeep video (no coordinate names it), White and Black, S/M/L, one size sold out in each colour
        java.io.File(data, "products.json").run { writeText(readText().trimEnd().removeSuffix("]") + """, {"goods_no":1006,"shop_item_cd":"P1006","att_grp_id":"G1006","title":"Linen shirt","brand_id":"b1","category":"001010","subcategory":"001010001","gender":"20","price":5500,"sale_price":5500,"date":"20261201","new":true,"stock_tp":"1","ord_tp":"001","pv":100,
            "colors":[{"color_cd":"00","name":"White","category_cd":"01"},{"color_cd":"01","name":"Black","category_cd":"02"}],
            "sizes":[{"size_cd":"S","name":"S"},{"size_cd":"M","name":"M"},{"size_cd":"L","name":"L"}],
            "stock":{"00:S":3,"00:M":0,"00:L":2,"01:S":0,"01:M":1,"01:L":4}}]""") }
        System.setProperty("stub.data", data.path)
        stubserver.StubServer.reset()
        try {
            val fragment = detail("1006", "00")
            val images = androidx.databinding.DataBindingUtil.findBinding<app.databinding.ProductBinding>(pager(fragment))!!
            // the texts of the stock rows drawn on screen (a row 0 px high, or in a list 0 px high, is not)
            fun rows() = (0 until images.reviewList.childCount).map { images.reviewList.getChildAt(it) }.filter { it.getGlobalVisibleRect(android.graphics.Rect()) }.flatMap { texts(it) }
            assertEquals("the White stock rows shown on opening", listOf("S / 在庫あり", "M / 在庫なし", "L / 在庫あり"), rows())
            swipePictures(fragment, images.viewPager, -300)
            assertEquals("the colour shown after a swipe", "Black", images.priceText.text.toString())
            assertEquals("the Black stock rows shown after a swipe", listOf("S / 在庫なし", "M / 在庫あり", "L / 在庫あり"), rows())
        } finally {
            System.clearProperty("stub.data")
            stubserver.StubServer.reset()
            data.deleteRecursively()
        }
    }

    @Test
    fun captionOpensWithTheText() {
        touchPicturePage(detail("1001")) { it.labelText }
        val caption = open<Activity>(nextStarted() ?: error("a touch on the colour caption opened nothing"))
        assertTrue(texts(caption).toString(), "Indigo" in texts(caption))
    }

    // The Silver Egg cookie page reports its visitor through window.android; the detail then lists the server's recommendations
    @Test
    fun cookieBridgeBringsRecommendations() {
        val fragment = detail("1001")
        val model = model(fragment)
        assertTrue(model.recommendItems.isEmpty())
        val bridge = webViews(fragment.requireView()).mapNotNull { org.robolectric.Shadows.shadowOf(it).getJavascriptInterface("android") }
            .first { b -> b.javaClass.methods.any { it.name == "didLoadSilverEggCookie" } }
        bridge.javaClass.getMethod("didLoadSilverEggCookie", String::class.java).invoke(bridge, """{"cookie":"ck-7"}""")
        settle()
        assertTrue(model.recommendItems.isNotEmpty())
    }

    // The strip under the pager leads with the Leeep video's picture, then the product's pictures, each at a product picture's 3:4 height (137x183), not at the 24 px placeholder's
    @Test
    fun videoThumbnailIsDrawnAtAPicturesSize() {
        val fragment = detail("1001")
        val strip = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.pal.shopapp.R.id.sub_image_recycler)
        assertEquals(183, Screens.views<android.widget.ImageView>(strip.getChildAt(0)).first().height)
        swipePictures(fragment, pager(fragment), -300)
        val picture = Screens.views<android.widget.ImageView>(strip.findViewHolderForAdapterPosition(1)!!.itemView).first()
        assertEquals(183, picture.height)
        // it shows the server's sand picture, not the green loading or load-error art
        assertEquals("ffd8ccbc", Integer.toHexString((picture.drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(0, 0)))
        // under it, with the strip brought on screen, its colour caption is drawn whole though the strip led with the video row
        strip.requestRectangleOnScreen(android.graphics.Rect(0, 0, strip.width, strip.height), true)
        settle()
        val caption = Screens.views<android.widget.TextView>(strip.findViewHolderForAdapterPosition(1)!!.itemView).single()
        val seen = android.graphics.Rect().also { caption.getGlobalVisibleRect(it) }
        assertEquals("the caption's height on screen and laid out, against its text's", List(2) { caption.layout.height }, listOf(seen.height(), caption.measuredHeight))
        assertTrue("caption \"${caption.text}\" ${caption.measuredHeight} px high", caption.measuredHeight > 0 && caption.text.toString() == "Indigo")
    }

    // The word controls under the pictures page them: Next, Previous, and on the last page First
    @Test
    fun pictureControlsPageThePictures() {
        val fragment = detail("1001")
        val pager = pager(fragment)
        fun control(word: String) = Screens.views<android.widget.ImageView>(fragment.requireView()).singleOrNull { it.contentDescription == word } ?: error("no control says \"$word\"")
        fun touch(word: String) = touchCentre(fragment, control(word))
        assertEquals("Previous on the first page", android.view.View.GONE, control("Previous").visibility)
        touch("Next")
        assertEquals("the page after a touch on Next", 1, pager.currentItem)
        assertEquals("Previous on page 1", android.view.View.VISIBLE, control("Previous").visibility)
        touch("Previous")
        assertEquals("the page after a touch on Previous", 0, pager.currentItem)
        assertEquals("Previous back on the first page", android.view.View.GONE, control("Previous").visibility)
        val last = pager.adapter!!.itemCount - 1
        repeat(last) { touch("Next") }
        assertEquals("the page after $last touches on Next", last, pager.currentItem)
        assertEquals("Next on the last page", android.view.View.GONE, control("Next").visibility)
        touch("First")
        assertEquals("the page after a touch on First", 0, pager.currentItem)
    }

    /** Swipes the pager (the Leeep video page leads) on to picture page [page] as a finger does and touches [pick] of it at its centre. */
    private fun touchPicturePage(fragment: androidx.fragment.app.Fragment, page: Int = 1, pick: (app.databinding.ItemDetailProductImageBinding) -> android.view.View) {
        val pager = pager(fragment)
        repeat(page - pager.currentItem) { swipePictures(fragment, pager, -300) }
        assertEquals("the page swiped to", page, pager.currentItem)
        val shown = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
        touchCentre(fragment, pick(androidx.databinding.DataBindingUtil.getBinding(shown)!!))
    }

    /** Drags a finger [dx] px across the middle of the picture pager (negative: to the next page) in ten moves, 10 ms apart. */
    private fun swipePictures(fragment: androidx.fragment.app.Fragment, pager: android.view.View, dx: Int) {
        val at = IntArray(2).also { pager.getLocationInWindow(it) }
        val x = at[0] + pager.width / 2f - dx / 2f
        val y = at[1] + pager.height / 2f
        for (i in 0..10) {
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val event = android.view.MotionEvent.obtain(0, i * 10L, action, x + dx * i / 10f, y, 0)
            fragment.requireActivity().window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /** The detail's picture pager: the Leeep video page, then the product's pictures. */
    private fun pager(fragment: androidx.fragment.app.Fragment) =
        Screens.views<androidx.viewpager2.widget.ViewPager2>(fragment.requireView()).first { it.adapter is app.productdetail.adapter.ContentAdapter }

    /** A finger's touch (down, then up) at the centre of [view], as the activity's window receives it. */
    private fun touchCentre(fragment: androidx.fragment.app.Fragment, view: android.view.View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(down, down, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            fragment.requireActivity().window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    private fun webViews(v: android.view.View): List<android.webkit.WebView> = when (v) {
        is android.webkit.WebView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
