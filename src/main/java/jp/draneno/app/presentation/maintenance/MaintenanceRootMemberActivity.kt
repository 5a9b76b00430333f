/*
 * Hosts MemberRootFragment under a login title with an up-enabled action bar; MaintenanceFragment
 * opens it once a barcode is available.
 */
package jp.draneno.app.presentation.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.PlainFrameBinding
import app.extension.addFragment
import app.main.BaseActivity

class MaintenanceRootMemberActivity : BaseActivity() {
    private lateinit var binding: PlainFrameBinding

    private fun showMaintenanceFragment() {
        addFragment(MemberRootFragment.newInstance(), R.id.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance_root_member)
        title = getString(R.string.login)
        setupActionBar(true)
        // Skipped after recreation, where the fragment manager restores the existing fragment.
        if (savedInstanceState == null) showMaintenanceFragment()
    }

    companion object Launcher {
        /**
         * Needs no extras; the fragment is built without arguments.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MaintenanceRootMemberActivity::class.java)
        }
    }
}
