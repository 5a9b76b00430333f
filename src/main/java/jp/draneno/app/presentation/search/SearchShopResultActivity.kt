/*
 * Shows shop search results. The Activity reads the SearchShopParams extra written by
 * createIntent, sets the layout and action bar, then adds a ShopSearchResultFragment built from
 * those params into R.id.content.
 */
package jp.draneno.app.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.PanelFrameBinding
import app.extension.addFragment
import app.main.BaseActivity
import app.params.SearchShopParams
import com.pal.shopapp.R

class SearchShopResultActivity : BaseActivity() {

    /**
     * Lazy, so the extra is first read in addResultFragment. It is null when the extra is missing
     * or has another type, and the !! there then throws.
     */
    private val params: SearchShopParams? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("_extra_shop_params", SearchShopParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("_extra_shop_params") as? SearchShopParams
        }
    }

    private lateinit var binding: PanelFrameBinding

    private fun addResultFragment() {
        // After recreation the fragment manager restores the existing fragment, and this check
        // keeps a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(
                ShopSearchResultFragment.create(params!!),
                R.id.content
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_shop_result)
        setupActionBar(true)
        addResultFragment()
    }

    companion object {
        /**
         * The extra key must match the one read by params.
         */
        fun createIntent(context: Context, params: SearchShopParams): Intent {
            return Intent(context, SearchShopResultActivity::class.java).putExtra(
                "_extra_shop_params",
                params
            )
        }
    }
}
