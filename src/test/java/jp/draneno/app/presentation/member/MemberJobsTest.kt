package jp.draneno.app.presentation.member

import jp.draneno.app.Screens
import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding2
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import org.robolectric.Shadows.shadowOf
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.MainActivity.BottomNavigationItem
import jp.draneno.app.presentation.auth.AuthActivity
import jp.draneno.app.presentation.auth.LoginViewModel
import jp.draneno.app.presentation.maintenance.MaintenanceMemberFragment
import jp.draneno.app.presentation.maintenance.MaintenanceLoginFragment
import jp.draneno.app.presentation.maintenance.MaintenanceRootMemberActivity
import jp.draneno.app.Screens.app
import jp.draneno.app.Screens.child
import jp.draneno.app.Screens.fragment
import jp.draneno.app.Screens.texts
import jp.draneno.app.presentation.register.MailInputFragment
import jp.draneno.app.presentation.register.MailVerificationFragment
import jp.draneno.app.presentation.register.MemberInformationFragment
import jp.draneno.app.presentation.register.MailMagazineFragment
import jp.draneno.app.presentation.register.ConfirmRegisterFragment
import jp.draneno.app.presentation.register.RegisterActivity
import app.register.RegisterViewModel
import app.status.AppStatus
import com.pal.shopapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubData

/** The member tab, its login and registration, and the member screens of maintenance mode. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MemberJobsTest {

    @Before fun setUp() = Screens.start()
    @After fun tearDown() { System.clearProperty("stub.status"); Screens.stop() }

    /** An EC member whose session has ended gets the member tab's login screen. */
    @Test
    fun memberTabAsksAnEcMemberToLogIn() {
        Screens.login()
        UserPreference.c21AccessToken = null
        val main = Screens.mainOn(BottomNavigationItem.MEMBER)
        val login = main.fragment<MemberRootFragment>().child<LoginFragment>()
        // Sign-up opens the registration, the lower button brings the main screen back on the member tab
        login.getViewModel<LoginViewModel>().onSignUpClick()
        Screens.settle()
        assertEquals(RegisterActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        DataBindingUtil.getBinding<LoginBinding2>(login.requireView())!!.registerAccount.performClick()
        Screens.settle()
        assertEquals(BottomNavigationItem.MEMBER.ordinal, Screens.nextStarted().getIntExtra("_extra_tab", -1))
    }

    /** QR reader: the tab's menu opens the scanner; a scanned web link opens, a plain text is refused. */
    @Test
    fun qrReaderOpensScannedLinks() {
        Screens.login()
        UserPreference.c21AccessToken = null
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Screens.mainOn(BottomNavigationItem.MEMBER)
        fun scan(text: String) {
            assertTrue(shadowOf(main).clickMenuItem(R.id.menu_follow))
            Screens.settle()
            val scanner = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(CaptureActivity::class.java.name, scanner.component!!.className)
            shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
            Screens.settle()
        }
        scan("https://example.org/campaign")
        val view = Screens.nextStarted()
        assertEquals(Intent.ACTION_VIEW to "https://example.org/campaign", view.action to view.dataString)
        scan("not a link")
        assertEquals("Could not read this QR code.", ShadowToast.getTextOfLatestToast())
    }

    /** After login the member tab shows the member card from the server (name, rank, points, barcode); its rows open their pages. */
    @Test
    fun memberCardShowsTheMembersData() {
        Screens.login()
        val main = Screens.mainOn(BottomNavigationItem.MEMBER)
        val card = main.fragment<MemberRootFragment>().child<MemberFragment>()
        val shown = texts(card.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("1200", "2000 0000 0001 7")))
        assertTrue(shown.toString(), shown.any { "Yamada Hanako" in it } && shown.any { "シルバー" in it })
        mapOf(R.string.member_my_page to R.string.pal_my_page, R.string.member_history_purchase_online to R.string.pal_online_purchase_history,
            R.string.member_history_purchase_shop to R.string.pal_shop_history).forEach { (row, page) ->
            Screens.click(card.requireView(), app.getString(row))
            val url = Screens.nextStarted().getStringExtra("_extra_url")
            assertTrue(url, url!!.startsWith(app.getString(page)))
        }
        // History and the barcode's plus control open the shop purchase and point histories
        val binding = DataBindingUtil.getBinding<app.databinding.MemberFragmentBinding>(card.requireView())!!
        mapOf(binding.cardButton to R.string.pal_shop_history, binding.barcodeBinding.container to R.string.pal_point_history).forEach { (control, page) ->
            control.performClick(); Screens.settle()
            assertTrue(Screens.nextStarted().getStringExtra("_extra_url")!!.startsWith(app.getString(page)))
        }
    }

    /** A store member with no EC account sees the pre-member screen with the install's own store card; its icons open their pages. */
    @Test
    fun storeMemberSeesThePreMemberScreen() {
        val root = Screens.mainOn(BottomNavigationItem.MEMBER).fragment<MemberRootFragment>()
        val shown = texts(root.child<PreMemberFragment>().requireView())
        assertTrue(shown.toString(), UserPreference.barcodeId!!.chunked(4).joinToString(" ") in shown && "2000 0000 0001 7" !in shown)
        // the card's messages icon opens the messages screen, its Terms of use the terms page
        val binding = DataBindingUtil.getBinding<app.databinding.MemberMainBinding>(root.child<PreMemberFragment>().requireView())!!
        binding.menuButton.performClick()
        Screens.settle()
        assertEquals(jp.draneno.app.presentation.message.MessageActivity::class.java.name, Screens.nextStarted().component!!.className)
        binding.backButton.performClick(); Screens.settle()
        assertTrue(Screens.nextStarted().getStringExtra("_extra_url")!!.startsWith(app.getString(R.string.pal_terms)))
    }

    /** Past the first run, the login a guest opens from the member tab offers "Sign up", which opens the registration. */
    @Test
    fun memberTabGuestLoginOffersSignUp() {
        UserPreference.isFirstTime = false
        Screens.guest()
        Screens.click(Screens.mainOn(BottomNavigationItem.MEMBER).fragment<PreMemberFragment>().requireView(), "Log in")
        val auth = Screens.open<AuthActivity>(Screens.nextStarted()!!)
        Screens.click(auth.window.decorView, "Sign up")
        assertEquals(RegisterActivity::class.java.name, shadowOf(auth).nextStartedActivityForResult.intent.component!!.className)
    }

    /** Empty fields are flagged and nothing is sent; no session is made. */
    @Test
    fun emptyLoginFieldsAreFlagged() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(app)).setup().get()
        val viewModel = activity.fragment<jp.draneno.app.presentation.auth.LoginFragment>().getViewModel<LoginViewModel>()
        viewModel.getPassword().set("pass1234")
        viewModel.onLoginClick(activity)
        Screens.settle()
        assertEquals(R.string.login_email_error, viewModel.getEmailError().get())
        assertNull(viewModel.getPasswordError().get())
        assertNull(UserPreference.c21AccessToken)
    }

    /**
     * Past the terms a malformed mail is flagged unsent; a good one leads to the code step, where
     * a wrong code is refused and the mailed one leads to the member form, whose postcode fills the address.
     */
    @Test
    fun registrationChecksMailAndCode() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.createIntent(app)).setup().get()
        val viewModel = activity.getViewModel<RegisterViewModel>()
        viewModel.onNextClick(activity.window.decorView)
        Screens.settle()
        activity.fragment<MailInputFragment>()
        viewModel.registerEmail.set("new.example.com")
        viewModel.checkEmailAndProceed()
        Screens.settle()
        assertTrue(viewModel.registerEmailErrorId.get() != null)
        assertTrue(StubData.mailCodes.isEmpty())
        viewModel.registerEmail.set("new@example.com")
        viewModel.checkEmailAndProceed()
        Screens.settle()
        activity.fragment<MailVerificationFragment>()
        viewModel.brandId.set("000000")
        viewModel.submitBrandLogin()
        Screens.settle()
        assertEquals("The code does not match.", ShadowToast.getTextOfLatestToast())
        activity.fragment<MailVerificationFragment>()
        viewModel.brandId.set(StubData.mailCodes["new@example.com"])
        viewModel.submitBrandLogin()
        Screens.settle()
        activity.fragment<MemberInformationFragment>()
        viewModel.postalCode.set("1500041")
        viewModel.onPostalCodeSearch(activity.window.decorView)
        Screens.settle()
        assertEquals("東京都" to "渋谷区神南", viewModel.prefecture.get() to viewModel.address1.get())
    }

    /** The whole wizard with a new address signs the member up and returns RESULT_OK. */
    @Test
    fun registrationSignsUpANewMember() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.createIntent(app)).setup().get()
        val viewModel = activity.getViewModel<RegisterViewModel>()
        val view = activity.window.decorView
        viewModel.onNextClick(view); Screens.settle()
        viewModel.registerEmail.set("new@example.com"); viewModel.checkEmailAndProceed(); Screens.settle()
        viewModel.brandId.set(StubData.mailCodes["new@example.com"]); viewModel.submitBrandLogin(); Screens.settle()
        viewModel.apply {
            lastName.set("山田"); firstName.set("花子"); lastNameKana.set("ヤマダ"); firstNameKana.set("ハナコ")
            postalCode.set("1500041"); prefecture.set("東京都"); address1.set("渋谷区神南"); address2.set("1-1-1")
            phoneNumber.set("0312345678"); registerPassword.set("password1"); confirmPassword.set("password1")
        }
        viewModel.onRegisterClick(view); Screens.settle()
        activity.fragment<MailMagazineFragment>()
        viewModel.onBrandNamesConfirm(view); Screens.settle()
        activity.fragment<ConfirmRegisterFragment>()
        viewModel.onRegister(view); Screens.settle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(StubData.tokens.single(), UserPreference.c21AccessToken)
        // the member card after sign-up is the new member's
        val shown = texts(Screens.mainOn(BottomNavigationItem.MEMBER).fragment<MemberRootFragment>().child<MemberFragment>().requireView())
        assertTrue(shown.toString(), shown.any { "山田 花子" in it } && "1200" !in shown)
    }

    /** In maintenance mode a logged-in member still gets the member card. */
    @Test
    fun maintenanceMemberScreenShowsTheCard() {
        Screens.login()
        System.setProperty("stub.status", AppStatus.MAINTENANCE.value)
        UserPreference.isMaintenanceMode = true
        val activity = Robolectric.buildActivity(MaintenanceRootMemberActivity::class.java, MaintenanceRootMemberActivity.createIntent(app)).setup().get()
        Screens.settle()
        val root = activity.fragment<jp.draneno.app.presentation.maintenance.MemberRootFragment>()
        val shown = texts(root.child<MaintenanceMemberFragment>().requireView())
        assertTrue(shown.toString(), shown.any { "Yamada Hanako" in it } && "1200" in shown)
    }

    /** In maintenance mode the login screen keeps its action bar when it is shown again after the card. */
    @Test
    fun maintenanceLoginShownAgainKeepsItsActionBar() {
        Screens.login()
        val token = UserPreference.c21AccessToken
        UserPreference.c21AccessToken = null
        System.setProperty("stub.status", AppStatus.MAINTENANCE.value)
        UserPreference.isMaintenanceMode = true
        val activity = Robolectric.buildActivity(MaintenanceRootMemberActivity::class.java, MaintenanceRootMemberActivity.createIntent(app)).setup().get()
        Screens.settle()
        val signals = activity.getViewModel<app.viewmodel.SignalViewModel>()
        assertTrue(activity.supportActionBar!!.isShowing)
        UserPreference.c21AccessToken = token
        signals.refreshEvents.call(); Screens.settle()
        activity.fragment<MaintenanceMemberFragment>()
        UserPreference.c21AccessToken = null
        signals.refreshEvents.call(); Screens.settle()
        assertTrue("login screen without its action bar", activity.supportActionBar!!.isShowing)
    }

    /** In maintenance mode the login screen is the maintenance one; signing in returns RESULT_OK to the member screens. */
    @Test
    fun maintenanceLoginReturnsToTheMemberScreens() {
        System.setProperty("stub.status", AppStatus.MAINTENANCE.value)
        UserPreference.isMaintenanceMode = true
        val activity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(app)).setup().get()
        val viewModel = activity.fragment<MaintenanceLoginFragment>().getViewModel<LoginViewModel>()
        viewModel.getEmail().set("member@example.com")
        viewModel.getPassword().set("pass1234")
        viewModel.onLoginClick(activity)
        Screens.settle()
        assertTrue(UserPreference.c21AccessToken in StubData.tokens)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /** In the member tab: signing in there brings the main screen back on the tab, which then shows the card. */
    @Test
    fun memberTabLoginShowsTheCard() {
        Screens.login()
        UserPreference.c21AccessToken = null
        MainActivity.start(app, BottomNavigationItem.MEMBER)
        val main = Robolectric.buildActivity(MainActivity::class.java, Screens.nextStarted()).setup()
        Screens.settle()
        val root = main.get().fragment<MemberRootFragment>()
        val viewModel = root.child<LoginFragment>().getViewModel<LoginViewModel>()
        viewModel.getEmail().set("member@example.com")
        viewModel.getPassword().set("pass1234")
        viewModel.onLoginClick(main.get())
        Screens.settle()
        main.newIntent(Screens.nextStarted())
        Screens.settle()
        assertTrue(root.childFragmentManager.primaryNavigationFragment is MemberFragment)
    }
}
