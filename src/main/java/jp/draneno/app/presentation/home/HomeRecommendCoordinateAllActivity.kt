/*
 * Hosts the recommended coordinate list screen. createIntent packs a cookie, an optional category
 * list and an EntryPoint into extras. onCreate inflates the toolbar frame layout, enables the
 * action bar, then reads those extras back to attach RecommendCoordinateAllFragment under
 * R.id.content. The extra keys must stay identical on both sides.
 */
package jp.draneno.app.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractToolbarFrameBinding
import app.extension.addFragment
import app.filter.EntryPoint
import app.main.BaseActivity
import com.pal.shopapp.R

class HomeRecommendCoordinateAllActivity : BaseActivity() {
    private lateinit var binding: AbstractToolbarFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = DataBindingUtil.setContentView<AbstractToolbarFrameBinding>(this, R.layout.activity_home_recommend_coordinate_all)
        this.binding = b
        setupActionBar(true)
        showContent()
    }

    private fun showContent() {
        // API 33 and above use the typed getSerializableExtra; older versions use the untyped call
        // and cast safely, giving null on a mismatch.
        val cookie =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("_extra_cookie", String::class.java)
            } else {
                intent.getSerializableExtra("_extra_cookie") as? String
            }
        @Suppress("UNCHECKED_CAST")
        val cats = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_cats", ArrayList::class.java)
        } else {
            intent.getSerializableExtra("_extra_cats") as? ArrayList<*>
        }) as? ArrayList<String>
        val type =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("_from_type", EntryPoint::class.java)
            } else {
                intent.getSerializableExtra("_from_type") as? EntryPoint
            }
        // The fragment is added only when the cookie and origin are present and the container is
        // empty. This keeps a restored fragment from being duplicated after recreation; missing
        // extras leave the screen blank.
        if (cookie != null
            && type != null
            && supportFragmentManager.findFragmentById(R.id.content) == null
        ) {
            addFragment(
                RecommendCoordinateAllFragment.newInstance(cookie, cats, type),
                R.id.content
            )
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            cookie: String,
            categories: ArrayList<String>?,
            fromType: EntryPoint
        ): Intent {
            return Intent(context, HomeRecommendCoordinateAllActivity::class.java)
                .putExtra("_extra_cookie", cookie)
                .putExtra("_extra_cats", categories)
                .putExtra("_from_type", fromType)
        }
    }
}
