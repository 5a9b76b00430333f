/*
 * Opens a screen that holds a coordinate result fragment in a single container under an action
 * bar. createIntent puts the product code under its own extra key, and onCreate inflates the
 * layout and adds the fragment.
 */
package jp.draneno.app.presentation.product.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.main.BaseActivity
import com.pal.shopapp.R
import app.databinding.FrameContainerBinding4
import app.extension.addFragment
class ProductCoordinateResultActivity : BaseActivity() {

    companion object {

        // 連携結果商品画面へのIntent を取得する
        fun createIntent(context: Context, productCode: String): Intent {
            return Intent(context, ProductCoordinateResultActivity::class.java)
                    .putExtra("_extra_coordinate_params", productCode)
        }
    }

    /** @see onCreate */
    private lateinit var binding: FrameContainerBinding4

    private fun addCoordinateFragment() {
        // The fragment is added only while R.id.content is empty, because after recreation the
        // fragment manager has already restored it and a second add would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(
                    ProductCoordinateResultFragment.newInstance(),
                    R.id.content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_coordinate_result)
        setupActionBar(true)
        addCoordinateFragment()
    }
}
