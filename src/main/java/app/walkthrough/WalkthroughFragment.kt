/*
 * Fragment for a walkthrough pager. In onCreate it subscribes to the view model's events and turns
 * them into navigation, paging, progress and error dialogs. In onViewCreated it links the tab
 * strip, the pager and the view model's page index. binding is only assigned in onCreateView, so
 * the nextEvents observer depends on events arriving after the view exists. onResume refreshes the
 * session when a barcode id is already stored.
 */
package app.walkthrough

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.account.AccountRepository
import app.databinding.WalkthroughBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.launch.StartupGate
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.first.brand.FirstTimeBrandFollowActivity
import jp.draneno.app.presentation.walkthrough.WalkthroughViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalkthroughFragment : Fragment() {

    private lateinit var binding: WalkthroughBinding
    private val walkthroughRepository: AccountRepository by inject()
    private val viewModel: WalkthroughViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers use the fragment itself as lifecycle owner, so they stay registered across
        // view re-creation.
        viewModel.backEvents.observe(this) {
            startActivity(Intent(context, FirstTimeBrandFollowActivity::class.java))
        }

        viewModel.skipEvents.observe(this) {
            UserPreference.isFirstTime = false
            // context!! throws if the event arrives while the fragment is detached.
            MainActivity.start(context!!, MainActivity.BottomNavigationItem.MEMBER)
            activity?.finish()
        }

        viewModel.nextEvents.observe(this) {
            // Moving the pager fires onPageSelected, which in turn calls setPage.
            binding.viewPager.currentItem++
        }

        viewModel.successEvents.observe(this) {
            showProgressDialog()
        }

        viewModel.finishEvents.observe(this) {
            dismissProgressDialog()
        }

        viewModel.errorEvents.observe(this) {
            showErrorDialog()
        }

        viewModel.savedEvents.observe(this) {
            StartupGate.refreshSession(walkthroughRepository, requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        if (hasSavedUser()) {
            StartupGate.refreshSession(walkthroughRepository, requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Registering the view model lets it react to this fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                viewModel.setPage(position)
            }
        })
        // The listener only reports later changes, so the starting page is pushed to the view
        // model by hand.
        viewModel.setPage(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, container, false)
        return binding.root
    }

    private fun hasSavedUser(): Boolean {
        val userId = UserPreference.barcodeId
        // A null id and an empty id both count as no saved user.
        return !userId.isNullOrEmpty()
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.error_launch)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                viewModel.fetchData()
            }
            .show()
    }

    companion object
}
