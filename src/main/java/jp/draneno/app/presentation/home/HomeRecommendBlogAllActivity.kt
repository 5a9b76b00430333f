/*
 * Shows the full recommended blog list: newIntent stores a cookie string, an optional category
 * list and a ScreenOrigin, and onCreate sets the layout and calls setupActionBar(true). It then
 * passes all three values to RecommendBlogAllFragment.create in R.id.content.
 */
package jp.draneno.app.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.OverlayFrameBinding2
import app.extension.addFragment
import app.filter.ScreenOrigin
import app.main.BaseActivity

class HomeRecommendBlogAllActivity : BaseActivity() {

    private lateinit var binding: OverlayFrameBinding2

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_recommend_blog_all)
        setupActionBar(true)
        addResultFragment()
    }

    private fun addResultFragment() {
        // String implements Serializable, so the value written by putExtra with a String can be
        // read back through getSerializableExtra.
        val keyword: String? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_cookie", String::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getSerializableExtra("_extra_cookie") as? String
        }

        // Generic type arguments are erased, so both branches can check only for ArrayList and
        // then cast unchecked to ArrayList<String>, and the elements are never verified.
        val cats: ArrayList<String>? = if (Build.VERSION.SDK_INT >= 33) {
            @Suppress("UNCHECKED_CAST")
            intent.getSerializableExtra("_extra_cats", ArrayList::class.java) as ArrayList<String>?
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getSerializableExtra("_extra_cats") as? ArrayList<String>
        }

        val fromType: ScreenOrigin? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_from_type", ScreenOrigin::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getSerializableExtra("_from_type") as? ScreenOrigin
        }

        // The cookie string and the origin are both required, while cats may be null, for example
        // when newIntent was given a null list.
        if (keyword != null && fromType != null) {
            // An existing fragment, such as one restored after recreation, is left in place
            // instead of being added again.
            if (supportFragmentManager.findFragmentById(R.id.content) == null) {
                addFragment(
                    RecommendBlogAllFragment.create(keyword, cats, fromType),
                    R.id.content
                )
            }
        }
    }

    companion object {

        fun newIntent(context: Context, cookie: String, list: ArrayList<String>?, fromType: ScreenOrigin): Intent {
            return Intent(context, HomeRecommendBlogAllActivity::class.java)
                .putExtra("_extra_cookie", cookie)
                .putExtra("_extra_cats", list)
                .putExtra("_from_type", fromType)
        }
    }

}
