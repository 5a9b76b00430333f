/*
 * Shows the pre-member screen and binds its layout to a PreMemberViewModel built with the
 * MAINTENANCE status and this screen's name. The view model's back event opens AuthActivity with
 * request code 10, and its close event finishes the host activity. On an OK result the fragment
 * fires refreshEvents on the activity-shared SignalViewModel, which MemberRootFragment observes to
 * pick its child again. The view model also observes the fragment lifecycle, and
 * trackTemporaryMemberScreen runs on every resume.
 */
package jp.draneno.app.presentation.maintenance

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pal.shopapp.R
import app.databinding.AbstractPreMemberBinding
import org.koin.core.parameter.parametersOf
import jp.draneno.app.presentation.auth.AuthActivity
import jp.draneno.app.presentation.member.PreMemberViewModel
import app.viewmodel.SignalViewModel
import app.main2.ServiceStatus

/**
 * メンテナンス中に仮会員へ表示するFragment
 */
class PreMemberFragment : Fragment() {

    private val maintenanceViewModel: SignalViewModel by lazy {
        getViewModel<SignalViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    private lateinit var binding: AbstractPreMemberBinding

    private val preMemberViewModel: PreMemberViewModel by lazy {
        // No owner is given, so the view model is scoped to this fragment rather than shared with
        // the activity.
        getViewModel<PreMemberViewModel>(parameters = { parametersOf(ServiceStatus.MAINTENANCE, SCREEN_NAME) })
    }

    override fun onResume() {
        super.onResume()
        preMemberViewModel.trackTemporaryMemberScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(preMemberViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(preMemberViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preMemberViewModel.apply {
            // Observing with the fragment itself as owner, in onCreate, registers these observers
            // once per fragment instance, and they outlive any recreation of the view.
            backEvent.observe(this@PreMemberFragment) {
                startActivityForResult(AuthActivity.createIntent(requireContext()), 10)
            }
            closeEvent.observe(this@PreMemberFragment) {
                this@PreMemberFragment.activity?.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // AuthActivity 終了時
            10 -> {
                if (resultCode == RESULT_OK) {
                    // Only a successful return triggers the refresh, and the parent then re-reads
                    // the stored credentials to choose its screen.
                    maintenanceViewModel.refreshEvents.call()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_maintenance_pre_member, container, false
        )
        return binding.root
    }

    companion object Factory {
        /**
         * This value is passed to the view model as its screen name through parametersOf.
         */
        private const val SCREEN_NAME = "MaintenancePreMemberFragment"
        fun newInstance() = PreMemberFragment()
    }

}
