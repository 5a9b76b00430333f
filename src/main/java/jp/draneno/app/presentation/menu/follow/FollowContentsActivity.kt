/*
 * Hosts FollowContentsFragment in the content frame and turns events from the activity-scoped
 * NotificationViewModel into navigation and result codes. Shop and staff selections open
 * TimelineDetailActivity with request code 1. A result of 1 or 2 from that screen is passed on as
 * this activity's own result, and a 2 first calls resetAll. Once code 2 is set it is never
 * replaced. Callers use start or createIntent, which store the chosen TabType.
 */
package jp.draneno.app.presentation.menu.follow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.FrameBinding
import app.extension.addFragment
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.main.BaseActivity
import app.model.ShopData
import app.model.StaffData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel2.NotificationViewModel

class FollowContentsActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context, tabType: TabType): Intent {
            return Intent(context, FollowContentsActivity::class.java).apply {
                // The enum is stored as a Serializable under this key, so any reader must use the
                // same key.
                putExtra("extra_tab_type", tabType)
            }
        }

        fun start(context: Context, tabType: TabType) {
            val intent = createIntent(context, tabType)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: FrameBinding

    private val viewModel2: NotificationViewModel by viewModel()

    enum class TabType {
        BRAND, SHOP, STAFF
    }

    /**
     * Starts as canceled, so the caller gets RESULT_CANCELED unless setResultCode runs.
     */
    private var resultCode = Activity.RESULT_CANCELED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_contents)
        setupActionBar(true)

        addContentFragment()

        // A refreshEvent sets result 2, navigationEvent carries the shop to open and messageEvent
        // carries the staff member.
        viewModel2.refreshEvent.observe(this, ::onFinishRequested)
        viewModel2.navigationEvent.observe(this, ::onShopSelected)
        viewModel2.messageEvent.observe(this, ::onStaffSelected)
    }

    private fun onFinishRequested(ignored: Unit?) {
        setResultCode(2)
    }

    private fun onShopSelected(shop: ShopData) {
        val event = DetailEvent.DisplaySelected(shop.shopId, TimelineDetailActivity.TimelineDetailType.SHOP)
        openTimelineDetail(event)
    }

    private fun onStaffSelected(staff: StaffData) {
        val event = DetailEvent.DisplaySelected(staff.staffId, TimelineDetailActivity.TimelineDetailType.STAFF)
        openTimelineDetail(event)
    }

    private fun addContentFragment() {
        // After recreation the fragment manager restores the fragment, and this check stops a
        // second copy being added.
        if (supportFragmentManager.findFragmentById(R.id.content) != null) return
        val fragment = FollowContentsFragment.newInstance()
        addFragment(fragment, R.id.content)
    }

    private fun openTimelineDetail(event: DetailEvent) {
        val intent = TimelineDetailActivity.createIntent(this, event)
        // onActivityResult matches request code 1 to tell these results apart.
        startActivityForResult(intent, 1)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other result code, such as RESULT_CANCELED, leaves this activity's result
            // unchanged.
            1 -> when (resultCode) {
                1 -> setResultCode(1)
                2 -> {
                    // Reloads all tabs before passing code 2 on to this activity's caller.
                    viewModel2.resetAll()
                    setResultCode(2)
                }
            }
        }
    }

    private fun setResultCode(code: Int) {
        // Code 2 takes priority: 1 then 2 ends as 2, while 2 then 1 stays 2 because the second
        // call returns here.
        if (resultCode == 2) return
        resultCode = code
        setResult(code)
    }

}
