/*
 * Hosts the search pager. On first creation it places a SearchPagerFragment in the content
 * container. Its menu has an online-store item that opens, in WebViewActivity, the URL supplied by
 * the injected GoogleAnalytics. createIntent packs a SearchTabCondition into four extras, and its
 * context parameter is typed MainActivity, so only that activity can build the launch intent.
 */
package jp.draneno.app.presentation.menu.search

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.data.GoogleAnalytics
import app.databinding.FrameBinding
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.search.SearchPagerFragment
import jp.draneno.app.presentation.web.WebViewActivity
import app.main.BaseActivity
import app.filter.SearchTabCondition
import org.koin.android.ext.android.inject
import app.extension.addFragment

class SearchContentsActivity : BaseActivity() {

    /**
     * Tab identifiers that the settings screen's search handlers pass to openSearchContents.
     */
    enum class SearchTabType {
        SHOP,
        STAFF,
        ITEM,
        COORDINATE,
        BLOG
    }

    /**
     * Koin injects this lazily. Here it is used only to supply the online-store URL.
     */
    private val viewModel: GoogleAnalytics by inject()
    private lateinit var binding: FrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_contents)
        setupActionBar(true)
        showInitialFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The let { true } turns the Unit returned by startActivity into true, which tells the
     * framework the item was handled. Any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_online_store -> startActivity(
            WebViewActivity.createIntent(
                this,
                viewModel.getOnlineStoreUrl()
            )
        ).let { true }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showInitialFragment() {
        // After a configuration change, the fragment manager restores the existing fragment into
        // R.id.content. Adding only when the container is empty keeps a second pager from being
        // stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(SearchPagerFragment.newInstance(0, true, null), R.id.content)
        }
    }

    companion object {

        fun createIntent(context: MainActivity, params: SearchTabCondition) =
            Intent(context, SearchContentsActivity::class.java).apply {
                // The keys do not follow the field order: secondCondition goes under the shop key
                // and condition under the staff key.
                putExtra("extra_tab_type", params.searchTabType)
                putExtra("extra_tab_type_search", params.tabInfo)
                putExtra("extra_shop_brand_condition", params.secondCondition)
                putExtra("extra_staff_brand_condition", params.condition)
            }
    }
}
