/*
 * Displays coordinate search results in a single fragment: newIntent writes the search params and
 * a ProductListMode under fixed keys, and onCreate sets the content view and calls
 * setupActionBar(true). It then attaches a CoordinateResultFragment made from that mode to
 * R.id.content.
 */
package jp.draneno.app.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.FrameOnlyBinding
import app.extension.addFragment
import app.filter.ProductListMode
import app.main.BaseActivity
import app.params.SearchAllCoordinateParams

class HomeCoordinateResultActivity : BaseActivity() {

    private lateinit var binding: FrameOnlyBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_coordinate_result)
        setupActionBar(true)
        addResultFragment()
    }

    private fun addResultFragment() {
        // The extra is read with the typed overload from API 33 on and with the deprecated untyped
        // call plus as? below that, and both give null when the key is absent.
        val fromType: ProductListMode? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_from_type", ProductListMode::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getSerializableExtra("_from_type") as? ProductListMode
        }

        // A null mode leaves R.id.content empty, and a fragment already there after recreation is
        // kept rather than duplicated.
        if (fromType != null) {
            if (supportFragmentManager.findFragmentById(R.id.content) == null) {
                addFragment(
                    CoordinateResultFragment.newFragment(fromType),
                    R.id.content
                )
            }
        }
    }

    companion object {

        fun newIntent(context: Context, param: SearchAllCoordinateParams, fromType: ProductListMode): Intent {
            return Intent(context, HomeCoordinateResultActivity::class.java)
                .putExtra("_extra_coordinate_params", param)
                .putExtra("_from_type", fromType)
        }
    }

}
