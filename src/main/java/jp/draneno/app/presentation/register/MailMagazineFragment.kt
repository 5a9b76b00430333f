/*
 * Shows the mail-magazine registration step and passes the user's choice on to the activity-scoped
 * MemberInfoViewModel. onCreate asks the shared RegisterViewModel to loadFollowingBrands before
 * any view exists. onCreateView inflates the layout, onViewCreated binds it to that ViewModel, and
 * onActivityCreated subscribes to the two outcome events. Each outcome is forwarded as
 * magazineSubscribedEvent or magazineUnsubscribedEvent, so navigation stays with whoever observes
 * MemberInfoViewModel. Screen tracking runs on every onResume.
 */
package jp.draneno.app.presentation.register

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.screen.ScreenName
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.NotificationSettingsBinding
import app.register.MemberInfoViewModel
import app.register.RegisterViewModel
import com.pal.shopapp.R

/**
 * メルマガ登録画面
 */
class MailMagazineFragment : Fragment() {

    companion object {
        fun newInstance(): MailMagazineFragment {
            return MailMagazineFragment()
        }
    }

    // 親アクティビティと共有する ViewModel
    private val navViewModel by lazy {
        getViewModel<MemberInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    /**
     * Scoped to the host activity rather than to this fragment, so it outlives this fragment's
     * view and keeps its state across the registration steps hosted by that activity.
     */
    private val mailViewModel by lazy {
        getViewModel<RegisterViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private lateinit var binding: NotificationSettingsBinding

    override fun onResume() {
        super.onResume()
        mailViewModel.trackScreen(ScreenName.メルマガ, "MailMagazineFragment")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the view's lifecycle, so these handlers are removed when the view is
        // destroyed and registered again for each new view. showBrandsEvent maps
        // to the subscribed signal and followEvent to the unsubscribed one.
        mailViewModel.showBrandsEvent.observe(viewLifecycleOwner) { onMagazineSubscribed() }
        mailViewModel.followEvent.observe(viewLifecycleOwner) { onMagazineUnsubscribed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.screen_register_mail_magazine)
        // The binding must already exist here, which holds because onCreateView runs before
        // onViewCreated; the layout reads and drives mailViewModel through this variable.
        binding.setSettings(mailViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate rather than from a view callback, so it runs once per fragment
        // instance and not again when only the view is rebuilt; it is also the first read of the
        // lazy mailViewModel.
        mailViewModel.loadFollowingBrands()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mail_magazine, container, false)
        return binding.root
    }

    private fun onMagazineSubscribed() {
        navViewModel.magazineSubscribedEvent.call()
    }

    private fun onMagazineUnsubscribed() {
        navViewModel.magazineUnsubscribedEvent.call()
    }
}
