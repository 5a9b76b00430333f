/*
 * Shows an HTML caption passed in by the caller as styled text under a title bar, and logs a
 * screen event each time the screen resumes. Callers build the launch intent with createIntent,
 * and onCreate inflates the layout and then reads the string back out of the same extra key. The
 * tracking repository is pulled from Koin only on its first use.
 */
package jp.draneno.app.presentation.product.detail

import app.binding.adapter.setSpannedText
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.main.BaseActivity
import com.pal.shopapp.R
import app.databinding.TitleBarBinding
import org.koin.android.ext.android.getKoin
import app.account.TrackingRepository
import analytics.screen.ScreenName

class ProductCaptionActivity : BaseActivity() {

    /** @see showCaption */
    private lateinit var binding: TitleBarBinding

    companion object {
        fun createIntent(context: Context, htmlString: String): Intent {
            return Intent(context, ProductCaptionActivity::class.java)
                    .putExtra("_extra_data", htmlString)
        }
    }

    private fun showCaption() {
        // With no string under the key, the method returns and the text is left as the layout set
        // it.
        val htmlString = intent.getStringExtra("_extra_data")
                ?: return
        binding.titleText.setSpannedText(htmlString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_caption)
        setupActionBar(true)

        showCaption()
    }

    override fun onResume() {
        super.onResume()
        trackingRepository.trackEventParam(ScreenName.アイテム詳細_画像説明, "ProductCaptionActivity")
    }

    private val trackingRepositoryLazy2 = lazyTrackingRepository()

    private fun lazyTrackingRepository() = lazy {
        getKoin().get<TrackingRepository>()
    }

    private val trackingRepository: TrackingRepository
        get() = trackingRepositoryLazy2.value
}
