/*
 * Shows the detail screen for one coupon. newIntent stores the Coupon as a Serializable extra.
 * onCreate inflates the layout, sets up the action bar, then hands that coupon to a
 * CouponDetailFragment placed in R.id.content.
 */
package jp.draneno.app.presentation.member

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.coupon.Coupon
import app.databinding.ContainerFrameBinding
import app.extension.addFragment
import app.main.BaseActivity
import com.pal.shopapp.R

class CouponDetailActivity : BaseActivity() {

    private lateinit var binding: ContainerFrameBinding

    private fun showCouponDetail() {
        // The extra is required: if it is absent or is not a Coupon, the !! throws during
        // onCreate.
        val coupon = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_COUPON, Coupon::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_COUPON) as? Coupon
        })!!

        // The fragment is added only into an empty container, so a restored one is reused. The
        // title is set on every call.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) addFragment(CouponDetailFragment.newInstance(coupon), R.id.content)
        supportActionBar?.title = resources.getString(R.string.coupon_use_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_detail)
        setupActionBar(true)
        showCouponDetail()
    }

    companion object {

        private val EXTRA_COUPON = "_extra_coupon"

        fun newIntent(context: Context, coupon: Coupon) = Intent(context, CouponDetailActivity::class.java)
            .putExtra(EXTRA_COUPON, coupon)
    }
}
