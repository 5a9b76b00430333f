/*
 * Shows nearby shops as markers on a Google map and opens a shop's detail screen from a marker's
 * info window or from the list. onCreate subscribes to the view model's shop, location and
 * shop-click streams. onStart then either builds a new map fragment or re-wires the one already in
 * the container. Once the map is ready it is configured and shops are loaded, and each shop list
 * adds markers. Each camera stop, and each load, sends the visible region back to the view model.
 * Fine-location permission is checked before locating; the request result is reported to the view
 * model through onTabChanged before locating starts.
 */
package jp.draneno.app.presentation.search

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pal.shopapp.R
import app.databinding.BannerItemBinding2
import app.databinding.SearchAroundShopBinding
import app.model.ShopData
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchAroundShopFragment : Fragment() {
    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val viewModel: SearchAroundShopViewModel by viewModel()

    private lateinit var binding: SearchAroundShopBinding

    /**
     * Both launchers are created as fields because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val mapPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onMapPermissionResult(isGranted)
    }

    /**
     * A result here refreshes the permission state, and on grant it goes through
     * onLocationPermissionChanged.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onLocationPermissionResult(isGranted)
    }

    /**
     * Receives the fine-location answer requested by setupMap or by the locate button, and reports
     * the current permission state to the view model before acting on the answer.
     */
    private fun onMapPermissionResult(isGranted: Boolean) {
        refreshPermissionState()
        handlePermissionGranted(isGranted)
    }

    /**
     * The block runs only when a SupportMapFragment occupies mapContainer, otherwise it is dropped
     * silently; getMapAsync delivers the map later, so the block does not run inline.
     */
    private fun withMapFragment(block: GoogleMap.() -> Unit) {
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapContainer)
        if (mapFragment is SupportMapFragment) {
            mapFragment.getMapAsync(block)
        }
    }

    /**
     * Shops lacking latitude or longitude get no marker. For example, pointDisplay true with
     * pointAvailable false gives the shop name plus the not-supported line, while a null
     * pointDisplay gives the name alone. Each call replaces the info-window click listener.
     */
    private fun GoogleMap.addShopMarkers(shops: List<ShopData>) {
        shops.forEach { shop ->
            val latitude = shop.latitude
            val longitude = shop.longitude
            if (latitude != null && longitude != null) {
                val snippet = when {
                    shop.pointDisplay == true && shop.pointAvailable == true -> shop.shopName + "\n" + getString(R.string.map_point_support)
                    shop.pointDisplay == true -> shop.shopName + "\n" + getString(R.string.map_not_point_support)
                    else -> shop.shopName
                }
                // addMarker can return null, hence the safe call before the ShopData is stored in
                // the tag.
                this.addMarker(
                    MarkerOptions().title(shop.brand?.name)
                        .snippet(snippet)
                        .position(LatLng(latitude, longitude))
                )?.apply {
                    tag = shop
                }
            }
        }
        // Tapping an info window opens the shop detail
        setOnInfoWindowClickListener { marker ->
            val shop = marker.tag
            // Markers whose tag is not a ShopData are ignored.
            if (shop is ShopData) {
                startActivity(TimelineDetailActivity.createDataIntent(context!!, DetailEvent.DisplaySelected(shop.shopId, TimelineDetailActivity.TimelineDetailType.SHOP)))
            }
        }
    }

    /**
     * The camera starts at a fixed target at zoom 15 until a location arrives. Shop loading waits
     * for getMapAsync, while the location request or permission prompt starts right away.
     */
    private fun setupMap() {
        val options = GoogleMapOptions()
        options.camera(CameraPosition.Builder().target(LatLng(35.689207, 139.6993)).zoom(15f).build())
        val mapFragment = SupportMapFragment.newInstance(options)
        childFragmentManager.beginTransaction().replace(R.id.mapContainer, mapFragment).commit()
        mapFragment.getMapAsync { onMapReady(map = it) }
        if (hasLocationPermission()) {
            startLocating()
        } else {
            mapPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Shops are requested only after the map is configured, so the first list already has a map to
     * draw on.
     */
    private fun onMapReady(map: GoogleMap) {
        configureMap(map)
        viewModel.loadShops()
    }

    /**
     * Also applied again in onStart to a map fragment that survived, so the idle listener and the
     * info-window adapter are set on that map too.
     */
    private fun configureMap(map: GoogleMap) {
        map.isIndoorEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.setOnCameraIdleListener {
            onCameraIdle(map)
        }
        map.setInfoWindowAdapter(ShopInfoWindowAdapter())
    }

    /**
     * Each time the camera settles, the visible region goes to the view model, which works out
     * which shops are on screen.
     */
    private fun onCameraIdle(map: GoogleMap) {
        val bounds = map.projection.visibleRegion
        viewModel.updateVisibleShops(bounds)
    }

    /**
     * A null location leaves the camera where it is; the lint suppression covers the my-location
     * layer enabled in moveCameraTo.
     */
    @SuppressLint("MissingPermission")
    private fun moveCameraToLocation(location: Location?) {
        location?.let {
            val latLng = LatLng(location.latitude, location.longitude)
            withMapFragment {
                moveCameraTo(latLng, this)
            }
        }
    }

    /**
     * Uses the same zoom 15 as the initial camera, so jumping to the user keeps the scale.
     */
    private fun moveCameraTo(latLng: LatLng, map: GoogleMap) {
        map.isMyLocationEnabled = true
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latLng).zoom(15f).build()
            )
        )
    }

    /**
     * A null list is ignored. After markers are added, the visible region is pushed at once, so
     * the on-screen list reflects the new shops without waiting for a camera move.
     */
    private fun onShopsChanged(shops: List<ShopData>?) {
        shops?.let {
            showShopMarkers(shops)
            withMapFragment {
                onShopsLoaded(this)
            }
        }
    }

    private fun onShopsLoaded(map: GoogleMap) {
        val bounds = map.projection.visibleRegion
        viewModel.updateVisibleShops(bounds)
    }

    /**
     * On a denial, the same locating flag is cleared whether or not the permission is held.
     */
    private fun handlePermissionGranted(isGranted: Boolean) {
        if (isGranted) {
            startLocating()
        } else {
            if (hasLocationPermission()) {
                hidePermissionRequired()
            } else {
                showPermissionDenied()
            }
        }
    }

    /**
     * The clicked view is unused; the same grant-or-prompt choice as setupMap is made.
     */
    private fun onMyLocationClick(view: View) {
        if (hasLocationPermission()) {
            startLocating()
        } else {
            mapPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Passes the raw checkSelfPermission result, PERMISSION_GRANTED or PERMISSION_DENIED, to the
     * view model.
     */
    private fun refreshPermissionState() {
        val permission = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
        viewModel.onTabChanged(permission)
    }

    private fun onLocationPermissionResult(isGranted: Boolean) {
        refreshPermissionState()
        onLocationPermissionChanged(granted = isGranted)
    }

    /**
     * Observers use the fragment as owner, not the view, so they persist across view recreation.
     * The view model also receives this fragment's lifecycle events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.shopClickLiveData.observe(this) { shop ->
            openShopFromList(shop)
        }
        viewModel.locationLiveData.observe(this) {
            onLocationChanged(it)
        }
        viewModel.shopsLiveData.observe(this) { shops ->
            onShopsChanged(shops)
        }
        lifecycle.addObserver(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // A map fragment already in the container means setup ran earlier. Calling setupMap again
        // would replace it and reset the camera, so the existing map is configured again, gets the
        // loaded shops' markers back, and only unloaded shops are fetched.
        if (childFragmentManager.findFragmentById(R.id.mapContainer) != null) {
            withMapFragment {
                configureMap(this)
                // Old markers are removed before shopList is drawn again, so a restart does not
                // stack duplicates.
                clear()
                addShopMarkers(viewModel.shopList)
            }
            // loaded avoids a second fetch when shops already arrived before the restart.
            if (!viewModel.loaded) {
                viewModel.loadShops()
            }
        } else {
            setupMap()
        }
    }

    /**
     * If the divider drawable cannot be loaded, the decoration keeps its default divider.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<SearchAroundShopBinding>(inflater, R.layout.fragment_search_around_shop, container, false)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)
        divider?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.shopList.addItemDecoration(dividerItemDecoration)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel
        binding.locateIcon.setOnClickListener {
            onMyLocationClick(it)
        }
    }

    private fun showShopMarkers(shops: List<ShopData>) {
        withMapFragment {
            addShopMarkers(shops)
        }
    }

    /**
     * Builds the same detail intent as the info-window click, from the shop emitted by the list.
     */
    private fun openShopFromList(shop: ShopData) {
        startActivity(TimelineDetailActivity.createDataIntent(context!!, DetailEvent.DisplaySelected(shop.shopId, TimelineDetailActivity.TimelineDetailType.SHOP)))
    }

    private fun onLocationChanged(location: Location?) {
        moveCameraToLocation(location)
    }

    /**
     * Only a grant has an effect, and it calls stopLocating.
     */
    private fun onLocationPermissionChanged(granted: Boolean) {
        if (granted) {
            stopLocating()
        }
    }

    private fun hasLocationPermission(): Boolean {
        // activity!! throws if the fragment is not attached.
        return ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun startLocating() {
        viewModel.loadCurrentLocation()
    }

    fun stopLocating() {
        // Stopping delegates entirely to the view model's onDestroy.
        viewModel.onDestroy()
    }

    fun hidePermissionRequired() {
        // hidePermissionRequired and showPermissionDenied both only reset the locating flag.
        viewModel.locating = false
    }

    fun showPermissionDenied() {
        viewModel.locating = false
    }

    companion object Factory {
        fun newInstance(): SearchAroundShopFragment = SearchAroundShopFragment()
    }

    /**
     * Because getInfoWindow returns null, the map keeps its default frame and asks getInfoContents
     * for the inner view. The brand name (marker title) goes into subtitleText, and the snippet
     * holding the shop name and point note goes into titleText.
     */
    private inner class ShopInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        override fun getInfoContents(marker: Marker): View? {
            return DataBindingUtil.inflate<BannerItemBinding2>(LayoutInflater.from(context), R.layout.view_shop_info_window, null, false).apply {
                subtitleText.text = marker.title
                titleText.text = marker.snippet
            }.root
        }

        override fun getInfoWindow(marker: Marker): View? {
            return null
        }
    }
}
