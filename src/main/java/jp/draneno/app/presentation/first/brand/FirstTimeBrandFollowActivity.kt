/*
 * Screen host for the first-launch brand-follow step. onCreate sets the content view, sets up the
 * action bar, then puts FirstTimeBrandFollowFragment into the content container.
 */
package jp.draneno.app.presentation.first.brand

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameContentBinding
import app.extension.replaceFragment
import app.main.BaseActivity
import com.pal.shopapp.R
import com.pal.shopapp.R.id as ViewIds

class FirstTimeBrandFollowActivity : BaseActivity() {

    private lateinit var binding: FrameContentBinding

    private fun showFirstTimeBrandFragment() {
        // The fragment is added only when the container is empty. After recreation the fragment
        // manager restores the old fragment, and adding another would stack a duplicate.
        if (supportFragmentManager.findFragmentById(ViewIds.content) == null) {
            val fragment = FirstTimeBrandFollowFragment.newInstance()
            replaceFragment(fragment, ViewIds.content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_time_brand_follow)
        setupActionBar()
        showFirstTimeBrandFragment()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }
}
