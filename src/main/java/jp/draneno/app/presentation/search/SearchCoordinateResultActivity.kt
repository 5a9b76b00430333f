/*
 * Shows coordinate search results. It sets the content view, calls setupActionBar with true, and
 * then places a SearchCoordinateResultFragment, built from the SearchCoordinateParams in the
 * launching intent, into R.id.content. The content view must be set first so that the container
 * exists when the fragment is added.
 */
package jp.draneno.app.presentation.search

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameContainerBinding4
import app.extension.addFragment
import app.main.BaseActivity
import app.params.SearchCoordinateParams
import com.pal.shopapp.R

class SearchCoordinateResultActivity : BaseActivity() {

    private lateinit var binding: FrameContainerBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_coordinate_result)
        setupActionBar(true)
        addResultFragment()
    }

    private fun addResultFragment() {
        // On API 33 and up the typed overload is used. Older versions cast instead, and that cast
        // gives null when the extra is missing or has another type.
        val params: SearchCoordinateParams? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_coordinate_params", SearchCoordinateParams::class.java)
        } else {
            intent.getSerializableExtra("_extra_coordinate_params") as? SearchCoordinateParams
        }
        // After recreation the fragment manager has already restored the fragment, so adding
        // another one would stack duplicates.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            // Requires the extra to be present: null params throws here.
            addFragment(SearchCoordinateResultFragment.newInstance(params!!), R.id.content)
        }
    }

    companion object

}
