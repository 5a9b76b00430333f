/*
 * Displays the brand blog part of a news detail screen, taking its NewsData from the fragment
 * arguments. The news goes to a screen-scoped NewsDetailBrandBlogViewModel that observes this
 * fragment's lifecycle, and its events become navigation, a progress dialog, an error toast or
 * follow-state updates. Follow or pin state moves two ways: through the activity-scoped
 * TagSelectionViewModel selections, and through a HashMap<String, Boolean> that
 * TimelineDetailActivity returns. That map is applied to the view model and then passed on as this
 * activity's own result. Instances must come from newInstance, because onViewCreated requires the
 * news argument.
 */
package jp.draneno.app.presentation.news.detail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.NewsDetailBrandBlogBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.model.NewsData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.blog.ui.TagSelectionViewModel
import java.util.HashMap

class NewsDetailBrandBlogFragment : Fragment() {

    companion object {

        private const val ARGS_NEWS = "_extra_news"

        /**
         * Intent extra key used both to read the pin map from TimelineDetailActivity and to write
         * it into this activity's result.
         */
        private const val ARGS_PIN_ITEMS = "_extra_result_pin_items"

        /**
         * Request code that onActivityResult matches to pick out results from the brand detail
         * screen.
         */
        private const val REQ_CODE_DETAIL = 100

        fun newInstance(news: NewsData) = NewsDetailBrandBlogFragment().apply {
            // The literal key must stay equal to ARGS_NEWS, or onViewCreated finds no news and
            // fails at the non-null assertion.
            arguments = bundleOf("_extra_news" to news)
        }
    }

    private lateinit var binding: NewsDetailBrandBlogBinding

    private val blogViewModel: NewsDetailBrandBlogViewModel by viewModel()

    /**
     * Activity-scoped, so the selections are shared with other fragments of the same activity.
     */
    private val sharedViewModel: TagSelectionViewModel by sharedViewModel()

    private val newsDetailViewModel: NewsDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail_brand_blog, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        blogViewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(blogViewModel)
        val news = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGS_NEWS, NewsData::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGS_NEWS) as? NewsData
            }
        }
        // Throws if the fragment was built without newInstance or the argument is not a NewsData.
        // It must run before the view model is registered as a lifecycle observer.
        blogViewModel.news = news!!
        lifecycle.addObserver(blogViewModel)

        with(binding.refreshLayout) {
            setProgressViewEndTarget(false, 0)
            // Pull-to-refresh recreates the whole host activity instead of reloading this
            // fragment's data.
            setOnRefreshListener { stopRefresh() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        blogViewModel.run {
            brandClickEvent.observe(this@NewsDetailBrandBlogFragment) {
                val event = DetailEvent.DisplaySelected(it.id, TimelineDetailActivity.TimelineDetailType.BRAND)
                val intent = TimelineDetailActivity.createDataIntent(requireContext(), event)
                // Started for a result so that pin changes made on the brand detail screen come
                // back through onActivityResult.
                startActivityForResult(intent, REQ_CODE_DETAIL)
            }

            refreshEvent.observe(this@NewsDetailBrandBlogFragment) { showProgressDialog() }
            hideLoadingEvent.observe(this@NewsDetailBrandBlogFragment) { dismissProgressDialog() }
            errorEvent.observe(this@NewsDetailBrandBlogFragment) { showToastRes(R.string.error_network) }
            // Applies every change to the shared selections, including those made by other
            // fragments, to this screen's follow state.
            sharedViewModel.selections.observe(viewLifecycleOwner) {
                blogViewModel.updateFollowState(it!!)
            }
            // Title events add an entry to the shared selections and share events remove one, so
            // the other screens see the change.
            titleEvent.observe(viewLifecycleOwner) { sharedViewModel.selections.select(it!!) }
            shareEvent.observe(viewLifecycleOwner) { sharedViewModel.selections.deselect(it!!) }
        }
    }

    /**
     * [TimelineDetailActivity]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_DETAIL) {
            val result = data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 and later use the typed lookup, and older versions use the
                    // deprecated untyped one.
                    it.getSerializableExtra(ARGS_PIN_ITEMS, HashMap::class.java)
                } else {
                    it.getSerializableExtra(ARGS_PIN_ITEMS) as? HashMap<*, *>
                }
            }
            @Suppress("UNCHECKED_CAST")
            val pinItems = result as? HashMap<String, Boolean>
            pinItems?.let { hashMap ->
                blogViewModel.updateFollowState(hashMap)
                // For example, {"b1" to true} is applied here and then handed back to whoever
                // started this activity.
                returnPinResult(hashMap)
            }
        }
    }

    private fun stopRefresh() {
        requireActivity().recreate()
        binding.refreshLayout.isRefreshing = false
    }

    private fun returnPinResult(hashMap: HashMap<String, Boolean>) {
        // RESULT_FIRST_USER marks this as a pin-map result and not a plain OK or cancel.
        activity?.setResult(Activity.RESULT_FIRST_USER, Intent().putExtra(ARGS_PIN_ITEMS, hashMap))
    }
}
