/*
 * Drives the search tab's screens under Robolectric with the main looper paused, against a
 * StubServer that is started fresh for each test. Every screen is built from the intent the app
 * itself would send. The looper is then run in timed steps until asynchronous loads land.
 * Assertions read what is visibly shown, how many rows a list holds, or which activity was started
 * next. Helpers walk the view and fragment trees recursively, and the started-activity queue is
 * drained before an action so only the intents that action caused are inspected.
 */
package jp.draneno.app.presentation.search

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence
import io.karte.android.tracking.Tracker
import jp.draneno.app.service.GeofenceBroadcastReceiver
import jp.draneno.app.service.GeofenceJobIntentService
import org.junit.Assert.assertNotNull
import androidx.appcompat.widget.Toolbar
import com.journeyapps.barcodescanner.CaptureActivity
import com.pal.shopapp.R
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepository
import app.category.MainCategory
import app.category.SubCategory
import app.filter.HeightRange
import app.filter.PointSupportFilter
import app.filter.Prefecture
import app.filter.ProductCategory
import app.filter.SearchTabCondition
import app.params.*
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.firebase.FirebaseApp
import jp.draneno.app.App
import jp.draneno.app.Screens
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.menu.search.SearchContentsActivity
import jp.draneno.app.presentation.menu.search.SearchContentsActivity.SearchTabType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import java.time.Duration

/**
 * The search tab: each screen opened the way the app opens it, showing the stand-in
 * server's shops, staff, coordinates, blogs, brands and categories as each condition narrows them.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
// a sandbox of its own: Play services keep their manifest check in a static, and one made by an
// earlier test class while its app was torn down would break the map of the shop tab here
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * created for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before fun setUp() {
        // The server starts first so every call made during setup, including the blocking session
        // refresh below, finds it answering.
        StubServer.start()
        // FirebaseInitProvider does this on a device; Robolectric starts no content providers
        FirebaseApp.initializeApp(app)
        // the guest session the initialization screen sets up (barcode id of every C21 call)
        KoinJavaComponent.get<AccountRepository>(AccountRepository::class.java).refreshSession().blockingGet()
    }

    /**
     * Koin's global context is stopped along with the server so the next test's application starts
     * with a new one.
     */
    @After fun tearDown() { StubServer.stop(); stopKoin() }

    /**
     * Runs 15 rounds of 200 ms of looper time plus 30 ms of real sleep, about 3 s of posted work
     * and 450 ms of wall time; the real sleep gives work on background threads time to post its
     * results back before the next idle.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(15) { looper.idleFor(Duration.ofMillis(200)); Thread.sleep(30) }
    }

    /**
     * The intent must name its component explicitly, since the class is loaded from it and the
     * `!!` throws on an implicit intent; setup() takes the activity through create, start, resume
     * and visible before settle lets its loads finish.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get().also { settle() }

    /**
     * Depth-first, pre-order list of the view and all its descendants; a view that is not a
     * ViewGroup yields only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown drops views that are gone or sit under a hidden parent; buttons are included because
     * they are TextViews.
     */
    private fun texts(a: Activity) = views(a.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * single() requires exactly one shown RecyclerView and throws on none or several; the count is
     * the adapter's total, not just the rows laid out.
     */
    private fun rows(a: Activity) = views(a.window.decorView).filterIsInstance<RecyclerView>().single { it.isShown }.adapter!!.itemCount

    /**
     * Drains Robolectric's record of started activities until it returns null; calling it only to
     * discard the result clears starts from earlier steps.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The search tab as the main screen's menu opens it. */
    private fun searchTab(type: SearchTabType) =
        open(SearchContentsActivity.createIntent(Robolectric.buildActivity(MainActivity::class.java).get(), SearchTabCondition(type)))

    /**
     * Top-level fragments first, then each one's child fragments recursively, so nested forms
     * inside the tab's pages are found.
     */
    private fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    /** Taps the "Shop search" radio and "Search" buttons of the [form] fragment until it starts a screen. */
    private fun submit(tab: Activity, form: Class<out Fragment>): Intent {
        // Clears earlier starts so the loop returns only an intent caused by its own taps.
        started()
        // Index of the matching button to tap this round: if tapping the first match (such as the
        // "Shop search" radio) starts nothing, the next round taps the second, and so on until one
        // starts a screen.
        var i = 0
        while (true) {
            // The form fragment and its views are looked up again each round because a tap can
            // change or rebuild the layout; first() throws if no fragment of that class is
            // attached.
            val root = fragments((tab as FragmentActivity).supportFragmentManager.fragments).first { form.isInstance(it) }.requireView()
            // When the matches run out, getOrNull returns null and the loop ends with the
            // assertion error below.
            val ok = views(root).filter { it.hasOnClickListeners() && (it as? TextView)?.text in setOf("Shop search", "Search") }.getOrNull(i++)
                ?: throw AssertionError("the ${form.simpleName} form started nothing")
            ok.performClick(); settle()
            // Only the first started intent is returned; any others are dropped.
            started().firstOrNull()?.let { return it }
        }
    }

    @Test fun searchTabShowsItsFiveSearches() {
        val tab = searchTab(SearchTabType.STAFF)
        assertTrue(texts(tab).containsAll(listOf("Shop", "Staff", "Item", "Coordinate", "Blog")))
        // the QR reader is offered; with the camera allowed it opens zxing's scanner
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Clears the starts made while the tab opened, so single() below sees only the scanner.
        started()
        // performIdentifierAction returns true only when the menu item exists and its action was
        // handled.
        assertTrue(tab.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_follow, 0))
        assertEquals(CaptureActivity::class.java.name, started().single().component!!.className)
    }

    @Test fun shopTabAsksForLocationAndShowsTheMapFallback() {
        val tab = searchTab(SearchTabType.SHOP)
        // Without the location permission, Robolectric records the permission request as a started
        // activity with this action.
        assertTrue(started().any { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" })
        assertTrue(fragments((tab as FragmentActivity).supportFragmentManager.fragments).any { it is SearchAroundShopFragment && it.isResumed })
        // Play services are absent under Robolectric, so the map shows its fallback text instead
        // of a map.
        assertTrue(texts(tab).any { it.contains("Google Play services") })
        // without Play services the map never calls back, so the shops wait for it
        val around = fragments(tab.supportFragmentManager.fragments).filterIsInstance<SearchAroundShopFragment>().single()
        val model = around.getViewModel<SearchAroundShopViewModel>()
        // Nothing has loaded yet because the map callback that would start the load never arrives.
        assertEquals(false, model.loaded)
        // what the map's callbacks do: load the shops, then list those in the visible region,
        // nearest first (brand order without a location)
        model.loadShops(); settle()
        // Bounds from south-west (35.6, 139.6) to north-east (35.7, 139.8).
        val tokyo = LatLngBounds(LatLng(35.6, 139.6), LatLng(35.7, 139.8))
        // VisibleRegion takes near-left, near-right, far-left, far-right and the bounds, so the
        // four corners are SW, SE, NW and NE of the same box.
        val region = VisibleRegion(tokyo.southwest, LatLng(35.6, 139.8), LatLng(35.7, 139.6), tokyo.northeast, tokyo)
        model.updateVisibleShops(region)
        // Only s1 and s3 fall inside the box; with no location set they keep the order the server
        // returned.
        assertEquals(listOf("s1", "s3"), model.shopItems.map { it.shopId })
        // Setting a location directly on the model reverses the same two shops, so in the server's
        // data s3 lies nearer (35.671, 139.764) than s1.
        model.lastLocation = android.location.Location("test").apply { latitude = 35.671; longitude = 139.764 }
        model.updateVisibleShops(region)
        assertEquals(listOf("s3", "s1"), model.shopItems.map { it.shopId })
    }

    /** With location allowed the shop tab registers the remote config's geofences; Play services'
     * enter and exit intents for one, delivered to the receiver, are tracked with that shop's data. */
    @Test fun geofenceEnterAndExitAreTrackedWithTheShop() {
        // With fine location already granted, the shop tab registers geofences instead of asking
        // for permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        searchTab(SearchTabType.SHOP)
        // FLAG_NO_CREATE returns null unless a matching PendingIntent already exists, so a
        // non-null result shows that opening the tab created the receiver's broadcast intent.
        assertNotNull(PendingIntent.getBroadcast(app, 0, Intent(app, GeofenceBroadcastReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
        // The request id gf-s1 is the fence the assertions below expect to resolve to shop S001.
        val fence = Geofence.Builder().setRequestId("gf-s1").setCircularRegion(35.659, 139.700, 200f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        // The fence is marshalled to bytes because the geofence-list extra that
        // GeofencingEvent.fromIntent reads holds parcels as byte arrays; the parcel is recycled
        // after marshalling.
        val bytes = Parcel.obtain().run { (fence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        // The service is only created, never started; its work method is called directly below.
        val service = Robolectric.buildService(GeofenceJobIntentService::class.java).create().get()
        // Events recorded by earlier steps are cleared so only this test's transitions are
        // counted.
        Tracker.events.clear()
        // ENTER and then EXIT of the same fence, each passed first through the receiver and then
        // through the service.
        for (transition in listOf(Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_EXIT)) {
            // These extra keys are the ones GeofencingEvent.fromIntent reads for the transition,
            // the fences and the triggering location.
            val intent = Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
                .putExtra("com.google.android.location.intent.extra.triggering_location", Location("fused").apply { latitude = 35.659; longitude = 139.7 })
            GeofenceBroadcastReceiver().onReceive(app, intent)
            // the work the receiver enqueued, as the job scheduler hands it to the service
            GeofenceJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, intent)
        }
        // Other tracked events are ignored; only names ending in "_region" are checked.
        val regions = Tracker.events.filter { it.first.endsWith("_region") }
        assertEquals(listOf("entered_region", "exited_region"), regions.map { it.first })
        // Each event must carry the fence id together with the content id and shop name of the
        // shop it maps to.
        regions.forEach { assertEquals("gf-s1 S001 Brightwell Shibuya", it.second!!.run { "${getString("geofence_id")} ${getString("content_id")} ${getString("shop_name")}" }) }
    }

    @Test fun shopFormOpensShopResults() {
        val tab = searchTab(SearchTabType.SHOP)
        // the prefecture picker's answer: Tokyo
        (tab as FragmentActivity).getViewModel<SearchShopViewModel>()
            .onPrefectureResult(Activity.RESULT_OK, Intent().putExtra("_extra_prefectures", arrayListOf(Prefecture.TOKYO)), tab)
        // submit taps through the shop form's radio and search buttons until the results screen
        // starts.
        val intent = submit(tab, ShopSearchTabFragment::class.java)
        assertEquals(SearchShopResultActivity::class.java.name, intent.component!!.className)
        // Opening the returned intent loads the results from the server before its text is read.
        val shown = texts(open(intent))
        assertTrue(shown.toString(), shown.containsAll(listOf("Brightwell Shibuya", "Quiet Lane Ginza")))
        // A shop of another prefecture must be filtered out, not just pushed down the list.
        assertTrue("Mossgrove Umeda" !in shown)
    }

    @Test fun pointsNotAcceptedListsOnlyTheShopsWithoutPoints() {
        val tab = searchTab(SearchTabType.SHOP)
        // Picks the shop-search radio first, then the points row, which opens the points picker
        // for a result.
        Screens.click(tab.window.decorView, "Shop search"); Screens.click(tab.window.decorView, "Points accepted")
        // The picker intent is taken together with its request code so the result can be routed
        // back to the tab.
        val pick = shadowOf(tab).nextStartedActivityForResult
        // The picker runs as its own activity; tapping the option sets its result intent.
        val picker = open(pick.intent).also { Screens.click(it.window.decorView, "Points not accepted") }
        // receiveResult hands the picker's result to the tab as if the picker had finished, and
        // settle lets the form update.
        shadowOf(tab).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent); settle()
        val shown = texts(open(submit(tab, ShopSearchTabFragment::class.java)))
        // Filtering to the three known shop names keeps other screen text out of the comparison.
        assertEquals(listOf("Mossgrove Umeda"), shown.filter { it in setOf("Brightwell Shibuya", "Mossgrove Umeda", "Quiet Lane Ginza") })
    }

    @Test fun shopResultsAreTheShopsOfThePickedPrefecture() {
        // The results screen is opened straight from its params without going through the form.
        val shown = texts(open(SearchShopResultActivity.createIntent(app, SearchShopParams(listOf("13"), null, PointSupportFilter.UNSPECIFIED))))
        assertTrue(shown.containsAll(listOf("Brightwell Shibuya", "Quiet Lane Ginza")))
        assertTrue("Mossgrove Umeda" !in shown)
    }

    @Test fun staffFormOpensStaffResults() {
        // With the staff form left at its defaults, the search button alone must start the staff
        // results.
        val intent = submit(searchTab(SearchTabType.STAFF), SearchStaffFragment::class.java)
        assertEquals(SearchStaffResultActivity::class.java.name, intent.component!!.className)
    }

    @Test fun staffResultsListTheShopsStaff() {
        // Staff of brand b1 with no height limit; Ren is expected to be excluded by these params.
        val shown = texts(open(SearchStaffResultActivity.createIntent(app, SearchStaffParams("b1", null, HeightRange.TALL_NO_LIMIT))))
        assertTrue(shown.contains("Aoi"))
        assertTrue("Ren" !in shown)
    }

    @Test fun aStaffFollowedFromTheResultsStaysFollowed() {
        val params = SearchStaffParams("b1", null, HeightRange.TALL_NO_LIMIT)
        val a = open(SearchStaffResultActivity.createIntent(app, params))
        // Taps the first visible Follow button in view order, so the first staff row.
        views(a.window.decorView).first { it.isShown && it.hasOnClickListeners() && (it as? TextView)?.text == "Follow" }.performClick()
        // settle lets the follow request reach the server before the screen is opened again.
        settle()
        // opened again, the list comes from the server, which now has the follow
        assertEquals(listOf("Following", "Follow"), texts(open(SearchStaffResultActivity.createIntent(app, params))).filter { it == "Following" || it == "Follow" })
    }

    @Test fun staffResultsOfflineShowTheNetworkErrorAndRetryLoadsThem() {
        // The server is stopped before the screen opens, so its first load fails.
        StubServer.stop()
        val a = open(SearchStaffResultActivity.createIntent(app, SearchStaffParams("b1", null, HeightRange.TALL_NO_LIMIT)))
        // A failed load shows the network error text rather than an empty list.
        assertTrue(texts(a).contains(app.getString(com.pal.shopapp.R.string.error_network)))
        StubServer.start()
        // Retry runs on the same activity, so rows appearing here prove the retry reloads rather
        // than relying on reopening the screen.
        a.findViewById<View>(com.pal.shopapp.R.id.retry).performClick(); settle()
        assertTrue(texts(a).contains("Aoi"))
    }

    @Test fun twoPickedBrandsNarrowCoordinatesToBoth() {
        // Brand ids are passed comma-joined; b1 alone yields 2 rows (see
        // coordinateResultsFromStaffStart), so b2 adds 1 for a total of 3.
        val a = open(SearchCoordinateWithStaffStartResultActivity.createIntent(app, SearchCoordinateWithStaffStartParams(null, null, "b1,b2", null, null, HeightRange.TALL_NO_LIMIT)))
        assertEquals(3, rows(a))
    }

    @Test fun coordinateFormOpensStaffStartResults() {
        val tab = searchTab(SearchTabType.COORDINATE)
        (tab as FragmentActivity).getViewModel<SearchCoordinateViewModel>().productType.set(ProductCategory.WOMEN)
        val intent = submit(tab, SearchCoordinateFragment::class.java)
        assertEquals(SearchCoordinateWithStaffStartResultActivity::class.java.name, intent.component!!.className)
        // The women's coordinates c1, c3 and c4 of the four
        assertEquals(3, rows(open(intent)))
    }

    @Test fun pickedCategoriesNarrowCoordinates() {
        val tab = searchTab(SearchTabType.COORDINATE)
        (tab as FragmentActivity).getViewModel<SearchCoordinateViewModel>().apply {
            // The view model's fields are set directly, as the pickers would set them, before the
            // form is submitted.
            productType.set(ProductCategory.WOMEN)
            // what the category pickers hand back: the server's Tops and T-shirts
            mainCategory.set(MainCategory("002020", "Tops")); subCategory.set(SubCategory("002020003", "T-shirts"))
        }
        // the women's T-shirt coordinate c4
        assertEquals(1, rows(open(submit(tab, SearchCoordinateFragment::class.java))))
    }

    @Test fun coordinateFormOpensTheMainCategoryPickerWithNoneChosen() {
        val tab = searchTab(SearchTabType.COORDINATE)
        val form = fragments((tab as FragmentActivity).supportFragmentManager.fragments).first { it is SearchCoordinateFragment }
        // Clears the starts made while the tab opened, so single() sees only the picker.
        started()
        (tab as FragmentActivity).getViewModel<SearchCoordinateViewModel>().onMainCategoryClick(form.requireView())
        settle()
        // Exactly one screen is started, and it is the main-category picker.
        assertEquals(SearchConditionMainCategoryActivity::class.java.name, started().single().component!!.className)
    }

    @Test fun coordinateResultsFromStaffStart() {
        val a = open(SearchCoordinateWithStaffStartResultActivity.createIntent(app, SearchCoordinateWithStaffStartParams(null, null, "b1", null, null, HeightRange.TALL_NO_LIMIT)))
        // Two of the server's coordinates belong to brand b1.
        assertEquals(2, rows(a))
    }

    @Test fun coordinateResultsFromC21() {
        val params = SearchCoordinateParams().apply {
            // Takes the first product constant and brand b1; empty MainCategory and SubCategory
            // values stand for no category picked.
            product = ProductCategory.values()[0]; brandId = "b1"
            mainCategory = MainCategory(null, null); subCategory = SubCategory(null, null); height = HeightRange.TALL_NO_LIMIT
        }
        // This screen has no createIntent, so its params are put under the extra key directly.
        val a = open(Intent(app, SearchCoordinateResultActivity::class.java).putExtra("_extra_coordinate_params", params))
        // The same two b1 coordinates come back as through the staff-start path.
        assertEquals(2, rows(a))
    }

    @Test fun blogFormOpensStaffStartResults() {
        val intent = submit(searchTab(SearchTabType.BLOG), SearchBlogFragment::class.java)
        assertEquals(SearchBlogWithStaffStartResultActivity::class.java.name, intent.component!!.className)
    }

    @Test fun blogResultsFromStaffStart() {
        val a = open(SearchBlogWithStaffStartResultActivity.createIntent(app, SearchBlogWithStaffStartParams("b1", null)))
        assertTrue(texts(a).contains("How to style wide denim"))
    }

    @Test fun blogResultsFromC21() {
        // Only brandId is set; the rest of the params keep their defaults.
        val a = open(Intent(app, SearchBlogResultActivity::class.java).putExtra("_extra_coordinate_params", SearchBlogParams().apply { brandId = "b3" }))
        assertTrue(texts(a).contains("Coat season in Ginza"))
    }

    @Test fun itemPickerListsTheFilterChoices() {
        // One row per filter constant, the unspecified one included.
        assertEquals(PointSupportFilter.values().size, rows(open(SearchConditionItemActivity.createIntent(app, PointSupportFilter.UNSPECIFIED))))
    }

    @Test fun brandPickerListsTheServersBrands() {
        val a = open(SearchConditionBrandActivity.createIntent(app, null))
        assertTrue(texts(a).containsAll(listOf("Brightwell", "Mossgrove", "Quiet Lane")))
    }

    @Test fun mainCategoryPickerListsTheServersCategories() {
        // With null nothing is preselected; the names listed come from the server.
        val a = open(SearchConditionMainCategoryActivity.newIntent(app, null))
        assertTrue(texts(a).containsAll(listOf("Pants", "Tops", "Bags")))
    }

    @Test fun subCategoryPickerListsTheMainCategorysSubs() {
        // Subcategories of main category 002020 only.
        val a = open(SearchConditionSubCategoryActivity.newIntent(app, "002020", null))
        assertTrue(texts(a).containsAll(listOf("Cardigans", "Coats", "T-shirts")))
    }

    @Test fun prefecturePickerListsEveryPrefecture() {
        // Every Prefecture constant gets a row, whatever is preselected.
        assertEquals(Prefecture.values().size, rows(open(SearchConditionPrefectureActivity.newIntent(app, listOf(Prefecture.TOKYO)))))
    }

    @Test fun prefecturePickerReturnsThePickedPrefectures() {
        val a = open(SearchConditionPrefectureActivity.newIntent(app, listOf(Prefecture.TOKYO)))
        // The row is found through the app's string resource, so the match follows whatever text
        // the resource has.
        val row = views(a.window.decorView).first { it.isShown && (it as? TextView)?.text == app.getString(com.pal.shopapp.R.string.prefecture_aomori) }
        // Walks up from the label, starting with the label itself, to the first view with a click
        // listener, and taps that row.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick(); settle()
        // Several views may read "Done"; each is tapped only while the activity is not yet
        // finishing, so at most one tap finishes it.
        for (ok in views(a.window.decorView).filter { it.hasOnClickListeners() && (it as? TextView)?.text == "Done" }) if (!a.isFinishing) { ok.performClick(); settle() }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        assertEquals(setOf(Prefecture.AOMORI, Prefecture.TOKYO), (shadowOf(a).resultIntent.getSerializableExtra("_extra_prefectures") as List<Prefecture>).toSet())
    }

    @Test fun prefecturePickerKeepsThePickedPrefecturesWhenRecreated() {
        // The controller is kept so the same activity can be recreated later.
        val controller = Robolectric.buildActivity(SearchConditionPrefectureActivity::class.java, SearchConditionPrefectureActivity.newIntent(app, listOf(Prefecture.TOKYO))).setup()
        settle()
        val row = views(controller.get().window.decorView).first { it.isShown && (it as? TextView)?.text == app.getString(com.pal.shopapp.R.string.prefecture_aomori) }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick(); settle()
        // the screen turns, as on rotation
        controller.recreate(); settle()
        val a = controller.get()
        // selectedState lives on the enum constant, so it is read from Prefecture itself rather
        // than from the new views.
        assertTrue("AOMORI shown picked", Prefecture.AOMORI.selectedState.get())
        for (ok in views(a.window.decorView).filter { it.hasOnClickListeners() && (it as? TextView)?.text == "Done" }) if (!a.isFinishing) { ok.performClick(); settle() }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        assertEquals(setOf(Prefecture.AOMORI, Prefecture.TOKYO), (shadowOf(a).resultIntent.getSerializableExtra("_extra_prefectures") as List<Prefecture>).toSet())
    }

    @Test fun shopPickerListsTheBrandsShops() {
        // Only shops of brand b1 are expected; no shop is preselected.
        val a = open(SearchConditionShopActivity.newIntent(app, SearchStaffShopParams(null, "b1")))
        assertTrue(texts(a).contains("Brightwell Shibuya"))
        assertTrue("Mossgrove Umeda" !in texts(a))
    }
}
