/*
 * Shows one shop's detail screen: a map, a photo list and two pager tabs, all keyed by a resource
 * id passed in the fragment arguments. The id and an optional QR flag come from the factory
 * methods; the flag goes to ShopViewModel through Koin, and the id is handed to the view model and
 * both tabs. Events from ShopViewModel are observed on the view lifecycle and dispatched to
 * private handlers that start activities, show dialogs or toasts, or write to the two
 * activity-scoped view models. The embedded MapView gets every lifecycle callback forwarded by
 * hand, starting with onCreate in onViewCreated.
 */
package app.blog.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.ShopDetailBinding
import app.dialog.FollowInfoDialog
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.launch.IntentHelper
import app.model.StaffData
import app.ui.TimelineDetailViewModel
import com.google.android.gms.maps.MapView
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.detail.ShopViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.HashMap

class ShopDetailFragment : Fragment() {

    companion object {
        /**
         * Argument key for the shop id, which both tabs and ShopViewModel receive.
         */
        private const val EXTRA_RESOURCE_ID = "_extra_resource_id"
        // Set when the shop detail is opened via QR scan.
        private const val EXTRA_FROM_QR = "_extra_from_qr"

        /**
         * Without EXTRA_FROM_QR, the getBoolean default makes the view model's QR flag false.
         */
        fun newInstance(id: String): ShopDetailFragment {
            return ShopDetailFragment().apply {
                arguments = bundleOf(EXTRA_RESOURCE_ID to id)
            }
        }

        /**
         * Same as newInstance but also stores true under EXTRA_FROM_QR for the view model factory.
         */
        fun newInstanceFromQr(id: String): ShopDetailFragment {
            return ShopDetailFragment().apply {
                arguments = bundleOf(
                    EXTRA_RESOURCE_ID to id,
                    EXTRA_FROM_QR to true
                )
            }
        }
    }

    /**
     * Activity-scoped, so a staff item posted to staffEvent reaches other observers of the same
     * activity.
     */
    private val detailViewModel: TimelineDetailViewModel by sharedViewModel()

    private val navViewModel: CoordinateTagSelectionViewModel by sharedViewModel()

    /**
     * The lambda runs when the view model is first created, passing the QR flag from the arguments
     * as its Koin parameter.
     */
    private val shopViewModel: ShopViewModel by viewModel {
        parametersOf(arguments?.getBoolean(EXTRA_FROM_QR, false))
    }

    /**
     * Read once on first use; throws if the fragment was built without arguments holding
     * EXTRA_RESOURCE_ID, so it must be created through the factories.
     */
    private val resourceId: String by lazy {
        arguments?.getString(EXTRA_RESOURCE_ID)!!
    }

    /**
     * Map view that receives this fragment's lifecycle callbacks.
     */
    private lateinit var mapView: MapView

    private lateinit var binding: ShopDetailBinding

    /**
     * Tabs => [ShopCoordinateFragment] or [ShopBlogFragment]
     */
    inner class ShopTabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

        /**
         * The number of entries in this array is the tab count.
         */
        private val tabTitles = resources.getStringArray(R.array.shop_detail_tabs)

        /**
         * Only positions 0 and 1 map to a fragment; any other position throws, so the title array
         * must not list more than two tabs.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> ShopCoordinateFragment.newInstance(resourceId)
                1 -> ShopBlogFragment.newInstance(resourceId)
                else -> throw RuntimeException("getItem($position): Fragment is not found.")
            }
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // By this callback the view exists, so viewLifecycleOwner is valid and these observers are
        // removed when the view is destroyed.
        navViewModel.selections.observe(viewLifecycleOwner, this::applyFilters)

        // ShopViewModel Events
        with(shopViewModel) {
            // Handlers are chosen by what they do: showLoadingEvent shows a progress dialog,
            // successMessage selects a category and errorMessage deselects it.
            telephoneEvent.observe(viewLifecycleOwner, this@ShopDetailFragment::dialNumber)
            lineIdEvent.observe(viewLifecycleOwner, this@ShopDetailFragment::copyToClipboard)
            mapEvent.observe(viewLifecycleOwner, this@ShopDetailFragment::openUrl)
            staffSelectEvent.observe(viewLifecycleOwner, this@ShopDetailFragment::submitData)
            showLoadingEvent.observe(viewLifecycleOwner, this@ShopDetailFragment::navigateToNext)
            hideLoadingEvent.observe(viewLifecycleOwner, this@ShopDetailFragment::navigateToPrevious)
            errorEvent.observe(viewLifecycleOwner, this@ShopDetailFragment::showNetworkError)
            successMessage.observe(viewLifecycleOwner, this@ShopDetailFragment::trackTap)
            errorMessage.observe(viewLifecycleOwner, this@ShopDetailFragment::trackLongPress)
            followedEvent.observe(viewLifecycleOwner, this@ShopDetailFragment::showDialog)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false)

        binding.photoList.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The custom divider is set only when the drawable resolves; otherwise the
                // decoration keeps its default divider.
                ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)?.let { setDrawable(it) }
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model to the layout before its resourceId is assigned below.
        binding.setShopViewModel(shopViewModel)

        // initialize the shop
        shopViewModel.resourceId = resourceId

        binding.pager.apply {
            // A limit of 3 is above the two tabs, so both pages stay alive when switching.
            offscreenPageLimit = 3
            adapter = ShopTabsAdapter(childFragmentManager)
        }
        // Tab labels come from getPageTitle of the adapter set just above.
        binding.tabs.setupWithViewPager(binding.pager)

        // setup the location map
        mapView = binding.map.apply {
            // MapView requires onCreate with the saved state before any other forwarded callback.
            onCreate(savedInstanceState)
        }

        // let the view model observe the fragment lifecycle
        lifecycle.addObserver(shopViewModel)
    }

    // ========================================================================================== //
    // MapView lifecycle
    // ========================================================================================== //

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map belongs to the view, so it is destroyed with the view rather than with the
        // fragment.
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    // ========================================================================================== //
    // Navigation and Callback
    // ========================================================================================== //

    private fun applyFilters(tags: HashMap<String, Boolean>?){
        // A null emission throws at the non-null assertion.
        shopViewModel.applyFollowStates(tags!!)
    }

    private fun trackTap(categoryId: String?){
        // Records the category id in the shared selections, which this fragment also observes
        // through applyFilters.
        navViewModel.selections.select(categoryId!!)
    }

    private fun trackLongPress(categoryId: String?){
        navViewModel.selections.deselect(categoryId!!)
    }

    private fun showDialog(v: Unit?){
        FollowInfoDialog.show(childFragmentManager)
    }

    private fun submitData(blog: StaffData?){
        // Pushes the chosen staff item into the shared detail view model, null included.
        detailViewModel.staffEvent.value = blog
    }

    private fun dialNumber(phone: String?){
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(Intent(Intent.ACTION_DIAL, phone?.toUri()))
    }

    private fun openUrl(url: String?){
        startActivity(Intent().apply {
            action = Intent.ACTION_VIEW
            data = url?.toUri()
        })
    }

    private fun copyToClipboard(lineId: String?) {
        // Skipped when the fragment is detached; a null id throws at the assertion.
        activity?.run {
            IntentHelper.openLineProfile(this, lineId!!)
        }
    }

    private fun navigateToNext(v: Unit?){
        // Shown while ShopViewModel signals loading; hidden again by navigateToPrevious.
        this.showProgressDialog()
    }

    private fun navigateToPrevious(v: Unit?){
        this.dismissProgressDialog()
    }

    private fun showNetworkError(v: Unit?){
        // Each error event shows the same network error toast.
        this.showToastRes(R.string.error_network)
    }
}
