/*
 * Shows blog search results in one fragment: newIntent stores the search params and a
 * NavigationTarget under fixed extra keys, and onCreate sets the layout, calls
 * setupActionBar(true), then puts a BlogResultFragment built from that NavigationTarget into
 * R.id.content.
 */
package jp.draneno.app.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.ContainerBinding4
import app.extension.addFragment
import app.filter.NavigationTarget
import app.main.BaseActivity
import app.params.SearchAllBlogParams

class HomeBlogResultActivity : BaseActivity() {

    private lateinit var binding: ContainerBinding4

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_blog_result)
        setupActionBar(true)
        addResultFragment()
    }

    private fun addResultFragment() {
        // API 33 and later use the typed overload, and older versions use the deprecated call with
        // a safe cast, so a missing or wrongly typed extra gives null either way.
        val fromType: NavigationTarget? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_from_type", NavigationTarget::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getSerializableExtra("_from_type") as? NavigationTarget
        }

        if (fromType != null) {
            // This is skipped when the container already holds a fragment, such as one restored
            // after recreation, so no second copy is stacked.
            if (supportFragmentManager.findFragmentById(R.id.content) == null) {
                addFragment(
                    BlogResultFragment.newInstance(fromType),
                    R.id.content
                )
            }
        }
    }

    companion object {

        fun newIntent(context: Context, param: SearchAllBlogParams, fromType: NavigationTarget): Intent {
            return Intent(context, HomeBlogResultActivity::class.java)
                .putExtra("_extra_blog_params", param)
                .putExtra("_from_type", fromType)
        }
    }

}
