/*
 * Hosts the main screen: five tab roots swapped in one container under a bottom bar, a settings
 * menu in a start-side drawer, and toolbar entries for messages and the cart. Tab taps go through
 * StartupGate, which calls back into selectTab. selectTab detaches the current primary fragment,
 * attaches or creates the chosen one under its enum name, and reports the choice to MainViewModel.
 * Events from AuthViewModel and SignalViewModel open other screens or switch tabs, and start()
 * relaunches this activity with a tab extra that onNewIntent turns into a forced tab switch. An
 * EventBus subscription, live only between onResume and onPause, shows or dismisses the update
 * dialog.
 */
package jp.draneno.app.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.account.AccountRepository
import app.auth.AuthViewModel
import app.data.GoogleAnalytics
import app.databinding.MainActivityBinding
import app.feed.MessageType
import app.filter.SearchTabCondition
import app.extension.unescapeNewlines
import app.launch.IntentHelper
import app.launch.StartupGate
import app.main.DismissEvent
import app.main.TextHolder
import app.main.BaseActivity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.pal.shopapp.R
import jp.draneno.app.presentation.home.HomeTabFragment
import jp.draneno.app.presentation.maintenance.MaintenanceActivity
import jp.draneno.app.presentation.member.MemberRootFragment
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.presentation.menu.search.SearchContentsActivity
import jp.draneno.app.presentation.menu.setting.SettingFragment
import jp.draneno.app.presentation.register.RegisterActivity
import app.viewmodel.SignalViewModel
import jp.draneno.app.presentation.message.MessageActivity
import jp.draneno.app.presentation.search.SearchPagerFragment
import jp.draneno.app.presentation.timeline.TimelineTabsFragment
import jp.draneno.app.presentation.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import web.WebUrlProvider
import jp.draneno.app.presentation.product.ProductPagerFragment

/**
 * The main screen: one tab root per bottom navigation item, the menu (SettingFragment) in a drawer,
 * and toolbar actions for messages and the cart.
 */
class MainActivity : BaseActivity() {

    /** The bottom navigation tabs in display order; index is the tab's position. */
    enum class BottomNavigationItem(val index: Int, @StringRes val titleId: Int) {
        /**
         * index equals ordinal for every entry: start() stores the ordinal, the bottom bar reports
         * the index, and both resolve to the same tab.
         */
        HOME(0, R.string.tab_home),
        ITEM(1, R.string.item),
        COORDINATE(2, R.string.tab_coordinate_blog),
        SEARCH(3, R.string.tab_search),
        MEMBER(4, R.string.tab_member);

        /**
         * Returns a new fragment on each call; selectTab calls it only when no fragment tagged
         * with the item's name exists yet.
         */
        fun createFragment(): Fragment = when (this) {
            HOME -> HomeTabFragment.newInstance()
            ITEM -> ProductPagerFragment.newInstance()
            COORDINATE -> TimelineTabsFragment.create()
            SEARCH -> SearchPagerFragment.newInstance(0, true, null)
            MEMBER -> MemberRootFragment.factory.createFragment()
        }

        companion object {
            /**
             * Unknown positions fall back to HOME, e.g. fromIndex(7) gives HOME.
             */
            fun fromIndex(index: Int): BottomNavigationItem = values().firstOrNull { it.index == index } ?: HOME
        }
    }

    private lateinit var binding: MainActivityBinding
    private val mainViewModel: MainViewModel by viewModel()
    private val authViewModel: AuthViewModel by viewModel()
    private val accountRepository: AccountRepository by inject()
    private val urls: GoogleAnalytics by inject()
    private val webUrls: WebUrlProvider by inject()
    /** Shared with the member tab's login screen, which signals sign-up and the lower button through it. */
    private val signalViewModel: SignalViewModel by viewModel()
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Kept so that a second update event does not open a second dialog, and so that DismissEvent
     * and onDestroy can close it.
     */
    private var updateDialog: AlertDialog? = null

    /** MainViewModel.onNavigationItemSelected keeps the selected tab's index in cartCount. */
    private val selectedIndex: Int
        get() = mainViewModel.cartCount.value ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, which all reach the views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.setMainViewModel(mainViewModel)
        lifecycle.addObserver(mainViewModel)
        setupActionBar()
        // Must run before the first selectTab, because selectTab calls syncState on the lateinit
        // drawerToggle created here.
        setupMenuDrawer()
        setupBottomNavigation()
        observeRequests()

        // EXTRA_TAB holds an ordinal, e.g. MEMBER put by start() as 4 gives values()[4] = MEMBER;
        // without the extra the tab is HOME.
        val item = BottomNavigationItem.values()[intent.getIntExtra(EXTRA_TAB, BottomNavigationItem.HOME.ordinal)]
        // On recreation the fragment manager restores the tab fragments itself, so only the bar's
        // highlight is set back, with its callback skipped.
        if (savedInstanceState == null) {
            // Forced, so the first tab is shown even when selectedIndex already equals its index.
            selectTab(item, true)
            mainViewModel.loginWithSavedToken()
            openMessagesFromIntent(intent)
        } else {
            binding.bottomNavigation.setCurrentItem(selectedIndex, false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent instead of the one that
        // launched the activity.
        setIntent(intent)
        // Only intents built by start() carry EXTRA_TAB; other intents go only to
        // openMessagesFromIntent.
        if (intent.hasExtra(EXTRA_TAB)) {
            selectTab(BottomNavigationItem.values()[intent.getIntExtra(EXTRA_TAB, 0)], true)
            authViewModel.loginStatus.value = true
        }
        openMessagesFromIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Events posted to EventBus reach the update dialog handlers only while this activity is
        // resumed.
        EventBus.getDefault().register(this)
        StartupGate.refreshSession(accountRepository, this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /** The common master asks for a newer version: a dialog whose only button opens the store page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: TextHolder?) {
        // The early return keeps a single update dialog while one is already showing.
        if (updateDialog?.isShowing == true) return
        // Not cancelable, so back or an outside tap does not close it; it closes through its
        // button, a DismissEvent or onDestroy.
        updateDialog = AlertDialog.Builder(this).setCancelable(false)
            .setPositiveButton(getString(R.string.update)) { _, _ -> IntentHelper.openStorePage(this) }
            .setMessage(message?.text?.unescapeNewlines())
            .create()
        updateDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(event: DismissEvent?) {
        // The null-safe call makes a DismissEvent with no dialog do nothing.
        updateDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissing here keeps a showing dialog from outliving its window when the activity is
        // destroyed.
        updateDialog?.dismiss()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Both items ask for toolbar room; when there is none, they go to the overflow menu.
        menu.add(Menu.NONE, R.id.message_layout, Menu.NONE, R.string.menu_messages)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.add(Menu.NONE, R.id.cart, Menu.NONE, R.string.menu_cart)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle sees the home button first, so that button opens or closes the drawer instead
        // of reaching the when below.
        if (drawerToggle.onOptionsItemSelected(item)) return true
        return when (item.itemId) {
            R.id.message_layout -> {
                startActivity(MessageActivity.createIntent(this))
                true
            }
            R.id.cart -> {
                // The cart is a web page whose address comes from the pal_online_cart string
                // resource.
                startActivity(WebViewActivity.createIntent(this, getString(R.string.pal_online_cart)))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first; the default back handling runs only when the drawer is
        // already closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    private fun setupMenuDrawer() {
        val menuContainer = FrameLayout(this).apply {
            id = R.id.navigation
            setBackgroundColor(getColor(android.R.color.white))
        }
        // The drawer is four fifths of the screen width, e.g. 1080 px gives 864 px, and
        // Gravity.START makes it the start-side drawer.
        binding.drawerLayout.addView(menuContainer, DrawerLayout.LayoutParams(
            resources.displayMetrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        // After recreation the fragment manager has already restored SettingFragment in this
        // container, so a second one is not added.
        if (supportFragmentManager.findFragmentById(R.id.navigation) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.navigation, SettingFragment()).commit()
        }
        // Ties the toolbar's navigation button to the drawer.
        drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar.toolbar, 0, 0)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // syncState sets the toolbar indicator to match whether the drawer is open.
        drawerToggle.syncState()
    }

    private fun setupBottomNavigation() {
        // Items are added in enum order, so bar position, index and ordinal line up.
        BottomNavigationItem.values().forEach {
            binding.bottomNavigation.addItem(AHBottomNavigationItem(it.titleId, 0, 0))
        }
        binding.bottomNavigation.setOnTabSelectedListener { position, _ ->
            // A tab opens only once the common master allows it (maintenance / update check).
            StartupGate.handleItemClick(accountRepository, this, BottomNavigationItem.fromIndex(position), ::selectTab)
            // Returning false leaves the highlight where it is; selectTab moves it with
            // setCurrentItem once StartupGate lets the tab open.
            false
        }
    }

    /** Shows the tab root of [item], creating it on first use and keeping the others detached. */
    private fun selectTab(item: BottomNavigationItem, force: Boolean) {
        // Without force, choosing the tab already shown does nothing, e.g. HOME while
        // selectedIndex is 0.
        if (!force && item.index == selectedIndex) return
        val transaction = supportFragmentManager.beginTransaction()
        // Detaching keeps the old tab's fragment in the manager but destroys its view, so a later
        // attach brings the same instance back.
        supportFragmentManager.primaryNavigationFragment?.let { transaction.detach(it) }
        // Tab fragments are tagged with the enum name, e.g. SEARCH, which is how a later switch
        // finds them again.
        var fragment = supportFragmentManager.findFragmentByTag(item.name)
        if (fragment == null) {
            fragment = item.createFragment()
            transaction.add(R.id.content, fragment, item.name)
        } else {
            transaction.attach(fragment)
        }
        // Marking the fragment primary lets the next selectTab find it and detach it.
        transaction.setPrimaryNavigationFragment(fragment)
        // the coordinate/blog tab shows a custom view without the title; the other tabs don't
        supportActionBar?.apply { setDisplayShowCustomEnabled(false); setDisplayShowTitleEnabled(true) }
        // commitNow applies the transaction at once, so the new tab is in place before syncState
        // and the title update below run.
        transaction.commitNow()
        // a tab turning home-as-up off takes the toolbar's navigation icon: the drawer button comes back
        drawerToggle.syncState()
        // Passing false skips the bar's callback, which would otherwise send the change back
        // through StartupGate into selectTab.
        binding.bottomNavigation.setCurrentItem(item.index, false)
        supportActionBar?.title = getString(item.titleId)
        mainViewModel.onNavigationItemSelected(item)
    }

    private fun observeRequests() {
        // Each value StartupGate.userSubject emits opens the maintenance screen with that value.
        StartupGate.userSubject.observe(this) { startActivity(MaintenanceActivity.createIntent(this, it)) }
        // Closes the drawer once the menu has handled an action.
        authViewModel.menuConsumedEvent.observe(this) { binding.drawerLayout.closeDrawer(GravityCompat.START) }
        // Forced, so the switch runs even when MEMBER is already the selected tab.
        authViewModel.loginEvent.observe(this) { selectTab(BottomNavigationItem.MEMBER, true) }
        // the guest card's messages icon (ic_icon_post_member, dotted when MainViewModel has new notifications)
        authViewModel.noticeEvent.observe(this) { startActivity(MessageActivity.createIntent(this)) }
        // the guest card's Terms of use (its termsEvent handed on as refresh()) opens the terms page, as the menu's row does
        authViewModel.refreshEvent.observe(this) { startActivity(WebViewActivity.createIntent(this, urls.getTermsUrl())) }
        // the member card's History and the barcode's plus control open the pages MemberViewModel opens for its rows
        authViewModel.historyRequest.observe(this) { startActivity(WebViewActivity.createIntent(this, webUrls.purchaseHistoryUrl())) }
        authViewModel.pointRequest.observe(this) { startActivity(WebViewActivity.createIntent(this, webUrls.pointUrl())) }
        // FollowContentsActivity is started with the event's value.
        authViewModel.followContentsEvent.observe(this) { FollowContentsActivity.start(this, it) }
        authViewModel.searchContentsEvent.observe(this) {
            startActivity(SearchContentsActivity.createIntent(this, it))
        }
        authViewModel.followItemsEvent.observe(this) {
            startActivity(WebViewActivity.createIntent(this, getString(R.string.pal_online_favorite_list)))
        }
        // The menu's coordinate and blog rows (followCoupons / followNews) open the coordinate and blog tab.
        authViewModel.followNewsEvent.observe(this) { selectTab(BottomNavigationItem.COORDINATE, false) }
        // Not forced: if the coordinate tab is already shown, nothing happens.
        authViewModel.followCouponsEvent.observe(this) { selectTab(BottomNavigationItem.COORDINATE, false) }
        // Each loginStatus change reports the current tab to MainViewModel again.
        authViewModel.loginStatus.observe(this) { mainViewModel.onNavigationItemSelected(BottomNavigationItem.fromIndex(selectedIndex)) }
        // as AuthActivity does for its login screen: sign-up opens the registration, the lower button the member tab
        signalViewModel.openEvents.observe(this) { startActivityForResult(RegisterActivity.createIntent(this), REQUEST_REGISTER) }
        // start() reaches this same instance through onNewIntent, which forces the member tab and
        // sets loginStatus to true.
        signalViewModel.closeEvents.observe(this) { start(this, BottomNavigationItem.MEMBER) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A completed registration sets loginStatus, whose observer in observeRequests then
        // reports the current tab to MainViewModel again.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) authViewModel.loginStatus.value = true
    }

    /** A push message's scope opens its message list above the main screen. */
    private fun openMessagesFromIntent(intent: Intent) {
        // API 33 has a typed getParcelableExtra; older versions cast the untyped result, which
        // gives null for any other type.
        val type = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_MESSAGE_TYPE, MessageType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_MESSAGE_TYPE) as? MessageType
        }
        type?.let {
            // The extra is removed so that a later call on the same intent does not open the list
            // again.
            intent.removeExtra(EXTRA_MESSAGE_TYPE)
            startActivity(MessageActivity.createIntent(this, it))
        }
    }

    companion object {
        private const val EXTRA_TAB = "_extra_tab"
        private const val EXTRA_MESSAGE_TYPE = "_extra_message_type"
        /**
         * Matched in onActivityResult to recognise the registration screen's result.
         */
        private const val REQUEST_REGISTER = 10

        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /** Brings the main screen to the front (above any other screen of the app) on [item]. */
        fun start(context: Context, item: BottomNavigationItem) {
            // CLEAR_TOP removes the screens above an existing main screen, SINGLE_TOP hands that
            // instance the intent through onNewIntent instead of creating a new one, and NEW_TASK
            // lets a context that is not an activity start it.
            context.startActivity(createIntent(context)
                .putExtra(EXTRA_TAB, item.ordinal)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
