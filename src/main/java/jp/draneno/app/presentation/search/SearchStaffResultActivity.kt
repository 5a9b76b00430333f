/*
 * Hosts the staff search result screen. createIntent packs SearchStaffParams into an intent.
 * onCreate then inflates the layout, sets up the action bar and adds a SearchStaffResultFragment
 * built from those params into R.id.content. The fragment is added only when that container is
 * empty, so a recreated activity keeps the fragment the system restored instead of stacking a
 * second one.
 */
package jp.draneno.app.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.AbstractFabBinding
import app.extension.addFragment
import app.main.BaseActivity
import app.params.SearchStaffParams

/**
 * スタッフ検索結果Activity.
 */
class SearchStaffResultActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, params: SearchStaffParams): Intent {
            return Intent(context, SearchStaffResultActivity::class.java)
                .putExtra("_extra_staff_params", params)
        }
    }

    private lateinit var binding: AbstractFabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_staff_result)

        setupActionBar(true)
        setupFragment()
    }

    private fun setupFragment() {
        // This reads the same extra key that createIntent writes, with the typed lookup on API 33
        // and up and a safe cast below it.
        val params = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_staff_params", SearchStaffParams::class.java)
        } else {
            intent.getSerializableExtra("_extra_staff_params") as? SearchStaffParams
        }

        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(SearchStaffResultFragment.newInstance(params!!), R.id.content)
        }
    }
}
