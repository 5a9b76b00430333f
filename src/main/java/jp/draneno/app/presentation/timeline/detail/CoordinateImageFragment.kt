/*
 * Shows one image, whose URL comes from the fragment arguments, inside a dismissable container,
 * and asks the activity's shared view model to finish when that container is dismissed.
 * onCreateView must run before onViewCreated, because the latter reads the binding the former
 * assigns. Dragging is turned on or off as the photo's scale changes.
 */
package jp.draneno.app.presentation.timeline.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FlingPhotoBinding
import com.pal.shopapp.R
import app.dialog.DismissListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
class CoordinateImageFragment : Fragment() {

    // The view model is scoped to the host activity
    private val viewModel: CoordinateImagesViewModel by lazy {
        // Because the activity is the owner, fragments hosted by the same activity get the same
        // view model, so requestFinish reaches state the host can observe.
        getViewModel<CoordinateImagesViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private lateinit var binding: FlingPhotoBinding

    companion object Factory {
        /**
         * The key written here must match the one read in onViewCreated.
         */
        fun newInstance(image: String) = CoordinateImageFragment().apply {
            arguments = bundleOf(
                "_extra_news" to image
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Yields null if the fragment was built without newInstance.
        binding.setUrl(arguments?.getString("_extra_news"))
        binding.fling.dismissListener = object : DismissListener {
            override fun onDismiss() {
                super.onDismiss()
                viewModel.requestFinish()
            }
        }

        // Drag stays on only while scale is at most 1.1: at 1.05 it stays on, and at 2.0 it is
        // turned off.
        binding.photo.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            binding.fling.setDragEnabled(binding.photo.scale <= 1.1f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the only place the binding is set; touching the lateinit field before this
        // throws.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_detail_coordinate_detail_image,
            container,
            false
        )
        return binding.root
    }
}
