/*
 * createIntent packs SearchBlogWithStaffStartParams under "_extra_blog_params" and starts this
 * activity. onCreate sets the layout and action bar, then places
 * SearchBlogWithStaffStartResultFragment in R.id.content. The activity does not read the extra
 * itself, and the fragment is created with no arguments.
 */
package jp.draneno.app.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ContainerWithFrameBinding
import app.extension.addFragment
import app.main.BaseActivity
import app.params.SearchBlogWithStaffStartParams
import com.pal.shopapp.R

class SearchBlogWithStaffStartResultActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context, param: SearchBlogWithStaffStartParams): Intent {
            return Intent(context, SearchBlogWithStaffStartResultActivity::class.java)
                .putExtra("_extra_blog_params", param)
        }
    }

    private lateinit var binding: ContainerWithFrameBinding

    private fun showInitialFragment() {
        // The check skips adding a fragment after recreation, when the restored one already fills
        // the container, so two copies never stack.
        if (this.supportFragmentManager.findFragmentById(R.id.content) == null)
            this.addFragment(SearchBlogWithStaffStartResultFragment.newInstance(), R.id.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ContainerWithFrameBinding>(this, R.layout.activity_search_blog_with_staffstart_result)
        setupActionBar(true)

        showInitialFragment()
    }
}
