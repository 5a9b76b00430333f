/*
 * Hosts the product history list: newIntent puts a DisplayBrand and a SolmeBex origin into the
 * Intent, and onCreate sets the layout, calls setupActionBar(true) and adds a
 * ProductHistoryFragment created from that origin.
 */
package jp.draneno.app.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import brand.DisplayBrand
import com.pal.shopapp.R
import app.databinding.FrameOkBinding
import app.extension.addFragment
import app.filter.SolmeBex
import app.main.BaseActivity

class HomeProductHistoryActivity : BaseActivity() {

    private lateinit var binding: FrameOkBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_history_result)
        setupActionBar(true)
        addResultFragment()
    }

    private fun addResultFragment() {
        // This uses the same version split as the sibling screens: the typed getSerializableExtra
        // from API 33, and otherwise the deprecated call with as?, which turns a wrong type into
        // null.
        val fromType: SolmeBex? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_from_type", SolmeBex::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getSerializableExtra("_from_type") as? SolmeBex
        }

        // The history fragment is only shown when the caller passed a SolmeBex.
        if (fromType != null) {
            // This guards against adding the fragment again on recreation, when the fragment
            // manager has already restored one into R.id.content.
            if (supportFragmentManager.findFragmentById(R.id.content) == null) {
                addFragment(ProductHistoryFragment.create(fromType), R.id.content)
            }
        }
    }

    companion object {

        fun newIntent(context: Context, brand: DisplayBrand, fromType: SolmeBex): Intent {
            return Intent(context, HomeProductHistoryActivity::class.java)
                .putExtra("_extra_brand", brand)
                .putExtra("_from_type", fromType)
        }
    }

}
