/*
 * Shows one of three child screens, chosen from the stored credentials, and swaps between them
 * when the activity-scoped view models signal a change. Refresh events, dismiss events,
 * login-status changes, a successful return from RegisterActivity and view creation all call
 * showStateFragment. That method detaches the current primary child, then reattaches the cached
 * fragment for the new state or adds a new one. Children are tagged by state name, so each state
 * keeps at most one instance across switches.
 */
package jp.draneno.app.presentation.maintenance

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pal.shopapp.R
import app.databinding.ProgressFrameBinding
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.register.RegisterActivity
import app.auth.AuthViewModel
import app.viewmodel.SignalViewModel

class MemberRootFragment : Fragment() {

    private lateinit var binding: ProgressFrameBinding

    // Shared with the activity, so the login state set by MaintenanceMemberFragment reaches it.
    private val authViewModel: AuthViewModel by lazy {
        getViewModel<AuthViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    // Activity と共有する ViewModel
    private val maintenanceViewModel: SignalViewModel by lazy {
        getViewModel<SignalViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        maintenanceViewModel.apply {
            refreshEvents.observe(viewLifecycleOwner) {
                showStateFragment()
            }

            dismissEvents.observe(viewLifecycleOwner) {
                showStateFragment()
            }
            openEvents.observe(viewLifecycleOwner) {
                // Request code 10 is what onActivityResult matches to recognise the return from
                // RegisterActivity.
                startActivityForResult(RegisterActivity.createIntent(requireContext()), 10)
            }
        }
        authViewModel.loginStatus.observe(viewLifecycleOwner) {
            showStateFragment()
        }
        // The initial call picks the child for the current stored state, and the observers above
        // handle later changes.
        showStateFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RegisterActivity 終了時
            10 -> {
                // A cancelled or other result leaves the current child in place.
                if (resultCode == RESULT_OK) {
                    showStateFragment()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_maintenance_member_root, container, false
        )
        return binding.root
    }

    private fun showStateFragment() {
        // A token decides alone, whatever isECMember says. With no token, a non-EC member gets
        // PRE_MEMBER and an EC member falls through to LOGIN. Example: a null token with
        // isECMember true gives LOGIN.
        val state = if (UserPreference.c21AccessToken != null) {
            AccountState.MEMBER
        } else if (UserPreference.c21AccessToken == null && !UserPreference.isECMember) {
            AccountState.PRE_MEMBER
        } else {
            AccountState.LOGIN
        }
        val tx = childFragmentManager.beginTransaction()
        // 表示中のFragmentを隠す
        childFragmentManager.primaryNavigationFragment?.also { current ->
            tx.detach(current)
        }
        // The lookup by the enum-name tag finds a fragment added by an earlier call even while it
        // is detached, so that screen's state survives switching away and back.
        var fragment = childFragmentManager.findFragmentByTag(state.name)
        if (fragment != null) {
            tx.attach(fragment)
            (activity as AppCompatActivity).supportActionBar?.apply {
                // Only LOGIN shows the action bar, the same as in the creation branch below.
                if (state == AccountState.LOGIN) show() else hide()
            }
        } else {
            // Action bar visibility is set when a state's fragment is created or reattached, and the
            // host must be an AppCompatActivity or the cast throws.
            fragment = when (state) {
                AccountState.MEMBER -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    MaintenanceMemberFragment.newInstance()
                }
                AccountState.PRE_MEMBER -> {
                    (activity as AppCompatActivity).supportActionBar?.hide()
                    PreMemberFragment.newInstance()
                }
                AccountState.LOGIN -> {
                    (activity as AppCompatActivity).supportActionBar?.show()
                    MaintenanceLoginFragment.newInstance()
                }
            }
            tx.add(R.id.content, fragment, state.name)
        }
        // Marking the shown child as primary lets the next call find and detach it. Both branches
        // assign fragment, so it is non-null here.
        tx.setPrimaryNavigationFragment(fragment!!)
        tx.commit()
    }

    private enum class AccountState {
        MEMBER,
        PRE_MEMBER,
        LOGIN
    }

    companion object Factory {
        fun newInstance() = MemberRootFragment()
    }

}
