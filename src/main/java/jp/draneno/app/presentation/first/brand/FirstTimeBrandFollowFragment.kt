/*
 * Shows the brand list and wires it to FirstTimeBrandFollowViewModel. onCreate subscribes to the
 * view model's navigation and progress events. onCreateView inflates the layout and sets the
 * adapter. onViewCreated binds the view model and registers it as a lifecycle observer, which
 * starts its data load. onResume logs a screen view on every return to the screen.
 */
package jp.draneno.app.presentation.first.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FirstTimeBrandFollowBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.list.BrandListAdapterListener
import com.pal.shopapp.R
import jp.draneno.app.presentation.auth.AuthActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirstTimeBrandFollowFragment : Fragment() {

    private lateinit var binding: FirstTimeBrandFollowBinding
    private val viewModel by viewModel<FirstTimeBrandFollowViewModel>()

    companion object {
        fun newInstance(): FirstTimeBrandFollowFragment {
            return FirstTimeBrandFollowFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just the first, so returning from another screen logs again.
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this method, so it is initialised
        // here.
        binding.setViewModel(viewModel)
        // Added after onCreate, so the lifecycle replays ON_CREATE to the observer at once and the
        // view model's onCreate calls refresh().
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, in onCreate, so the observers persist across view
        // recreation and are registered once.
        viewModel.navigateAuth.observe(this) {
            context?.let { startActivity(AuthActivity.createIntent(it)) }
        }
        viewModel.showProgress.observe(this) {
            showProgressDialog()
        }
        viewModel.dismissProgress.observe(this) {
            dismissProgressDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_first_time_brand_follow,
            container,
            false
        )
        // Only the adapter instance is set here. Items and item layouts are not supplied in this
        // code.
        binding.recyclerView.adapter = BrandListAdapterListener()
        return binding.root
    }

}
