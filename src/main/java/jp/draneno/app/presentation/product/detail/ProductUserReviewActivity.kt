/*
 * Shows a paged list of user reviews for one item, with the review count in the action bar title
 * and a floating button that hides while scrolling down and reappears while scrolling up. The item
 * and the starting search params arrive as intent extras. The view model is built with the item,
 * gets the params in observeViewModel, and is then added as a lifecycle observer so that its
 * ON_CREATE handler loads the first page. A searchUserReviewEvent opens SearchUserReviewActivity
 * for result, and params returned from it replace the view model's params and trigger a refresh.
 */
package jp.draneno.app.presentation.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cart.SearchUserReviewItem
import app.databinding.ProductUserReviewBinding
import app.main.BaseActivity
import app.params.UserReviewParams
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductUserReviewActivity : BaseActivity() {

    private lateinit var binding: ProductUserReviewBinding

    /**
     * Created lazily on first access, which is setViewModel in onCreate. If the "_extra_data"
     * extra is missing or has another type, null is passed as the item.
     */
    private val viewModel: ProductUserReviewViewModel by viewModel {
        parametersOf(intent.getSerializableExtra("_extra_data") as? SearchUserReviewItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_user_review)
        binding.setViewModel(viewModel)
        binding.reviewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The 5-pixel threshold ignores small jitters: a dy of 3 leaves the button as it
                // is, while a dy of 8 hides it.
                if (dy > 5) {
                    if (binding.fab.isShown) {
                        binding.fab.hide()
                    }
                }
                if (dy < -5) {
                    if (!binding.fab.isShown) {
                        binding.fab.show()
                    }
                }
            }
        })
        setupActionBar(true)
        observeViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the one used by startActivityForResult in observeViewModel.
        // Cancelled results and other codes are ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val params = data?.getSerializableExtra("_search_user_review_request_code") as? UserReviewParams
            if (null != params) {
                // The new params are set before refresh so that getSource fetches with the filters
                // chosen on the search screen.
                viewModel.params = params
                viewModel.refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    private fun observeViewModel() {
        // API 33 and above use the typed getSerializableExtra, and older versions cast the result.
        // If the extra is absent, the method returns here, so no observers are attached, the
        // lifecycle observer is never added and the first load does not run.
        val params = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("_extra_user_review_params", UserReviewParams::class.java) else intent.getSerializableExtra("_extra_user_review_params") as? UserReviewParams)
            ?: return
        viewModel.params = params
        viewModel.itemCountData.observe(this) { count: Int ->
            supportActionBar?.let {
                val title = getString(R.string.product_user_review_title)
                // The title resource is a format pattern that takes the count. For example, 12
                // reviews fill its placeholder with 12.
                it.title = String.format(title, count)
            }
        }
        viewModel.searchUserReviewEvent.observe(this) { item: SearchUserReviewItem ->
            val p: UserReviewParams? = if (viewModel.hasParams()) viewModel.params else null
            startActivityForResult(SearchUserReviewActivity.createIntent(this, item, p), 10)
        }
        // Adding the observer delivers ON_CREATE, which runs refresh, so params must already be
        // assigned at this point.
        lifecycle.addObserver(viewModel)
    }

    companion object {
        fun createIntent(context: Context, searchUserReviewItem: SearchUserReviewItem, userReviewParams: UserReviewParams): Intent {
            return Intent(context, ProductUserReviewActivity::class.java)
                    .putExtra("_extra_data", searchUserReviewItem)
                    .putExtra("_extra_user_review_params", userReviewParams)
        }
    }
}
