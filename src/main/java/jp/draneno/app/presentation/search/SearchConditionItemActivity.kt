/*
 * Lets the user edit one search filter condition and returns the choice to the caller. The
 * FilterOption from the intent extra is handed to the view model to build the choices, picks the
 * title, and sets up the content fragment. When the view model emits selectedTypeEvent, the choice
 * is put back under the same extra key as an OK result and the activity finishes. The extra is
 * read again on each resume for tracking.
 */
package jp.draneno.app.presentation.search

import app.main.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.PlainFrameAltBinding
import app.extension.addFragment
import app.filter.FilterOption
import app.filter.HeightRange
import app.filter.PointSupportFilter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.SearchConditionViewModel

class SearchConditionItemActivity : BaseActivity() {

    private lateinit var binding: PlainFrameAltBinding
    private val viewModel: SearchConditionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_condition)
        val searchType = if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later use the typed overload; older versions cast, giving null on a type
            // mismatch.
            intent.getSerializableExtra("_extra_condition", FilterOption::class.java)
        } else {
            intent.getSerializableExtra("_extra_condition") as? FilterOption
        }
        setupActionBar(true)
        // Registered before populating, so a selection emitted at any point while the activity is
        // observing is returned.
        viewModel.selectedTypeEvent.observe(this) { returnResult(it!!) }
        // Throws if the extra is missing or is not a FilterOption; createIntent always supplies
        // it.
        viewModel.populateSearchTypes(searchType!!)
        // Types other than PointSupportFilter and HeightRange keep the default title.
        updateTitle(searchType)
        showContentFragment()
    }

    override fun onResume() {
        super.onResume()
        val searchType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_condition", FilterOption::class.java)
        } else {
            intent.getSerializableExtra("_extra_condition") as? FilterOption
        }
        // Tracking is skipped when the extra cannot be read.
        searchType?.let(viewModel::trackSearchType)
    }

    private fun updateTitle(searchType: FilterOption) {
        when (searchType) {
            is PointSupportFilter -> supportActionBar?.title = resources.getString(R.string.search_point_title)
            is HeightRange -> supportActionBar?.title = resources.getString(R.string.search_height_title)
        }
    }

    private fun showContentFragment() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        // Checking for an existing fragment prevents adding a second one after the activity is
        // recreated.
        if (fragment == null) {
            addFragment(SearchConditionItemFragment.newInstance(), R.id.content)
        }
    }

    private fun returnResult(condition: FilterOption) {
        // Uses the same key as the input extra, so the caller reads the result the way it wrote
        // the request.
        val data = Intent().putExtra("_extra_condition", condition)
        setResult(Activity.RESULT_OK, data)
        finishAfterTransition()
    }

    companion object {
        fun createIntent(context: Context, searchType: FilterOption): Intent {
            return Intent(context, SearchConditionItemActivity::class.java)
                .putExtra("_extra_condition", searchType)
        }
    }
}
