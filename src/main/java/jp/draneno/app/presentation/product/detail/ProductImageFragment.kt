/*
 * Shows one product image, whose URL comes from the fragment arguments, inside a layout that can
 * be flung to dismiss. The ProductImagesViewModel is shared through the host activity. Dismissing
 * by fling calls selectPage on that view model. Zoom changes turn dragging on only while the photo
 * is close to its unscaled size. On view creation each page stores itself in the view model's
 * fragment field.
 */
package jp.draneno.app.presentation.product.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.AbstractPhotoBinding
import app.dialog.DismissListener
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductImageFragment : Fragment() {

    private lateinit var binding: AbstractPhotoBinding

    /**
     * Scoped to the activity, so every image page uses one view model instance.
     */
    private val productImagesViewModel by sharedViewModel<ProductImagesViewModel>(null, { activity as ViewModelStoreOwner })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment was built without newInstance.
        binding.imageUrl = arguments?.getString(_extra_news)
        binding.flingLayout.dismissListener = object : DismissListener {
            override fun onDismiss() {
                super.onDismiss()
                // Flinging the image away sends the page index, which closes the gallery.
                productImagesViewModel.selectPage()
            }
        }
        binding.photoView.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            updateDragEnabled(scaleFactor, focusX, focusY)
        }
        // Each page overwrites this field, so it holds whichever page last had its view created.
        productImagesViewModel.fragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_detail_product_detail_image, container, false)
        return binding.root
    }

    private fun updateDragEnabled(scaleFactor: Float, focusX: Float, focusY: Float) {
        // The listener's arguments are ignored and only the current scale is read. At 1.05
        // dragging is on, and at 2.0 it is off.
        binding.flingLayout.setDragEnabled(binding.photoView.scale <= 1.1f)
    }

    companion object {

        const val _extra_news = "_extra_news"

        fun newInstance(image: String): ProductImageFragment {
            // Stores the image URL under the key that onViewCreated reads back.
            return ProductImageFragment().apply { arguments = bundleOf(_extra_news to image) }
        }
    }
}
