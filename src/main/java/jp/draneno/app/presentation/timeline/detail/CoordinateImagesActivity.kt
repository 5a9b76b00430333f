/*
 * Shows a full-screen pager of coordinate images passed in as a ThumbnailInfo extra. It opens at
 * the extra's count index and displays the 1-based current page and the total. Leaving by back
 * press, or by the view model's currentPage event, returns the current pager index to the caller
 * as RESULT_OK. onCreate binds the view model to the layout before setupPager, which also
 * registers the view model as a lifecycle observer.
 */
package jp.draneno.app.presentation.timeline.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pal.shopapp.R
import app.databinding.CoordinateImagesBinding
import app.binding.adapter.PageSelectedListener
import app.binding.adapter.addViewPagerListener
import app.main.BaseActivity
import app.cart.ThumbnailInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoordinateImagesActivity : BaseActivity() {

    private val viewModel: CoordinateImagesViewModel by viewModel()
    private lateinit var binding: CoordinateImagesBinding

    private fun finishWithPosition() {
        val result = Intent()
        // The index is 0-based, unlike the 1-based number shown in subtitleText.
        result.putExtra("_extra_coordinate_image_position", binding.imagePager.currentItem)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Creates one CoordinateImageFragment per URL, and only the visible fragment is moved to the
     * resumed state.
     */
    inner class ImagePagerAdapter(
        fragmentManager: FragmentManager,
        private val images: List<String>
    ) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = images.size

        override fun getItem(position: Int): Fragment = CoordinateImageFragment.newInstance(images[position])
    }

    private fun setupPager() {
        // API 33 adds the typed getter; older versions cast the result, which gives null for a
        // wrong type.
        val extra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("_extra_data", ThumbnailInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("_extra_data") as? ThumbnailInfo
        }
        // Without the extra no adapter is set, but the finish observer and lifecycle observer
        // below are still registered.
        extra?.also { data ->
            val adapter = ImagePagerAdapter(supportFragmentManager, data.thumbnailUrls)
            binding.imagePager.adapter = adapter
            binding.imagePager.offscreenPageLimit = 3
            // For example, count 2 with five URLs opens on the third image, with subtitle 3 and
            // body 5.
            binding.imagePager.currentItem = data.count

            addViewPagerListener(
                binding.imagePager,
                object : PageSelectedListener {

                    override fun onPageSelected(position: Int) {
                        binding.subtitleText.text = "${position + 1}"
                    }
                }
            )

            binding.bodyText.text = data.thumbnailUrls.size.toString()
            binding.subtitleText.text = "${binding.imagePager.currentItem + 1}"
        }

        viewModel.currentPage.observe(this) {
            finishWithPosition()
        }

        lifecycle.addObserver(viewModel)
    }

    override fun onBackPressed() {
        // Sets the result before the default back handling runs.
        finishWithPosition()
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_coordinate_images)
        binding.setViewModel(viewModel)

        setupPager()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    companion object {

        fun newIntent(context: Context, data: ThumbnailInfo) = Intent(context, CoordinateImagesActivity::class.java)
            .putExtra("_extra_data", data)
    }
}
