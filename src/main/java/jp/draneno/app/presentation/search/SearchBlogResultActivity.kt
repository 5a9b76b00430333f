/*
 * Hosts SearchBlogResultFragment in R.id.content, building it from the SearchBlogParams that the
 * launching intent carries under "_extra_coordinate_params".
 */
package jp.draneno.app.presentation.search

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameContainerBinding4
import app.extension.addFragment
import app.main.BaseActivity
import app.params.SearchBlogParams
import com.pal.shopapp.R

class SearchBlogResultActivity : BaseActivity() {

    companion object

    private lateinit var binding: FrameContainerBinding4

    private fun showInitialFragment() {
        // API 33 and later use the typed lookup. Older versions use a safe cast, so a value of the
        // wrong type becomes null.
        val params: SearchBlogParams? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_coordinate_params", SearchBlogParams::class.java)
        } else {
            intent.getSerializableExtra("_extra_coordinate_params") as? SearchBlogParams
        }
        // After recreation the FragmentManager restores the earlier fragment, so a new one is
        // added only when the container is empty.
        if (this.supportFragmentManager.findFragmentById(R.id.content) == null)
            // A missing or wrong-typed extra makes params null here, and the !! then throws
            // NullPointerException.
            this.addFragment(SearchBlogResultFragment.newInstance(params!!), R.id.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<FrameContainerBinding4>(this, R.layout.activity_search_coordinate_result)
        setupActionBar(true)

        showInitialFragment()
    }
}
