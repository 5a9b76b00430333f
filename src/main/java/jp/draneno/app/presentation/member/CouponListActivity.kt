/*
 * Hosts CouponListFragment in R.id.content after calling setupActionBar(true).
 */
package jp.draneno.app.presentation.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameContainerBinding
import app.extension.addFragment
import app.main.BaseActivity
import com.pal.shopapp.R

class CouponListActivity : BaseActivity() {

    private lateinit var binding: FrameContainerBinding

    private fun showList() {
        addFragment(CouponListFragment.newInstance(), R.id.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list)
        setupActionBar(true)
        // The fragment is added only on a fresh start. After recreation the FragmentManager
        // restores the earlier fragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            showList()
        }
    }

    companion object {

        fun newIntent(context: Context) = Intent(context, CouponListActivity::class.java)
    }
}
