/*
 * Shows a product video in a web view as one pager page and drives its playback from page and
 * view-model events. The title and Contents passed to newInstance go to an activity-shared
 * ProductImagesViewModel, along with the binding. Entering the page resizes the web view to the
 * first post's aspect ratio, then rewinds and plays the video. Leaving the page, or a change to
 * currentPage, sends script calls to the web view. onCreateView must run first, since every later
 * step reads the lateinit binding.
 */
package jp.draneno.app.presentation.product.detail

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.adapter.PageCallbacks
import com.pal.shopapp.R
import app.databinding.ProductImagesBinding
import app.dialog.DismissListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.timeline.model.Contents

internal class ProductVideoFragment : Fragment() {

    private lateinit var binding: ProductImagesBinding

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance
     * and its state.
     */
    private val viewModel by sharedViewModel<ProductImagesViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pageData = binding
        binding.title = arguments?.getString("_extra_news")
        arguments?.run {
            // API 33 added the typed getSerializable, and older releases need the untyped call.
            // Both give null for a missing or mismatched value, and null leaves leeepContents
            // unchanged.
            val contents = if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("_extra_contents", Contents::class.java) as? Contents?
            } else {
                @Suppress("DEPRECATION")
                getSerializable("_extra_contents") as? Contents?
            }
            contents?.let { viewModel.leeepContents = it }
        }

        binding.image = object : PageCallbacks {
            override fun onPageEnter() {
                restartVideo()
            }

            override fun onPageExit() {
                // Runs the binding's url string as script in the web view when the page is left.
                binding.webView.evaluateJavascript(binding.url.toString(), null)
            }
        }

        binding.flingLayout.dismissListener = object : DismissListener {
            override fun onDismiss() {
                super.onDismiss()
                // Runs the listener's default onDismiss first, then notifies the view model
                // through selectPage.
                viewModel.selectPage()
            }
        }

        viewModel.currentPage.observe(viewLifecycleOwner) {
            it.handleVideoState()
        }

        binding.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_detail_product_detail_video,
            container,
            false
        )

        binding.flingLayout.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener stays registered and fires on every layout pass. The currentPosition ==
            // 0 check makes it record the container width and height only once, and it tries again
            // on later passes if the first one measured a width of 0.
            if (viewModel.leeepContents.posts.isNotEmpty() && viewModel.currentPosition == 0) {
                viewModel.currentPosition = binding.flingLayout.width
                viewModel.lastPosition = binding.flingLayout.height
            }
        }

        return binding.root
    }

    fun restartVideo() {
        // Posted to the main looper so the resize and script calls run on the UI thread after the
        // current message, not inside the pager callback.
        Handler(Looper.getMainLooper()).post {
            resizeVideo()
            binding.webView.evaluateJavascript("javascript:LeeepCite.goBackVideo();", null)
            binding.webView.evaluateJavascript("javascript:LeeepCite.playVideo();", null)
        }
    }

    // Scales the web view so the first post fits into the container, keeping its aspect ratio
    private fun resizeVideo() {
        val orgWidth = viewModel.leeepContents.posts[0].width.toFloat()
        val orgHeight = viewModel.leeepContents.posts[0].height.toFloat()

        val widthRatio = binding.flingLayout.width / orgWidth
        val heightRatio = binding.flingLayout.height / orgHeight
        // Takes the smaller ratio so both sides fit. A 1080x1920 container and a 1920x1080 post
        // give 0.5625 and about 1.78, so 0.5625 is used and the view becomes 1080x607 after toInt
        // truncation.
        val ratio = if (widthRatio > heightRatio) {
            heightRatio
        } else {
            widthRatio
        }

        viewModel.currentPosition = binding.flingLayout.width
        viewModel.lastPosition = binding.flingLayout.height

        val videoWidth = viewModel.leeepContents.posts[0].width * ratio
        val videoHeight = viewModel.leeepContents.posts[0].height * ratio

        binding.webView.layoutParams = LinearLayoutCompat.LayoutParams(videoWidth.toInt(), videoHeight.toInt())
    }

    // 0 reloads and restarts the video, any other value pauses it
    private fun Int.handleVideoState() {
        // Both branches are posted to the main looper. Case 0 first runs the binding's url string
        // as script, then rewinds and plays.
        when (this@handleVideoState) {
            0 -> {
                Handler(Looper.getMainLooper()).post {
                    binding.webView.evaluateJavascript(binding.url.toString(), null)
                    binding.webView.evaluateJavascript("javascript:LeeepCite.goBackVideo();", null)
                    binding.webView.evaluateJavascript("javascript:LeeepCite.playVideo();", null)
                }
            }
            else -> {
                Handler(Looper.getMainLooper()).post {
                    binding.webView.evaluateJavascript("javascript:LeeepCite.pauseVideo();", null)
                }
            }
        }
    }

    companion object {
        fun newInstance(image: String, contents: Contents?): ProductVideoFragment {
            return ProductVideoFragment().apply {
                // Contents is stored in the bundle as a Serializable, which matches the
                // getSerializable reads in onViewCreated.
                arguments = bundleOf(
                    "_extra_news" to image,
                    "_extra_contents" to contents
                )
            }
        }
    }
}
