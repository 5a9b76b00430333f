/*
 * Hosts the product search screen: it reads search params and an entry mode from its intent, shows
 * a SearchFragment, and relays sub-screen navigation. Events from the Koin-provided
 * ShopSearchViewModel open the main category, sub category and brand pickers for a result, and
 * onActivityResult routes each request code back to SearchProductViewModel. Both view models are
 * resolved lazily on first access.
 */
package jp.draneno.app.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.databinding.FrameContentBinding2
import app.extension.replaceFragment
import app.filter.FloatingActionMode
import app.main.BaseActivity
import app.params.ProductSearchParams
import com.pal.shopapp.R

class SearchProductActivity : BaseActivity() {

    private lateinit var binding: FrameContentBinding2
    /**
     * Koin is queried on first access rather than at construction.
     */
    private val filterViewModel by lazy(FilterViewModelInitializer(this))
    private val productViewModel by lazy(ProductViewModelInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_product)
        setupActionBar(true)
        // The request codes used here (30, 40, 20) must match the branches in onActivityResult,
        // which route each picker's result to productViewModel.
        filterViewModel.confirmDialogEvent.observe(this) { mainCategory ->
            startActivityForResult(
                SearchConditionMainCategoryActivity.newIntent(this, mainCategory?.code),
                30
            )
        }
        filterViewModel.toastEvent.observe(this) { (categoryId, subCategoryId) ->
            startActivityForResult(
                SearchConditionSubCategoryActivity.newIntent(this, categoryId, subCategoryId),
                40
            )
        }
        filterViewModel.historyShops.observe(this) {
            startActivityForResult(SearchConditionBrandActivity.createIntent(this, it), 20)
        }
        initFromIntent()
    }

    private fun initFromIntent() {
        // API 33 以降は型指定の取得 API を使う
        val sdkInt = Build.VERSION.SDK_INT
        // Both branches yield null when the extra is absent; params may legitimately be missing,
        // since createIntent only adds it when non-null.
        val params = if (sdkInt >= 33) {
            intent.getParcelableExtra("_extra_c21params", ProductSearchParams::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("_extra_c21params") as? ProductSearchParams
        }
        val fromType = if (sdkInt >= 33) {
            intent.getSerializableExtra("_extra_from_type", FloatingActionMode::class.java)
        } else {
            intent.getSerializableExtra("_extra_from_type") as? FloatingActionMode
        }
        // The from type is required: a missing extra throws here, while null params pass through
        // to the fragment.
        val fragment = SearchFragment.newInstance(fromType!!, params)
        replaceFragment(fragment, R.id.content)

        supportActionBar?.setTitle(resources.getString(R.string.screen_filter_product))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 10 is routed to onConditionResult; unknown codes fall through to the base
        // activity.
        when (requestCode) {
            10 -> productViewModel.onConditionResult(resultCode,data)
            20 -> productViewModel.onBrandsResult(resultCode,data)
            30 -> productViewModel.onMainCategoryResult(resultCode, data)
            40 -> productViewModel.onSubCategoryResult(resultCode,data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object Launcher {
        fun createIntent(
            context: Context,
            params: ProductSearchParams?,
            from: FloatingActionMode
        ): Intent {
            val intent = Intent(context, SearchProductActivity::class.java)
            // The entry mode is always stored, matching the non-null read in initFromIntent.
            intent.putExtra("_extra_from_type", from)
            params?.let { intent.putExtra("_extra_c21params", params) }
            return intent
        }
    }
}
