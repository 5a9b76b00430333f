/*
 * Shows a list of shops for staff search, driven by a view model shared with the host activity.
 * The shop search parameters travel from newInstance through the fragment arguments. They are
 * handed to the view model in onViewCreated before it starts observing the fragment lifecycle, and
 * trackScreen is called on the view model each time the view is destroyed.
 */
package jp.draneno.app.presentation.search

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.pal.shopapp.R
import app.databinding.SearchConditionShopBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.params.SearchStaffShopParams

class SearchConditionShopFragment : Fragment() {

    // Shared with the host activity
    private val viewModel: SearchConditionShopViewModel by sharedViewModel()

    private lateinit var binding: SearchConditionShopBinding

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // On API 33 and above the typed getParcelable is used; older versions read a Parcelable
        // and cast it, giving null for a value of another type.
        val params = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("_extra_shop", SearchStaffShopParams::class.java)
            } else {
                it.getParcelable<Parcelable>("_extra_shop") as? SearchStaffShopParams
            }
        }
        // Throws if the arguments or the extra are missing. It is set before addObserver because
        // adding an observer at once replays the lifecycle events up to the current state, so
        // params is already in place when those events reach the view model.
        viewModel.params = params!!
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_condition_shop, container, false)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL
            ).apply {
                ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)?.let {
                    setDrawable(it)
                }
            }
        )
        return binding.root
    }

    companion object {
        fun newInstance(params: SearchStaffShopParams): SearchConditionShopFragment {
            return SearchConditionShopFragment().apply {
                arguments = bundleOf("_extra_shop" to params)
            }
        }
    }
}
