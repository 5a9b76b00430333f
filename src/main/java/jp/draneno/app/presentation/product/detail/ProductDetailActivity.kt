/*
 * Shows one product's detail in a fragment and reports pin selections back to the launching
 * screen. The launch extra is a DetailEvent, but only the DetailItemSelected variant yields a
 * fragment, and its detailItem feeds ProductDetailFragment.create. A TagSelectionViewModel's
 * selections map is observed for the activity's lifetime, and each change is copied into the
 * activity result.
 */
package jp.draneno.app.presentation.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.main.BaseActivity
import com.pal.shopapp.R
import app.databinding.FrameBinding4
import app.extension.replaceFragment
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.blog.ui.TagSelectionViewModel
import java.util.HashMap

class ProductDetailActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, data: DetailEvent): Intent {
            return Intent(context, ProductDetailActivity::class.java)
                    .putExtra("_extra_data", data)
        }

        private fun onPinItemsChanged(activity: ProductDetailActivity, pinItems: HashMap<*, *>?) {
            // Only a non-null empty map is skipped. A null map still sets the result with a null
            // extra, and any filled map overwrites the previous result, so the caller sees the
            // last value that passed this check.
            if (pinItems != null && pinItems.isEmpty()) return
            activity.setResult(Activity.RESULT_FIRST_USER, Intent().putExtra("_extra_result_pin_items", pinItems))
        }
    }

    /** @see onCreate */
    private lateinit var binding: FrameBinding4

    private fun showProductFragment() {
        // Any other DetailEvent variant, or a missing extra, gives null and leaves the container
        // empty.
        val detailItemSelected = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("_extra_data", DetailEvent.DetailItemSelected::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("_extra_data") as? DetailEvent.DetailItemSelected
        }
        if (detailItemSelected != null) {
            replaceFragment(ProductDetailFragment.create(detailItemSelected.detailItem), R.id.content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        showProductFragment()
        observePinItems()
    }

    /** @see Companion.onPinItemsChanged */
    private fun observePinItems() = viewModel.selections.observe(this) { onPinItemsChanged(this, it) }

    private val viewModelLazy = viewModel<TagSelectionViewModel>()

    private val viewModel: TagSelectionViewModel
        get() = viewModelLazy.value
}
