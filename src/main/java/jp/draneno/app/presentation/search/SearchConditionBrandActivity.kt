/*
 * Hosts the multi-brand selection fragment, passing it the preselected brands and the
 * selection-limit flag read from the intent extras that createIntent writes.
 */
package jp.draneno.app.presentation.search

import app.main.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.FrameHeaderBinding
import app.extension.replaceFragment
import app.model.BrandData

class SearchConditionBrandActivity : BaseActivity() {

    private lateinit var binding: FrameHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_condition_brand)
        setupActionBar(true)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) {
            showBrandFragment()
        }
    }

    private fun showBrandFragment() {
        // API 33 and later use the typed overload; older versions fall back to the untyped call.
        val brands = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("_extra_multi_brands", BrandData::class.java)
        } else {
            intent.getParcelableArrayListExtra<BrandData>("_extra_multi_brands")
        }
        val needsSelectionLimit = if (Build.VERSION.SDK_INT >= 33) {
            // The Boolean was stored boxed, so the object type is requested; a missing or
            // wrong-typed extra gives false.
            intent.getSerializableExtra("_extra_needs_selection_limit", Boolean::class.javaObjectType)
        } else {
            intent.getSerializableExtra("_extra_needs_selection_limit") as? Boolean
        } ?: false
        replaceFragment(SearchConditionBrandMultiFragment.newInstance(brands, needsSelectionLimit), R.id.content)
    }

    companion object {
        fun createIntent(context: Context, brands: List<BrandData>?, needsSelectionLimit: Boolean = false): Intent {
            return Intent(context, SearchConditionBrandActivity::class.java)
                .putParcelableArrayListExtra("_extra_multi_brands", brands?.let { ArrayList(it) })
                .putExtra("_extra_needs_selection_limit", needsSelectionLimit)
        }
    }
}
