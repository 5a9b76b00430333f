/*
 * Opens shop search from the coupon flow. It places a ShopSearchTabFragment in R.id.content and
 * titles the action bar with the coupon search string.
 */
package jp.draneno.app.presentation.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.IncludedFrameBinding
import app.extension.addFragment
import app.main.BaseActivity
import com.pal.shopapp.R
import jp.draneno.app.presentation.search.ShopSearchTabFragment

class CouponSearchShopActivity : BaseActivity() {

    private lateinit var binding: IncludedFrameBinding

    private fun showSearchShop() {
        // Adding only into an empty container keeps a fragment restored after recreation, while
        // the title below is set again on every creation.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(ShopSearchTabFragment.create(), R.id.content)
        }
        supportActionBar?.title = resources.getString(R.string.coupon_search_shop)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_search_shop)
        setupActionBar(true)
        showSearchShop()
    }

    companion object {

        fun newIntent(context: Context) = Intent(context, CouponSearchShopActivity::class.java)
    }
}
