/*
 * Hosts the user review search screen. It reads the review item and any earlier params from its
 * launch intent and shows them in SearchUserReviewFragment. Six condition events from the shared
 * model each open SearchUserReviewConditionActivity with a fixed request code. When that screen
 * returns RESULT_OK, the chosen selection goes to SearchUserReviewViewModel.applyResult, which
 * maps the same code back to its condition. Observers are registered in onCreate before the
 * fragment is placed, and each resume records a screen view.
 */
package jp.draneno.app.presentation.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.cart.SearchUserReviewItem
import app.cart.SearchUserReviewSelection
import app.ui.coordinate.PlaceholderModel
import app.databinding.SecondFrameBinding
import app.extension.replaceFragment
import app.main.BaseActivity
import app.params.UserReviewParams
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchUserReviewActivity : BaseActivity() {

    private val sharedViewModel: PlaceholderModel by viewModel()
    private val viewModel: SearchUserReviewViewModel by viewModel()

    private lateinit var binding: SecondFrameBinding

    /**
     * Both extras are read with the keys createIntent writes. On API 33 and up the typed
     * getSerializableExtra is used; below that the untyped call with a safe cast is used, so a
     * value of the wrong type becomes null instead of a cast error.
     */
    private fun loadContent() {
        @Suppress("DEPRECATION")
        val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("_extra_data", SearchUserReviewItem::class.java)
        } else {
            intent.getSerializableExtra("_extra_data") as? SearchUserReviewItem
        }

        @Suppress("DEPRECATION")
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("_extra_params", UserReviewParams::class.java)
        } else {
            intent.getSerializableExtra("_extra_params") as? UserReviewParams
        }

        // The item is required, and the !! throws if that extra is missing or of another type.
        // Null params are passed on as they are. The fragment is replaced on every onCreate,
        // including after recreation.
        replaceFragment(
            SearchUserReviewFragment.newInstance(
                item!!,
                params
            ),
            R.id.content
        )
        supportActionBar?.title = resources.getString(R.string.screen_filter_product)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled condition screen leaves the current condition as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // An OK result with no data or no selection extra yields null, which applyResult stores,
        // clearing that condition.
        val selection = data?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("_user_review_condition_result_code", SearchUserReviewSelection::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("_user_review_condition_result_code") as? SearchUserReviewSelection
            }
        }
        // For example, a height pick returns with request code 10, so applyResult sets
        // heightCondition. A code outside 10 to 60 changes nothing.
        viewModel.applyResult(requestCode, selection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user_review)
        setupActionBar(true)
        // Request codes 10, 20, 30, 40, 50 and 60 stand for height, weight, foot size, size, color
        // and age, and must match the when branches in SearchUserReviewViewModel.applyResult.
        sharedViewModel.heightEvent.observe(this) { item ->
            startActivityForResult(
                SearchUserReviewConditionActivity.createIntent(
                    this,
                    item,
                    getString(R.string.user_review_height_title)
                ), 10
            )
        }
        sharedViewModel.weightEvent.observe(this) { item ->
            startActivityForResult(
                SearchUserReviewConditionActivity.createIntent(
                    this,
                    item,
                    getString(R.string.user_review_weight_title)
                ), 20
            )
        }
        sharedViewModel.footSizeEvent.observe(this) { item ->
            startActivityForResult(
                SearchUserReviewConditionActivity.createIntent(
                    this,
                    item,
                    getString(R.string.user_review_foot_size_title)
                ), 30
            )
        }
        sharedViewModel.sizeEvent.observe(this) { item ->
            startActivityForResult(
                SearchUserReviewConditionActivity.createIntent(
                    this,
                    item,
                    getString(R.string.user_review_size_title)
                ), 40
            )
        }
        sharedViewModel.colorEvent.observe(this) { item ->
            startActivityForResult(
                SearchUserReviewConditionActivity.createIntent(
                    this,
                    item,
                    getString(R.string.user_review_color_title)
                ), 50
            )
        }
        sharedViewModel.ageEvent.observe(this) { item ->
            startActivityForResult(
                SearchUserReviewConditionActivity.createIntent(
                    this,
                    item,
                    getString(R.string.user_review_age_title)
                ), 60
            )
        }
        loadContent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a condition screen logs this screen again.
        viewModel.trackScreen()
    }

    companion object {
        fun createIntent(
            context: Context,
            item: SearchUserReviewItem,
            params: UserReviewParams?
        ): Intent {
            return Intent(context, SearchUserReviewActivity::class.java).apply {
                putExtra("_extra_data", item)
                // A null params value is stored as a null extra, which loadContent reads back as
                // null.
                putExtra("_extra_params", params)
            }
        }
    }
}
