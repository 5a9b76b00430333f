/*
 * Hosts HomeRecommendResultFragment in R.id.content, built for the ListKind passed in the intent.
 * createIntent stores the brand and ListKind extras. onCreate sets the content view and action
 * bar, then openInitialFragment reads the ListKind back and adds the fragment.
 */
package jp.draneno.app.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutFrameBinding
import app.extension.addFragment
import app.filter.ListKind
import app.main.BaseActivity
import brand.DisplayBrand
import com.pal.shopapp.R

/**
 *　お店/ブランドのおすすめアイテムの detail page
 */
class HomeRecommendResultActivity : BaseActivity() {

    private lateinit var binding: LayoutFrameBinding

    private fun openInitialFragment() {
        val fromType = (when {
            // API 33 and up use the typed getSerializableExtra; older versions use the untyped
            // call with a safe cast.
            Build.VERSION.SDK_INT >= 33 -> intent.getSerializableExtra("_from_type", ListKind::class.java)
            else -> intent.getSerializableExtra("_from_type") as? ListKind
        }) as? ListKind
        // Without a ListKind extra, no fragment is added.
        fromType?.also {
            // After recreation the fragment manager restores the existing fragment, so a new one
            // is added only when the container is empty.
            if (supportFragmentManager.findFragmentById(R.id.content) == null) {
                addFragment(
                    HomeRecommendResultFragment.newInstance(fromType = it),
                    R.id.content,
                )
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_recommend_result)
        setupActionBar(true)
        openInitialFragment()

    }

    companion object {
        fun createIntent(context: Context, brand: DisplayBrand, fromType: ListKind): Intent {
            return Intent(context, HomeRecommendResultActivity::class.java)
                .putExtra("_extra_brand", brand)
                .putExtra("_from_type", fromType)
        }
    }
}
