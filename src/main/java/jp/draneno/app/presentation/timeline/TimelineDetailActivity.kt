/*
 * Hosts the timeline detail screens (staff, coordinate, blog, brand, shop) as fragments stacked in
 * one content container. The first fragment comes from the launching intent, and further ones are
 * pushed when the view models report a loaded item, a tag selection or a link. Pin and follow
 * selections are turned into this activity's result, and a follow result (code 2) blocks later pin
 * results. While started, it listens on the default EventBus for update messages and shows a
 * non-cancelable dialog whose button opens the store page. A back-stack listener keeps the title
 * in step with the top fragment's tag.
 */
package jp.draneno.app.presentation.timeline

import app.account.AccountRepository
import app.account.TrackingRepository
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.auth.AuthViewModel
import app.main.DismissEvent
import app.main.BaseActivity
import app.main.TextHolder
import app.blog.ui.BlogFragment
import app.blog.ui.CoordinateTagSelectionViewModel
import app.blog.ui.SearchResultBlogTagFragment
import app.blog.ui.SearchResultCoordinateTagFragment
import app.blog.ui.ShopDetailFragment
import app.blog.ui.StaffFragment
import app.blog.ui.TagSelectionViewModel
import app.cart.ItemLink
import com.pal.shopapp.R
import app.databinding.PlainFrameSecondBinding
import app.extension.addFragment
import app.extension.runFragmentTransaction
import app.extension.unescapeNewlines
import app.filter.SearchScreen
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.search.SearchProductResultActivity
import jp.draneno.app.presentation.timeline.detail.BrandFragment
import jp.draneno.app.presentation.timeline.detail.CoordinateFragment
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import jp.draneno.app.presentation.web.WebViewActivity
import app.launch.IntentHelper
import app.launch.StartupGate
import app.model.BlogData
import app.model.BrandData
import app.model.CoordinateData
import model.LinkData
import app.model.ShopData
import app.model.StaffData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap
import app.ui.TimelineDetailViewModel

class TimelineDetailActivity : BaseActivity() {

    private val viewModel: TimelineDetailViewModel by viewModel()
    private val commonViewModel: AuthViewModel by viewModel()
    private val followViewModel: CoordinateTagSelectionViewModel by viewModel()
    private val pinViewModel: TagSelectionViewModel by viewModel()
    private val preferences: AccountRepository by inject()
    private val eventTracker: TrackingRepository by inject()

    /**
     * Holds the one update dialog, so that a second message is ignored while it is showing and so
     * that a DismissEvent or onDestroy can close it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Only onFollowResult changes this, setting it to 2. It starts as RESULT_OK (-1) and is saved
     * and restored so that follow precedence survives recreation.
     */
    private var result = Activity.RESULT_OK

    private lateinit var binding : PlainFrameSecondBinding

    /**
     * Fires on every push or pop of the fragment back stack, so the title follows whichever
     * fragment is now on top.
     */
    private val mOnBackStackChangedListener = FragmentManager.OnBackStackChangedListener { refreshTitle() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TextHolder?) {
        // Keeps update dialogs from stacking when several messages arrive.
        if (alertDialog?.isShowing == true) {
            return
        }
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update)) { dialog, which -> onUpdateConfirmed(dialog, which) }
        // A null event or null text gives a dialog with no message. Otherwise escaped newlines in
        // the text are unescaped before display.
        val message = if (event?.text != null) {
            event.text.unescapeNewlines()
        } else null
        builder.setMessage(message)
        alertDialog = builder.create()
        alertDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(event: DismissEvent?) {
        alertDialog?.dismiss()
    }

    private fun onUpdateConfirmed(dialog: DialogInterface, which: Int) {
        IntentHelper.openStorePage(this)
    }

    override fun onPause() {
        super.onPause()
        // Registration happens in both onStart and onResume and is guarded by isRegistered,
        // because EventBus throws on a second register. The guard lets pause then resume register
        // again.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Runs on every resume, not only the first one.
        StartupGate.refreshSession(preferences, this)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Without this, a recreated activity would forget that a follow result was set, and pin or
        // product-detail results could overwrite it.
        outState.putInt(_STATE_RESULT_CODE, result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_detail)
        setupActionBar(true)

        // Registered before any fragment is added, so the initial add also refreshes the title.
        supportFragmentManager.addOnBackStackChangedListener(mOnBackStackChangedListener)

        observeViewModels()

        // On recreation the fragment manager restores the fragments itself. Only the result code
        // and the title need restoring, because the setTitle calls in showContentFromData are not
        // replayed.
        if (savedInstanceState == null) {
            handleIntentData()
        } else {
            result = savedInstanceState.getInt(_STATE_RESULT_CODE)
            refreshTitle()
        }
    }

    override fun onDestroy() {
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroy()

        supportFragmentManager.removeOnBackStackChangedListener(mOnBackStackChangedListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the product detail screen is started with REQUEST_CODE, so other results are
        // ignored.
        if (requestCode == REQUEST_CODE) {
            val items = data?.let {
                // API 33 and newer use the typed getter. Older versions cast the untyped extra,
                // and a value of the wrong type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(_EXTRA_RESULT_PIN_ITEMS, HashMap::class.java)
                } else {
                    it.getSerializableExtra(_EXTRA_RESULT_PIN_ITEMS) as? HashMap<*, *>
                }
            }
            // The returned map is assumed to hold String keys and Boolean values and is merged
            // into the pin selections.
            if (items is HashMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                pinViewModel.selections.selectAll(items as HashMap<String, Boolean>)
            }
            // The detail screen's own result code and data become this screen's result as they
            // are, unless a follow result (2) was already set.
            if (result != 2) {
                setResult(resultCode, data)
            }
        }
    }

    // A follow change (result code 2) takes precedence over a pin change (result code 1).
    private fun onFollowResult(map: HashMap<*, *>?) {
        // An empty map means nothing changed and is skipped. A null map still sets result 2, with
        // a null extra.
        if (map != null && map.isEmpty()) {
            return
        }
        result = 2
        setResult(result, Intent().putExtra(_EXTRA_RESULT_FOLLOW_ITEMS, map))
    }

    private fun onPinResult(map: HashMap<*, *>?) {
        if (map != null && map.isEmpty()) {
            return
        }
        // Once a follow result has been set, pin changes no longer replace it.
        if (result == 2) {
            return
        }
        // RESULT_FIRST_USER is 1, the pin result code. The result field is left unchanged, so pins
        // never block a later follow result.
        setResult(Activity.RESULT_FIRST_USER, Intent().putExtra(_EXTRA_RESULT_PIN_ITEMS, map))
    }

    private fun onLinkClicked(it: LinkData?) {
        if (it != null) {
            // A link without a URL does nothing.
            val url = it.url ?: return
            // URIs that ItemLink recognises open product detail, whose result comes back through
            // onActivityResult. Any other URL opens in the web view.
            val selection = ItemLink.fromUri(Uri.parse(url), this)
            if (selection == null) {
                startActivity(WebViewActivity.createIntent(this, url))
            } else {
                startActivityForResult(ProductDetailActivity.createIntent(this, DetailEvent.DetailItemSelected(selection)), REQUEST_CODE)
            }
        }
    }

    private fun refreshTitle() {
        // With no fragment in the container, the title is left as it is.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.content)
                ?: return
        // Detail fragments are tagged with the type name. Tag-search fragments are tagged with the
        // coordinate tag string or the blog tag name, so the else branch shows that tag as the
        // title. BRAND leaves the title alone so the brand name set in onBrandLoaded stays.
        when (fragment.tag) {
            TimelineDetailType.COORDINATE.name -> setTitle(R.string.screen_coordinate)
            TimelineDetailType.BLOG.name -> setTitle(R.string.screen_blog)
            TimelineDetailType.STAFF.name -> setTitle(R.string.screen_staff)
            TimelineDetailType.SHOP.name -> setTitle(R.string.screen_shop)
            TimelineDetailType.BRAND.name -> {}
            else -> setTitle(fragment.tag)
        }
    }

    private fun handleIntentData() {
        val intentData = intent

        // Same version split as in onActivityResult.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intentData.getParcelableExtra(_EXTRA_DATA, DetailEvent::class.java)
        } else  {
            intentData.getParcelableExtra<Parcelable>(_EXTRA_DATA) as? DetailEvent
        }

        // Any other DetailEvent is ignored, which leaves the container empty.
        if (data is DetailEvent.DisplaySelected) {
            showContentFromData(data)
        }
    }

    private fun showContentFromData(displaySelected: DetailEvent.DisplaySelected) {
        // The QR flag changes the factory only for BRAND, SHOP and STAFF. COORDINATE and BLOG
        // ignore it.
        val fromQrCode = intent.getBooleanExtra(_EXTRA_FROM_QR, false)
        when (displaySelected.type) {
            // No title is set here for a brand. The title comes from onBrandLoaded or stays as it
            // was.
            TimelineDetailType.BRAND -> {
                val fragment = if (fromQrCode) {
                    BrandFragment.newInstanceFromQr(displaySelected.resourceId)
                } else {
                    BrandFragment.newInstance(displaySelected.resourceId)
                }

                addFragment(fragment, R.id.content, displaySelected.type.name)
            }
            TimelineDetailType.COORDINATE -> {
                addFragment(
                    CoordinateFragment.newInstance(displaySelected.resourceId),
                    R.id.content,
                    displaySelected.type.name
                )
                setTitle(R.string.screen_coordinate)
            }
            TimelineDetailType.SHOP -> {
                val fragment = if (fromQrCode) {
                    ShopDetailFragment.newInstanceFromQr(displaySelected.resourceId)
                } else {
                    ShopDetailFragment.newInstance(displaySelected.resourceId)
                }
                addFragment(fragment, R.id.content, displaySelected.type.name)
                setTitle(R.string.screen_shop)
            }
            TimelineDetailType.BLOG -> {
                addFragment(BlogFragment.newInstance(displaySelected.resourceId), R.id.content, displaySelected.type.name)
                setTitle(R.string.screen_blog)
            }
            TimelineDetailType.STAFF -> {
                val fragment = if (fromQrCode) {
                    StaffFragment.newInstanceFromQr(displaySelected.resourceId)
                } else {
                    StaffFragment.newInstance(displaySelected.resourceId)
                }

                addFragment(fragment, R.id.content, displaySelected.type.name)
                setTitle(R.string.screen_staff)
            }
        }
    }

    /**
     * Always uses the non-QR factories and pushes on top of the current fragment, tagged with
     * type.name. Back returns to the previous detail.
     */
    private fun showContent(type : TimelineDetailType, id : String) {
        val fragment: Fragment = when (type) {
            TimelineDetailType.BRAND -> {
                BrandFragment.newInstance(id)
            }
            TimelineDetailType.COORDINATE -> {
                CoordinateFragment.newInstance(id)
            }
            TimelineDetailType.SHOP -> {
                ShopDetailFragment.newInstance(id)
            }
            TimelineDetailType.BLOG -> {
                BlogFragment.newInstance(id)
            }
            TimelineDetailType.STAFF -> {
                StaffFragment.newInstance(id)
            }
        }

        runFragmentTransaction {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(R.id.content, fragment, type.name)
            // Recording the transaction with a null name means back pops just this fragment and
            // the listener refreshes the title.
            addToBackStack(null)
        }
    }

    private fun observeViewModels() {
        // Each change in follow selections is passed to onFollowResult, which applies the
        // empty-map and precedence rules.
        followViewModel.selections.observe(this) {
            onFollowResult(it)
        }

        // Pin selections, including those merged in from product detail results, go through
        // onPinResult.
        pinViewModel.selections.observe(this) {
            onPinResult(it)
        }

        // The load events below each push a new detail fragment for the loaded item's id.
        viewModel.linkSelected.observe(this, ::onLinkClicked)

        viewModel.coordinateEvent.observe(this, ::onCoordinateLoaded)

        viewModel.blogEvent.observe(this, ::onBlogLoaded)

        viewModel.staffEvent.observe(this, ::onStaffLoaded)

        viewModel.brandEvent.observe(this, ::onBrandLoaded)

        viewModel.shopEvent.observe(this) {
            onShopLoaded(it)
          }

        viewModel.coordinateTagEvent.observe(this) {
            if (it != null) {
                runFragmentTransaction {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // The tag string is both the fragment argument and its fragment tag, so
                    // refreshTitle shows it as the title.
                    add(R.id.content, SearchResultCoordinateTagFragment.newInstance(it), it)
                    addToBackStack(null)
                }
            }
        }

        viewModel.blogTagEvent.observe(this) {
            if (it != null) {
                runFragmentTransaction {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // The blog tag's name serves as the fragment tag and so becomes the title.
                    add(R.id.content, SearchResultBlogTagFragment.newInstance(it), it.name)
                    addToBackStack(null)
                }
            }
        }

        commonViewModel.brandSearch
            .observe(this) {
                // Brand searches leave this screen for the product search results, with
                // BRAND_DETAIL as the source screen.
                startActivity(SearchProductResultActivity.createIntent(this, it, SearchScreen.BRAND_DETAIL))
            }
    }

    private fun onCoordinateLoaded(it: CoordinateData?) {
        if (it != null) {
            showContent(TimelineDetailType.COORDINATE, it.id)
        }
    }

    private fun onBlogLoaded(it: BlogData?) {
        if (it != null) {
            showContent(TimelineDetailType.BLOG, it.id)
        }
    }

    private fun onStaffLoaded(it: StaffData?) {
        if (it != null) {
            // Staff are keyed by staffId, not by a plain id as the other types are.
            showContent(TimelineDetailType.STAFF, it.staffId)
        }
    }

    private fun onShopLoaded(it: ShopData?) {
        if (it != null) {
            showContent(TimelineDetailType.SHOP, it.id)
        }
    }

    private fun onBrandLoaded(it: BrandData?) {
        if (it != null) {
            showContent(TimelineDetailType.BRAND, it.id)
            // The title is set directly because refreshTitle skips BRAND tags, so the listener
            // firing after the push does not replace the brand name.
            setTitle(it.name)
        }
    }

    companion object {
        /**
         * Identifies product detail results in onActivityResult.
         */
        private const val REQUEST_CODE = 100

        private const val _EXTRA_FROM_QR = "_extra_from_qr"

        private const val _EXTRA_DATA = "_extra_data"

        private const val _EXTRA_RESULT_PIN_ITEMS = "_extra_result_pin_items"

        private const val _EXTRA_RESULT_FOLLOW_ITEMS = "_extra_result_follow_items"

        /**
         * Bundle key for the saved result code.
         */
        private const val _STATE_RESULT_CODE = "_result_code"

        /**
         * Wraps the id and type in a DisplaySelected event, which is the only event
         * handleIntentData acts on.
         */
        fun createIntent(context: Context, id: String, type : TimelineDetailType) : Intent {
            return Intent(context, TimelineDetailActivity::class.java)
                .putExtra(_EXTRA_DATA, DetailEvent.DisplaySelected(id, type))
        }

        /**
         * Marks the launch as coming from a QR code, which switches brand, shop and staff to their
         * QR factories. The event must be a DisplaySelected to show anything.
         */
        fun createQrIntent(context: Context, data: DetailEvent) : Intent {
            return Intent(context, TimelineDetailActivity::class.java)
                .putExtra(_EXTRA_DATA, data)
                .putExtra(_EXTRA_FROM_QR, true)
        }

        /**
         * Same as createDataIntent, with no QR flag set.
         */
        fun createIntent(context: Context, data: DetailEvent): Intent = createDataIntent(context, data)

        fun createDataIntent(context: Context, detailEvent: DetailEvent): Intent {
            return Intent(context, TimelineDetailActivity::class.java)
                .putExtra(_EXTRA_DATA, detailEvent)
        }
    }

    /**
     * The constant names are used as fragment tags and are matched in refreshTitle.
     */
    enum class TimelineDetailType {
        STAFF,
        COORDINATE,
        BLOG,
        BRAND,
        SHOP,
    }
}
