/*
 * Hosts SearchCoordinateWithStaffStartFragment in R.id.content and adds it only when the container
 * is empty. createIntent is the way in: it stores the given SearchCoordinateWithStaffStartParams
 * under "_extra_coordinate_params". The activity never reads that extra, and the fragment is built
 * without arguments.
 */
package jp.draneno.app.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameOkPairBinding
import app.extension.addFragment
import app.main.BaseActivity
import app.params.SearchCoordinateWithStaffStartParams
import com.pal.shopapp.R

class SearchCoordinateWithStaffStartResultActivity : BaseActivity() {

    private lateinit var binding: FrameOkPairBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_coordinate_with_staffstart_result)
        setupActionBar(true)
        addResultFragment()
    }

    private fun addResultFragment() {
        // Skips adding when a restored fragment already fills the container after recreation.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(SearchCoordinateWithStaffStartFragment.newInstance(), R.id.content)
        }
    }

    companion object {
        /**
         * Uses the same extra key that SearchCoordinateResultActivity reads, but with a different
         * params type.
         */
        fun createIntent(context: Context, param: SearchCoordinateWithStaffStartParams): Intent {
            return Intent(context, SearchCoordinateWithStaffStartResultActivity::class.java)
                    .putExtra("_extra_coordinate_params", param)
        }
    }
}
