/*
 * Runs under the manifest's application, so App.onCreate starts Koin before the test body. The
 * test then resolves the API services and one view model per screen area from the global Koin
 * container. Resolving builds each definition's whole dependency chain, so a broken definition
 * fails with an exception from get. Screens.start runs before each test and Screens.stop after it,
 * as a pair.
 */
package jp.draneno.app

import androidx.test.core.app.ApplicationProvider
import app.api.AppApi
import app.api.ContentsApi
import app.api.ProductApi
import app.auth.AuthViewModel
import jp.draneno.app.presentation.MainViewModel
import jp.draneno.app.presentation.home.HomeTabViewModel
import jp.draneno.app.presentation.menu.follow.FollowBrandViewModel
import jp.draneno.app.presentation.message.MessagePublicViewModel
import jp.draneno.app.presentation.product.ProductPagerViewModel
import jp.draneno.app.presentation.product.detail.ProductImagesViewModel
import jp.draneno.app.presentation.product.detail.ProductStaffReviewViewModel
import jp.draneno.app.presentation.search.SearchShopViewModel
import jp.draneno.app.presentation.timeline.TimelineCoordinateNewViewModel
import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel
import jp.draneno.app.presentation.walkthrough.WalkthroughViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The manifest's application, App, starts Koin in onCreate. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun process() = Screens.start()

    @After
    fun tearDown() = Screens.stop()

    @Test
    fun appStartsKoinWithEveryModuleAndScreensGetTheirViewModels() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        // API services are singles, shared by every repository.
        assertSame(koin.get<AppApi>(), koin.get<AppApi>())
        koin.get<ContentsApi>()
        koin.get<ProductApi>()
        // One view model of each area, built through its definition object.
        koin.get<WalkthroughViewModel>()
        koin.get<MainViewModel>()
        koin.get<AuthViewModel>()
        koin.get<FollowBrandViewModel>()
        koin.get<HomeTabViewModel>()
        koin.get<ProductPagerViewModel>()
        koin.get<SearchShopViewModel>()
        koin.get<ProductImagesViewModel>()
        koin.get<ProductStaffReviewViewModel>()
        koin.get<TimelineCoordinateNewViewModel>()
        koin.get<CoordinateViewModel>()
        koin.get<MessagePublicViewModel>()
        // fromContext returns the App instance itself when it is given that instance.
        assertSame(app, App.fromContext(app))
    }
}
