/*
 * Hosts the sub banner detail screen and follows the same lifecycle path as the primary one, but
 * with its own Koin view model, layout and binding setter. The layout is inflated first, and then
 * the view model is bound and attached to the fragment lifecycle. After the activity is created,
 * the fragment listens for a confirmation event, whose OK button refreshes the banner, and for a
 * login event, which finishes the activity.
 */
package jp.draneno.app.presentation.member

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.BannerSubDetailBinding
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerSubDetailFragment : Fragment() {

    companion object {
        fun newInstance(): BannerSubDetailFragment {
            return BannerSubDetailFragment()
        }
    }

    /**
     * Set in onCreateView before onViewCreated uses it; access before inflation throws.
     */
    private lateinit var binding: BannerSubDetailBinding

    private val viewModel: BannerSubDetailViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery after onDestroyView. The null negative
        // listener means Cancel simply dismisses without notifying the view model.
        viewModel.navigateEvent.observe(viewLifecycleOwner, Observer {
            AlertDialog.Builder(activity)
                    .setTitle(R.string.alert_coupon_title)
                    .setMessage(R.string.alert_coupon_message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.refreshBanner() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        })

        viewModel.loginRequiredEvent.observe(viewLifecycleOwner, Observer {
            activity?.finish()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner_sub_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.screen_banner_detail)

        binding.setBannerViewModel(viewModel)
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Coupon tracking is tied to the view's destruction, not to the fragment's.
        viewModel.trackCouponUse()
    }

}
