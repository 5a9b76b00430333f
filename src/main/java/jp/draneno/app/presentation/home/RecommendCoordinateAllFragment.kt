/*
 * Lists recommended coordinates in a two-column grid that asks for more as it scrolls, driven by a
 * HomeRecommendCoordinateAllViewModel built from a cookie, an optional category list and an entry
 * type held in arguments. Tapping a coordinate or a staff entry opens TimelineDetailActivity for a
 * result, and the pin map it returns is applied to the view model and passed on to the host
 * activity. Follow and unfollow successes update a TagSelectionViewModel's selections, and
 * non-empty changes to those selections are also handed up as the activity result, so the caller
 * receives the latest pin state.
 */
package jp.draneno.app.presentation.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.HomeRecommendCoordinateAllBinding
import app.search.GridItemSpacingDecoration
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import java.io.Serializable
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.filter.EntryPoint
import app.blog.ui.TagSelectionViewModel
class RecommendCoordinateAllFragment : Fragment() {

    private lateinit var binding: HomeRecommendCoordinateAllBinding
    /**
     * Koin receives three parameters in this order: cookie, categories and entry type, read under
     * the same keys that newInstance writes. Each becomes null if arguments are missing or the
     * stored value has another type. The category cast is unchecked, so the element type of the
     * list is not verified.
     */
    private val coordinateViewModel: HomeRecommendCoordinateAllViewModel by viewModel {
        parametersOf(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("_extra_cookie", String::class.java)
                } else {
                    it.getSerializable("_extra_cookie") as? String
                }
            } as? String,
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("_extra_cats", ArrayList::class.java)
                } else {
                    it.getSerializable("_extra_cats") as? ArrayList<*>
                }
            } as? ArrayList<String>,
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("_from_type", Serializable::class.java)
                } else {
                    it.getSerializable("_from_type") as? Serializable
                }
            }
        )
    }
    private val homeViewModel: TagSelectionViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(coordinateViewModel)
        lifecycle.addObserver(coordinateViewModel)

        // Both detail launches use request code 1, so onActivityResult handles a return from a
        // coordinate screen and from a staff screen the same way.
        coordinateViewModel.coordinateSelectedEvent.observe(viewLifecycleOwner) {
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(
                        it.id,
                        TimelineDetailActivity.TimelineDetailType.COORDINATE
                    )
                ),
                1
            )
        }
        coordinateViewModel.navigateEvent.observe(viewLifecycleOwner) {
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(
                        it.staffId,
                        TimelineDetailActivity.TimelineDetailType.STAFF
                    )
                ),
                1
            )
        }
        coordinateViewModel.loadStartEvent.observe(viewLifecycleOwner) { showProgressDialog() }
        coordinateViewModel.completeEvent.observe(viewLifecycleOwner) { dismissProgressDialog() }
        coordinateViewModel.errorEvent
            .observe(viewLifecycleOwner) { showToastRes(R.string.error_network) }
        coordinateViewModel.followSuccessEvent.observe(viewLifecycleOwner) { brandName ->
            homeViewModel.selections.select(brandName)
        }
        coordinateViewModel.unfollowSuccessEvent.observe(viewLifecycleOwner) { brandName ->
            homeViewModel.selections.deselect(brandName)
        }
        // An empty selection map is skipped, so clearing selections does not replace an earlier
        // activity result with an empty one.
        homeViewModel.selections.observe(viewLifecycleOwner) {
            if (it?.isEmpty() == true) return@observe
            returnPinItems(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_home_recommend_coordinate_all,
                container,
                false
            )
        setupRecycler()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        coordinateViewModel.trackScreen()
    }

    /**
     * The result code is not checked. Any return from request 1 whose data holds a HashMap under
     * "_extra_result_pin_items" is applied; absent data or a value of another type leaves the
     * state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                val pinPosts = data?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                    } else {
                        it.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                    }
                } as? HashMap<String, Boolean>
                if (pinPosts != null) {
                    coordinateViewModel.applyFollowStates(pinPosts)
                    returnPinItems(pinPosts)
                }
            }
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            addItemDecoration(GridItemSpacingDecoration())
            // The column count is fixed at two here, whereas the home result grid uses
            // UserPreference.columnNum. Reaching the load-more point calls loadIfNeeded on the
            // view model.
            setupGridWithLoadMore(2) {
                coordinateViewModel.loadIfNeeded()
            }
        }
    }

    // Hands the pin state back to the hosting activity.
    private fun returnPinItems(pinItems: HashMap<String, Boolean>) {
        // Uses result code 1 and the same extra key that this fragment reads back from
        // TimelineDetailActivity. Each call replaces the previous result, so the last map set
        // before the activity finishes is the one delivered.
        activity?.setResult(
            1, Intent().putExtra("_extra_result_pin_items", pinItems)
        )
    }

    companion object Factory {
        fun newInstance(
            cookie: String,
            categories: ArrayList<String>?,
            fromType: EntryPoint
        ): RecommendCoordinateAllFragment {
            return RecommendCoordinateAllFragment().apply {
                // categories may be null, in which case the view model receives null for that
                // parameter.
                arguments = bundleOf(
                    "_extra_cookie" to cookie,
                    "_extra_cats" to categories,
                    "_from_type" to fromType
                )
            }
        }
    }
}
