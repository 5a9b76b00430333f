/*
 * Lists the blogs of one shop, whose id is passed in the arguments, and links a fragment-scoped
 * view model to two view models shared across the activity. It follows the same order of lifecycle
 * calls as the tag results screen, with follow and unfollow events feeding the shared selections.
 */
package app.blog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AbstractShopBlogBinding
import app.extension.dismissProgressDialog
import app.extension.setupLinearWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.ui.TimelineDetailViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.detail.ShopBlogViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopBlogFragment : Fragment() {

    private lateinit var binding: AbstractShopBlogBinding

    private val sharedViewModel: TimelineDetailViewModel by sharedViewModel()
    private val appViewModel: TagSelectionViewModel by sharedViewModel()
    private val fragmentViewModel: ShopBlogViewModel by viewModel()

    companion object Factory {

        fun newInstance(id: String): ShopBlogFragment {
            val fragment = ShopBlogFragment()
            // The key must match the one onViewCreated reads, or the !! there throws.
            fragment.arguments = bundleOf("_extra_shop_id" to id)
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(fragmentViewModel)
        // shopId is set before the view model observes the lifecycle, so the catch-up callbacks it
        // gets on registration already see the id.
        fragmentViewModel.shopId = arguments?.getString("_extra_shop_id")!!
        lifecycle.addObserver(fragmentViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment, not its view, as owner, so they last from onCreate until the
        // fragment is destroyed. Here loadingEvent opens the progress dialog, refreshEvent closes
        // it, and finishEvent shows the network error toast.
        appViewModel.selections.observe(this) { fragmentViewModel.applyCheckedStates(it) }
        fragmentViewModel.shopBlogEvent.observe(this) { sharedViewModel.blogEvent.value = it }
        fragmentViewModel.brandEvent.observe(this) { sharedViewModel.staffEvent.value = it }
        fragmentViewModel.followEvent.observe(this) { appViewModel.selections.select(it) }
        fragmentViewModel.unfollowEvent.observe(this) { appViewModel.selections.deselect(it) }
        fragmentViewModel.loadingEvent.observe(this) { showProgressDialog() }
        fragmentViewModel.refreshEvent.observe(this) { dismissProgressDialog() }
        fragmentViewModel.finishEvent.observe(this) { showToastRes(R.string.error_network) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_blog, container, false)

        binding.blogList.apply {
            // The load-more hook only forwards to loadIfNeeded, so any decision on whether to
            // fetch stays in the view model.
            setupLinearWithLoadMore { fragmentViewModel.loadIfNeeded() }
        }

        return binding.root
    }

}
