/*
 * Shows a banner detail screen whose view model comes from Koin and is wired into the layout
 * through data binding. onCreateView inflates the layout, onViewCreated sets the title, binds the
 * view model and registers it on the fragment lifecycle, and onActivityCreated subscribes to two
 * view-model events. One event opens a confirmation dialog whose OK button refreshes the banner;
 * the other closes the host activity.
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
import app.databinding.BannerDetailBinding
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class BannerPrimaryDetailFragment : Fragment() {

    companion object {
        fun newInstance(): BannerPrimaryDetailFragment {
            return BannerPrimaryDetailFragment()
        }
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: BannerDetailBinding

    private val viewModel: BannerPrimaryDetailViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers use viewLifecycleOwner, so they detach with the view. The dialog cannot
        // be dismissed by back or outside taps, and Cancel only closes it.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner_primary_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.screen_banner_detail)

        binding.setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so coupon use is recorded again each time the view is
        // recreated and destroyed.
        viewModel.trackCouponUse()
    }

}
