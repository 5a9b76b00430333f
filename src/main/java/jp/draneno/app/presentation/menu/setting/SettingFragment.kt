/*
 * Drives the settings screen. SettingsViewModel, scoped to this fragment, is bound to the layout
 * and raises events that the fragment turns into dialogs, a progress indicator and navigation.
 * Observers are registered once in onCreate, the binding is created in onCreateView and handed the
 * view model in onViewCreated, and every resume asks for a reload. Most navigation handlers first
 * call consumeEvent on the activity-shared AuthViewModel, then either start an activity themselves
 * or ask that view model to open a follow or search screen. Logout takes two events: one shows a
 * confirm dialog whose OK calls performLogout, and a separate one calls onRetry on MainViewModel
 * before navigating to login.
 */
package jp.draneno.app.presentation.menu.setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.TabSwitchBinding
import jp.draneno.app.presentation.MainViewModel
import jp.draneno.app.presentation.auth.AuthActivity
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.presentation.menu.search.SearchContentsActivity
import jp.draneno.app.presentation.web.WebViewActivity
import app.auth.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.settings.ScreenLogger
import app.settings.SettingsViewModel

class SettingFragment : Fragment() {

    /**
     * Koin shares this with the host activity, so it is the same instance other fragments of that
     * activity get. The handlers below use it to consume events and to open the follow and search
     * screens.
     */
    private val contentsViewModel: AuthViewModel by sharedViewModel()
    /**
     * Activity-scoped, so events raised on it anywhere in the activity reach this fragment. Only
     * reloadEvent and refreshAccountEvent are observed here.
     */
    private val accountViewModel: ScreenLogger by sharedViewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Scoped to this fragment alone, not shared with the activity. It owns almost every event
     * observed in onCreate.
     */
    private val settingViewModel: SettingsViewModel by viewModel()

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, so onViewCreated is the earliest safe use.
     */
    private lateinit var binding: TabSwitchBinding

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, including coming back from any
        // activity or system screen started by the handlers below.
        settingViewModel.reload()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects the layout's variables to settingViewModel. It depends on onCreateView having
        // already assigned binding.
        binding.setViewModel(settingViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached in onCreate with the fragment itself as lifecycle owner. They are
        // added once per fragment instance, not again each time the view is recreated, and
        // LiveData delivers to them only while the fragment is at least started.
        settingViewModel.apply {
            mainScreenEvent.observe(this@SettingFragment) { openMainScreen(it) }
            infoScreenEvent.observe(this@SettingFragment) { openInfoScreen(it) }
            networkErrorEvent.observe(this@SettingFragment) { handleNetworkError(it) }
            logoutEvent.observe(this@SettingFragment) { logout(it) }
            searchShopEvent.observe(this@SettingFragment) { openSearchShop(it) }
            searchStaffEvent.observe(this@SettingFragment) { openSearchStaff(it) }
            searchItemEvent.observe(this@SettingFragment) { openSearchItem(it) }
            searchCoordinateEvent.observe(this@SettingFragment) { openSearchCoordinate(it) }
            searchBlogEvent.observe(this@SettingFragment) { openSearchBlog(it) }
            brandFollowsEvent.observe(this@SettingFragment) { openBrandFollows(it) }
            shopFollowsEvent.observe(this@SettingFragment) { openShopFollows(it) }
            staffFollowsEvent.observe(this@SettingFragment) { openStaffFollows(it) }
            followItemsEvent.observe(this@SettingFragment) { openFollowItems(it) }
            followCouponsEvent.observe(this@SettingFragment) { openFollowCoupons(it) }
            followNewsEvent.observe(this@SettingFragment) { openFollowNews(it) }
            termsEvent.observe(this@SettingFragment) { openTermsPage(it) }
            privacyEvent.observe(this@SettingFragment) { openPrivacyPage(it) }
            notificationSettingsEvent.observe(this@SettingFragment) { openNotificationSettings(it) }
            helpEvent.observe(this@SettingFragment) { openHelpPage(it) }
            contactEvent.observe(this@SettingFragment) { openContactPage(it) }
            licenseEvent.observe(this@SettingFragment) { openLicensePage(it) }
            webPageEvent.observe(this@SettingFragment) { openWebPageWithContext(it) }
            authEvent.observe(this@SettingFragment) { openAuthScreen(it) }
            confirmLogoutEvent.observe(this@SettingFragment) { confirmLogout(it) }
        }
        // Both events end in settingViewModel calls: reloadEvent triggers reload and
        // refreshAccountEvent triggers loadAccount.
        accountViewModel.apply {
            reloadEvent.observe(this@SettingFragment) { reloadSettings(it) }
            refreshAccountEvent.observe(this@SettingFragment) { refreshAccount(it) }
        }
    }

    /**
     * Inflates the data-binding layout with attachToRoot false, because the fragment manager
     * attaches the view itself. It keeps the binding for onViewCreated and returns the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = DataBindingUtil.inflate<TabSwitchBinding>(inflater, R.layout.fragment_setting, container, false)
        .let {
            binding = it
            it.root
        }

    /**
     * OK calls performLogout on settingViewModel. Cancel has a null listener, so it only dismisses
     * the dialog and nothing else runs.
     */
    private fun showLogoutDialog() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.setting_logout)
            .setMessage(R.string.confirm_logout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                settingViewModel.performLogout()
            }.setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * There is only an OK button with no listener, so acknowledging just dismisses the dialog;
     * nothing is retried.
     */
    private fun showNetworkErrorDialog() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.error_network)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // Opens the system notification settings screen for this app.
    private fun openAppNotificationSettings() {
        // ACTION_APP_NOTIFICATION_SETTINGS exists from Android 8.0 (API 26). NEW_TASK starts the
        // settings screen in its own task.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, "com.pal.shopapp")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    /**
     * The handlers are private extension functions on SettingFragment inside its companion, so
     * they can reach the fragment's private view models and dialog helpers. Each parameter type
     * matches the value of the LiveData it observes: Unit for plain signals, String for URLs.
     */
    companion object {

        /**
         * Pattern shared by the follow and search handlers: call consumeEvent on the shared
         * AuthViewModel first, then ask it to open the follow screen on one tab, here STAFF.
         */
        private fun SettingFragment.openStaffFollows(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openFollowContents(FollowContentsActivity.TabType.STAFF)
            }
        }

        private fun SettingFragment.openShopFollows(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openFollowContents(FollowContentsActivity.TabType.SHOP)
            }
        }

        /**
         * Items, news and coupons go through dedicated AuthViewModel methods instead of a
         * FollowContentsActivity tab type.
         */
        private fun SettingFragment.openFollowItems(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openFollowItems()
            }
        }

        private fun SettingFragment.openFollowNews(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openFollowNews()
            }
        }

        private fun SettingFragment.openFollowCoupons(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openFollowCoupons()
            }
        }

        /**
         * The web-page handlers open the URL carried by the event in WebViewActivity. context!!
         * throws NullPointerException if the fragment is detached when the event arrives.
         */
        private fun SettingFragment.openTermsPage(url: String) {
            contentsViewModel.apply {
                consumeEvent()
                startActivity(
                    WebViewActivity.createIntent(
                        context!!,
                        url
                    )
                )
            }
        }

        private fun SettingFragment.openPrivacyPage(url: String) {
            contentsViewModel.apply {
                consumeEvent()
                startActivity(
                    WebViewActivity.createIntent(
                        context!!,
                        url
                    )
                )
            }
        }

        /**
         * Leaves the app for the system notification settings; onResume asks for a reload when the
         * user comes back.
         */
        private fun SettingFragment.openNotificationSettings(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openAppNotificationSettings()
            }
        }

        private fun SettingFragment.openHelpPage(url: String) {
            contentsViewModel.apply {
                consumeEvent()
                startActivity(
                    WebViewActivity.createIntent(
                        context!!,
                        url
                    )
                )
            }
        }

        private fun SettingFragment.openContactPage(url: String) {
            contentsViewModel.apply {
                consumeEvent()
                startActivity(
                    WebViewActivity.createIntent(
                        context!!,
                        url
                    )
                )
            }
        }

        private fun SettingFragment.openLicensePage(url: String) {
            contentsViewModel.apply {
                consumeEvent()
                startActivity(
                    WebViewActivity.createIntent(
                        context!!,
                        url
                    )
                )
            }
        }

        /**
         * Works like the other web handlers, but requireContext throws IllegalStateException
         * instead of NullPointerException when the fragment is detached.
         */
        private fun SettingFragment.openWebPageWithContext(url: String) {
            contentsViewModel.apply {
                consumeEvent()
                startActivity(
                    WebViewActivity.createIntent(requireContext(), url)
                )
            }
        }

        /**
         * Starts AuthActivity directly instead of asking AuthViewModel to navigate.
         */
        private fun SettingFragment.openAuthScreen(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                startActivity(AuthActivity.createIntent(context!!))
            }
        }

        /**
         * Target of the ScreenLogger reloadEvent; it makes the same reload call as onResume.
         */
        private fun SettingFragment.reloadSettings(e: Unit) = settingViewModel.reload()

        private fun SettingFragment.confirmLogout(e: Unit) = showLogoutDialog()

        /**
         * Reached from logoutEvent, not from the dialog directly. It calls onRetry on the
         * activity-shared MainViewModel, then consumes the event and asks AuthViewModel to
         * navigate to login.
         */
        private fun SettingFragment.logout(e: Unit) {
            mainViewModel.onRetry()
            contentsViewModel.apply {
                consumeEvent()
                navigateToLogin()
            }
        }

        /**
         * Unlike the navigation handlers, this does not call consumeEvent.
         */
        private fun SettingFragment.handleNetworkError(e: Unit) {
            showNetworkErrorDialog()
        }

        private fun SettingFragment.refreshAccount(e: Unit) = settingViewModel.loadAccount()

        /**
         * mainScreenEvent only shows the progress dialog, and infoScreenEvent below dismisses it.
         * A show left without a matching dismiss keeps the dialog on screen.
         */
        private fun SettingFragment.openMainScreen(e: Unit) = showProgressDialog()

        private fun SettingFragment.openInfoScreen(e: Unit) = dismissProgressDialog()

        /**
         * The search handlers mirror the follow ones: they pass a
         * SearchContentsActivity.SearchTabType to openSearchContents, here SHOP.
         */
        private fun SettingFragment.openSearchShop(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openSearchContents(SearchContentsActivity.SearchTabType.SHOP)
            }
        }

        private fun SettingFragment.openSearchStaff(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openSearchContents(SearchContentsActivity.SearchTabType.STAFF)
            }
        }

        private fun SettingFragment.openSearchItem(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openSearchContents(SearchContentsActivity.SearchTabType.ITEM)
            }
        }

        private fun SettingFragment.openSearchCoordinate(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openSearchContents(SearchContentsActivity.SearchTabType.COORDINATE)
            }
        }

        private fun SettingFragment.openSearchBlog(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openSearchContents(SearchContentsActivity.SearchTabType.BLOG)
            }
        }

        /**
         * Same follow pattern as above, with the BRAND tab.
         */
        private fun SettingFragment.openBrandFollows(e: Unit) {
            contentsViewModel.apply {
                consumeEvent()
                openFollowContents(FollowContentsActivity.TabType.BRAND)
            }
        }
    }
}
