/*
 * Hosts one of two banner detail fragments, chosen by a BannerType carried in the launching
 * Intent. newIntent stores the enum as a Serializable extra. onCreate inflates the layout, sets up
 * the action bar and only then reads the extra, so that R.id.content exists when the fragment is
 * added.
 */
package jp.draneno.app.presentation.member

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.OverlayFrameBinding
import app.extension.addFragment
import app.main.BaseActivity
import com.pal.shopapp.R

class BannerDetailActivity : BaseActivity() {

    enum class BannerType {
        Primary,
        Sub,
    }

    private lateinit var binding: OverlayFrameBinding

    private fun showBannerFragment() {
        // On API 33 and above the typed getSerializableExtra overload is used; older releases use
        // the untyped call with a safe cast. A missing or foreign extra yields null either way.
        val type = intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra(EXTRA_BANNER_TYPE, BannerType::class.java)
            } else {
                it.getSerializableExtra(EXTRA_BANNER_TYPE) as? BannerType
            }
        }

        // Checking for an empty container keeps the fragment restored after recreation instead of
        // stacking a second one. Any value other than Primary, including null, shows the sub
        // fragment.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            if(type == BannerType.Primary){
                addFragment(BannerPrimaryDetailFragment.newInstance(), R.id.content)
            }
            else {
                addFragment(BannerSubDetailFragment.newInstance(), R.id.content)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banner_detail)
        setupActionBar(true)
        showBannerFragment()
    }

    companion object {

        private const val EXTRA_BANNER_TYPE = "_extra_banner_type"

        fun newIntent(context: Context, bannerType: BannerType) = Intent(context, BannerDetailActivity::class.java)
            .putExtra(EXTRA_BANNER_TYPE, bannerType)
    }
}
