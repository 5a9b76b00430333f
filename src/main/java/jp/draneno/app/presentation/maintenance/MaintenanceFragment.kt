/*
 * Shows the maintenance screen body: it reads a CommonMaster from its arguments and binds it, the
 * ViewModel and the context into the layout. ViewModel events open the base URL, start
 * MaintenanceRootMemberActivity, show or hide a progress dialog, or toast a network error.
 * StartupGate's login subject rebinds the handler with each emitted value, and its logout subject
 * either finishes the activity or restarts the app at LauncherActivity. The binding is inflated in
 * onCreateView before onViewCreated fills it, and the session is refreshed on each resume.
 */
package jp.draneno.app.presentation.maintenance

import app.account.AccountRepository
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.MaintenanceBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import jp.draneno.app.LauncherActivity
import jp.draneno.app.UserPreference
import app.launch.IntentHelper
import app.launch.StartupGate
import app.model.CommonMaster
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaintenanceFragment : Fragment() {
    private val viewModel by viewModel<MaintenanceViewModel>()
    private val authRepository by inject<AccountRepository>()

    private lateinit var binding: MaintenanceBinding

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the browser or store rechecks the session.
        StartupGate.refreshSession(authRepository, requireContext(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Reads the key set by newInstance; the outer safe cast and the is check mean missing
        // arguments or a wrong type leave the handler unbound instead of throwing.
        val commonMaster = (arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("_extra_data", CommonMaster::class.java)
            } else {
                it.getSerializable("_extra_data") as? CommonMaster
            }
        } as? CommonMaster)
        if (commonMaster is CommonMaster) {
            binding.setHandler(commonMaster)
        }
        binding.setContext(requireContext())

        // Uses the fragment's lifecycle, not the view's, so the ViewModel keeps observing across
        // view recreation.
        lifecycle.addObserver(viewModel)
    }

    companion object Factory {
        /**
         * MaintenanceActivity builds the fragment here; the bundle key must match the one read in
         * onViewCreated.
         */
        fun newInstance(commonMaster: CommonMaster): MaintenanceFragment {
            return MaintenanceFragment().apply {
                arguments = bundleOf("_extra_data" to commonMaster)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // loginSuccessEvent fires when the barcode request is subscribed, so the progress dialog
        // covers the request; loadCompleteEvent fires from doFinally and closes it on success or
        // error.
        viewModel.loginSuccessEvent.observe(viewLifecycleOwner) {
            showProgressDialog()
        }

        viewModel.loadCompleteEvent.observe(viewLifecycleOwner) {
            dismissProgressDialog()
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showToastRes(R.string.error_network)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance, container, false)

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not stack duplicate handlers.
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            IntentHelper.openUri(
                requireContext(),
                getString(R.string.pal_base_url).toUri()
            )
        }
        viewModel.alreadyLoggedInEvent.observe(viewLifecycleOwner) {
            startActivity(MaintenanceRootMemberActivity.createIntent(requireContext()))
        }
        // Bound to the view's lifecycle, like the other observers.
        StartupGate.loginSubject.observe(viewLifecycleOwner) {
            binding.setHandler(it)
        }
        StartupGate.logoutSubject.observe(viewLifecycleOwner) {
            // onLoginClick clears this flag after a successful barcode fetch; while it is still
            // set, logout only closes the current activity.
            if (UserPreference.isFirstTime) {
                activity?.finish()
            } else {
                // The launcher is started before finishAffinity so it is already queued when every
                // activity below it in the task finishes.
                activity?.startActivity(
                    Intent(requireContext(), LauncherActivity::class.java)
                )
                activity?.finishAffinity()
            }
        }

        return binding.root
    }
}
