/*
 * Shows the terms screen, a single button bound to the shared RegisterViewModel. The view model's
 * confirm event is passed on as agreeEvent on MemberInfoViewModel, so whoever observes that model
 * handles the agreement. Both models come from sharedViewModel and are shared with the hosting
 * activity. The binding is set in onCreateView, before onViewCreated uses it.
 */
package jp.draneno.app.presentation.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import analytics.screen.ScreenName
import com.pal.shopapp.R
import app.databinding.SingleButtonBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.register.MemberInfoViewModel
import app.register.RegisterViewModel

class TermsFragment: Fragment() {

    companion object {
        fun newInstance() = TermsFragment()
    }

    private lateinit var binding: SingleButtonBinding
    /**
     * Used only to pass agreement on to other observers.
     */
    private val memberViewModel: MemberInfoViewModel by sharedViewModel()

    private val termsViewModel: RegisterViewModel by sharedViewModel()

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returns from other screens.
        termsViewModel.trackScreen(ScreenName.利用規約, "TermsFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.screen_terms)
        binding.setViewModel(termsViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to the fragment's lifecycle, so it is registered once per instance even if the view
        // is rebuilt.
        termsViewModel.confirmEvent.observe(this) { onAgreeRequested(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms, container, false)
        return binding.root
    }

    private fun onAgreeRequested(ignored: Unit) {
        // Carries no data; observers of agreeEvent only learn that the user agreed.
        memberViewModel.agreeEvent.call()
    }
}
