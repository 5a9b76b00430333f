/*
 * Shows a product search result fragment built from launch extras and keeps the action bar title
 * in step with the search. onCreate subscribes to three view model events, then reads the
 * parcelled params and the source screen from the intent. It adds a SearchResultFragment only when
 * the content container is empty, then restores saved titles after recreation. A selected-shop
 * event opens SearchProductActivity for a result, and an OK result replaces the fragment with one
 * built from the returned params but the original source screen. searchTitle holds the
 * category-derived title that finish and refresh events put back on the action bar, and onResume
 * reports a screen view chosen by the source screen.
 */
package jp.draneno.app.presentation.search

import analytics.screen.ScreenName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.account.AnalyticsTracker
import app.databinding.AbstractFrameBinding2
import app.extension.addFragment
import app.extension.normalizeWhitespace
import app.extension.runFragmentTransaction
import app.filter.FloatingActionMode
import app.filter.SearchScreen
import app.main.BaseActivity
import app.params.ProductSearchParams
import app.search.ShopSearchViewModel
import com.pal.shopapp.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SearchProductResultActivity : BaseActivity() {

    private var binding: AbstractFrameBinding2? = null

    private val shopSearchViewModel: ShopSearchViewModel by lazy {
        getViewModel()
    }

    private val trackingRepository: AnalyticsTracker by lazy {
        get<AnalyticsTracker>()
    }

    /**
     * Set only by resolveTitle and by state restore; null makes onFinishEvent and onRefreshEvent
     * fall back to the generic search result string.
     */
    private var searchTitle: String? = null

    /**
     * Maps the entry screen to an analytics screen name; any other SearchScreen value sends no
     * event.
     */
    private fun trackScreen(fromSearchType: SearchScreen) {
        when (fromSearchType) {
            SearchScreen.FREE_WORD -> {
                this.trackingRepository.trackEventParam(
                    ScreenName.アイテム_検索結果,
                    "SearchProductResultActivity"
                )
            }

            SearchScreen.ITEM_CONDITION -> {
                this.trackingRepository.trackEventParam(
                    ScreenName.サーチ_アイテム検索結果,
                    "SearchProductResultActivity"
                )
            }

            SearchScreen.HOME -> {
                this.trackingRepository.trackEventParam(
                    ScreenName.ホーム_アイテム検索結果,
                    "SearchProductResultActivity"
                )
            }

            SearchScreen.PRODUCT_DETAIL -> {
                this.trackingRepository.trackEventParam(
                    ScreenName.アイテム詳細_アイテム検索結果,
                    "SearchProductResultActivity"
                )
            }

            SearchScreen.BRAND_DETAIL -> {
                this.trackingRepository.trackEventParam(
                    ScreenName.ブランド詳細_アイテム検索結果,
                    "SearchProductResultActivity"
                )
            }

            else -> {
            }
        }
    }

    /**
     * Returns the generic result string when categoryId is null or empty, otherwise the
     * whitespace-normalized categoryId, and records the same choice in searchTitle so later finish
     * and refresh events can put it back.
     */
    private fun resolveTitle(params: ProductSearchParams): String {
        return when {
            params.categoryId.isNullOrEmpty() -> {
                searchTitle = null
                getString(R.string.search_result)
            }

            else -> {
                val title = params.categoryId.normalizeWhitespace()
                searchTitle = title
                title
            }
        }
    }

    private fun initFromIntent() {

        // API 33 added the typed getParcelableExtra; older versions use the untyped overload with
        // a safe cast. Missing or mistyped params make the method return before any fragment or
        // title is set.
        val itemParams: ProductSearchParams = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("_extra_item_params", ProductSearchParams::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("_extra_item_params") as? ProductSearchParams
        }) ?: return

        // The source screen is required: a missing extra makes the !! throw NullPointerException.
        val fromSearchType: SearchScreen = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_from_type", SearchScreen::class.java)
        } else {
            intent.getSerializableExtra("_extra_from_type") as? SearchScreen
        })!!

        val fragment = SearchResultFragment.newInstance(
            params = itemParams,
            type = fromSearchType
        )

        // A non-empty keyword wins, and then resolveTitle is skipped, so searchTitle stays null on
        // first creation.
        supportActionBar?.let { tb ->
            tb.setTitle(
                if (itemParams.keyword.isNullOrEmpty()) resolveTitle(itemParams) else itemParams.keyword
            )
        }

        // After recreation the fragment manager has already restored the previous fragment into
        // R.id.content, so adding again would stack a second one; the new instance is then simply
        // unused.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(
                fragment,
                R.id.content
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the filter screen started by onSelectedShop with PROCEED_FILTER is handled;
        // cancelled results change nothing.
        if (requestCode == PROCEED_FILTER && resultCode == Activity.RESULT_OK) {

            val itemParams: ProductSearchParams = data?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableExtra("_extra_item_params", ProductSearchParams::class.java)
                } else {
                    it.getParcelableExtra<Parcelable>("_extra_item_params") as? ProductSearchParams
                }
            } ?: return

            // Read from the activity's own launch intent, not from data, so the fragment type
            // stays that of the original entry screen.
            val fromSearchType: SearchScreen = (if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("_extra_from_type", SearchScreen::class.java)
            } else {
                intent.getSerializableExtra("_extra_from_type") as? SearchScreen
            })!!

            val fragment = SearchResultFragment.newInstance(
                params = itemParams,
                type = fromSearchType
            )

            // Unlike initFromIntent, the keyword is ignored here and the title always comes from
            // categoryId.
            supportActionBar?.let { tb ->
                tb.setTitle(resolveTitle(itemParams))
            }

            // Replace rather than add, so the filtered results take the place of the current
            // fragment instead of stacking over it.
            runFragmentTransaction {
                replace(
                    R.id.content,
                    fragment
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView<AbstractFrameBinding2>(
            this,
            R.layout.activity_search_product_result
        )

        shopSearchViewModel.finishEvent.observe(this) {
            onFinishEvent()
        }

        // Each emitted params value opens the filter screen for a result through onSelectedShop.
        shopSearchViewModel.selectedShop.observe(this) {
            onSelectedShop(it)
        }

        shopSearchViewModel.refreshEvent.observe(this) {
            onRefreshEvent()
        }

        setupActionBar(true)
        initFromIntent()

        // After recreation the restored fragment may hold filtered results, so the titles saved
        // with it take precedence over those built from the launch params.
        if (savedInstanceState != null) {
            searchTitle = savedInstanceState.getString("_state_search_title")
            savedInstanceState.getCharSequence("_state_title")?.let { title ->
                supportActionBar?.title = title
            }
        }
    }

    /**
     * Both values are needed because the visible title may be a keyword, which searchTitle never
     * holds.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("_state_search_title", searchTitle)
        outState.putCharSequence("_state_title", supportActionBar?.title)
    }

    /**
     * Runs on every resume, including the return from the filter screen, so each return sends
     * another screen event.
     */
    override fun onResume() {
        super.onResume()

        this.trackScreen(
            fromSearchType = (if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("_extra_from_type", SearchScreen::class.java)
            } else {
                intent.getSerializableExtra("_extra_from_type") as? SearchScreen
            })!!
        )
    }

    /**
     * Drops any keyword title: a search for "shoes" with no category first shows "shoes", and
     * after this event shows the generic search result string.
     */
    private fun onFinishEvent() {
        supportActionBar?.let { tb ->
            tb.setTitle(if (searchTitle.isNullOrEmpty()) getString(R.string.search_result) else searchTitle)
        }
    }

    private fun onSelectedShop(item: ProductSearchParams) {

        val searchDetail = SearchProductActivity.createIntent(
            context = this,
            params = item,
            from = FloatingActionMode.FAB_FILTER_RESULT
        )

        this.startActivityForResult(searchDetail, PROCEED_FILTER)

    }

    /**
     * Same title rule as onFinishEvent, so a refresh also replaces a keyword title with the
     * category or generic title.
     */
    private fun onRefreshEvent() {
        supportActionBar?.let { tb ->
            tb.setTitle(if (searchTitle.isNullOrEmpty()) getString(R.string.search_result) else searchTitle)
        }
    }

    companion object {
        /**
         * Request code that ties startActivityForResult in onSelectedShop to the check in
         * onActivityResult.
         */
        private const val PROCEED_FILTER = 100

        /**
         * The extra keys must match those read in initFromIntent, onActivityResult and onResume;
         * leaving out fromType makes those reads throw.
         */
        fun createIntent(context: Context, params: ProductSearchParams, fromType: SearchScreen): Intent {
            return Intent(
                context, SearchProductResultActivity::class.java
            ).putExtra(
                "_extra_item_params", params
            ).putExtra(
                "_extra_from_type", fromType
            )
        }
    }
}
