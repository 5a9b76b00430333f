/*
 * Shows the detail of one coordinate by binding a fragment-scoped CoordinateViewModel to the
 * layout and routing its LiveData events to navigation, dialogs and two activity-scoped view
 * models. The coordinate id comes from the arguments set by newInstance and is handed to the view
 * model in onViewCreated. Like state flows both ways: shared selections feed updateLikeStatus,
 * while likeEvent and unlikeEvent write back into those selections. The image list screen returns
 * a position that moves the pager without animation, and a swipe refresh recreates the whole host
 * activity.
 */
package jp.draneno.app.presentation.timeline.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.CoordinateDetailBinding
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import app.ui.TimelineDetailViewModel
import app.blog.ui.TagSelectionViewModel
import app.coordinate.adapter.CoordinateAdapter
import app.launch.IntentHelper
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoordinateFragment : Fragment() {

    private lateinit var binding: CoordinateDetailBinding

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the fragment is started. For example, a returned position of 3 jumps the pager to
     * page 3 without animation and scrolls the thumbnails to 3; a result with no data intent
     * changes nothing.
     */
    private val imageResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result?.data?.let { geCoordinateImageResultData(it) }
            ?.let {
                binding.coordinateImage.imagePager.setCurrentItem(it, false)
                binding.coordinateImage.thumbnailList.scrollToPosition(it)
            }
    }

    /**
     * Both shared view models are scoped to the host activity, so other fragments of that activity
     * see the same events and selections.
     */
    private val detailViewModel: TimelineDetailViewModel by sharedViewModel()
    private val timelineViewModel: TagSelectionViewModel by sharedViewModel()

    private val coordinateViewModel: CoordinateViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_coordinate,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Keeps this coordinate's like status in step with the selections shared across the
        // activity.
        timelineViewModel.selections.observe(viewLifecycleOwner, {
            coordinateViewModel.updateLikeStatus(it)
        })
        coordinateViewModel.tagEvent.observe(viewLifecycleOwner, {
            detailViewModel.staffEvent.value = it
        })
        coordinateViewModel.productEvent.observe(viewLifecycleOwner, {
            context!!.let { context ->
                startActivity(
                    ProductDetailActivity.createIntent(
                        context,
                        DetailEvent.DetailItemSelected(it)
                    )
                )
            }
        })
        // The emitted string is parsed as a URI and opened through IntentHelper.
        coordinateViewModel.errorMessage.observe(viewLifecycleOwner, {
            IntentHelper.openUri(context!!, Uri.parse(it))
        })
        coordinateViewModel.tagSelected.observe(viewLifecycleOwner, {
            detailViewModel.coordinateTagEvent.value = it
        })
        // Requests from the view model animate the pager and smooth-scroll the thumbnails, unlike
        // the instant jump after the image screen returns.
        coordinateViewModel.pageIndex2.observe(viewLifecycleOwner, {
            binding.coordinateImage.imagePager.setCurrentItem(it, true)
            binding.coordinateImage.thumbnailList.smoothScrollToPosition(it)
        })
        coordinateViewModel.imageEvent.observe(viewLifecycleOwner, {
            requireContext().let { context ->
                imageResultLauncher.launch(
                    CoordinateImagesActivity.newIntent(
                        context,
                        it
                    )
                )
            }
        })
        coordinateViewModel.likeEvent.observe(viewLifecycleOwner, {
            timelineViewModel.selections.select(it)
        })
        coordinateViewModel.unlikeEvent.observe(viewLifecycleOwner, {
            timelineViewModel.selections.deselect(it)
        })

        coordinateViewModel.loadingStart.observe(viewLifecycleOwner, { showProgressDialog() })
        coordinateViewModel.loadingEnd.observe(viewLifecycleOwner, { dismissProgressDialog() })
        coordinateViewModel.errorEvent.observe(viewLifecycleOwner, { showToastRes(R.string.error_network) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(coordinateViewModel)
        // With no arguments or no id, null is still passed to setCoordinateId.
        arguments?.getString("_extra_resource_id")
            .let { coordinateViewModel.setCoordinateId(it) }

        val adapter = CoordinateAdapter(coordinateViewModel, viewLifecycleOwner)
        binding.coordinateImage.thumbnailList.adapter = adapter

        binding.swipeRefresh.apply {
            // Passing false and 0 sets the refresh indicator's end offset to 0 without scaling.
            setProgressViewEndTarget(false, 0)
            setOnRefreshListener { reloadOnRefresh() }
        }

        coordinateViewModel.tagList.observe(viewLifecycleOwner, {
            adapter.submitList(it)
        })

        // Registered on the fragment's lifecycle rather than the view's, so the view model
        // receives the fragment's lifecycle callbacks.
        lifecycle.addObserver(coordinateViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on returning from the product or image screens.
        coordinateViewModel.trackScreen()
    }

    /**
     * スワイプ更新時の処理。更新インジケーターを止める
     */
    private fun reloadOnRefresh() {
        // Recreating the activity rebuilds every fragment and reloads their data; the indicator is
        // then switched off explicitly.
        requireActivity().recreate()
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * 画像一覧画面の結果から表示位置を取り出す
     */
    private fun geCoordinateImageResultData(intent: Intent): Int? {
        // A missing extra yields 0, the first image, so this never returns null.
        return intent.getIntExtra("_extra_coordinate_image_position", 0)
    }

    companion object {
        /**
         * Stores the id under the same key that onViewCreated reads back.
         */
        fun newInstance(id: String) = CoordinateFragment().apply {
            arguments = bundleOf("_extra_resource_id" to id)
        }
    }
}
