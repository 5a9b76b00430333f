/*
 * Shows one product's detail screen. It reads an ItemLink from the arguments and hands it to
 * ProductViewModel, then wires the image pager and thumbnail list and turns the view model's
 * one-shot events into activity launches, bottom sheets, JavaScript calls on web views, toasts and
 * section expansions. Results come back through onActivityResult: request 1 moves the image pager,
 * and requests 2 to 4 merge returned pin selections into the activity-scoped TagSelectionViewModel
 * and pass the result up to the host activity. Two Unisize banners are set up in turn, the header
 * text banner first and the size-section banner once it has loaded. When both the product and a
 * banner's beid are ready, the ids are written into the Unisize web view by script.
 */
package jp.draneno.app.presentation.product.detail

import app.productdetail.adapter.ContentAdapter
import app.productdetail.adapter.ProductDetailAdapter
import app.productdetail.adapter.ProductTextAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.ProductDetailBinding15
import app.extension.hideKeyboard
import app.extension.resetBrightness
import app.extension.showToast
import app.extension.showToastRes
import app.extension.unescapeNewlines
import jp.co.daldeto.unisizesdk.UnisizeBanner
import jp.draneno.app.presentation.search.SearchProductResultActivity
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.product.model.MeasureInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.cart.ItemLink
import app.filter.SearchScreen
import jp.co.daldeto.unisizesdk.BannerListener
import jp.co.daldeto.unisizesdk.UnisizeError
import app.launch.IntentHelper
import app.blog.ui.TagSelectionViewModel

class ProductDetailFragment : Fragment() {
  /**
   * Holds the values from the most recent onBeidChanged of either banner; updateUnisizeStorage
   * reads them.
   */
  private var beid: String? = null
  private var recommendedItems: String? = null
  /**
   * These two flags gate updateUnisizeStorage: productReadyEvent sets the first, a banner's
   * onBeidChanged sets the second. Nothing here resets them, so once both are true every later
   * beid change rewrites the storage.
   */
  private var productReady: Boolean = false
  private var unisizeReady: Boolean = false
  /**
   * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ProductDetailBinding15
  /**
   * Both banners receive this list in updateParams, while each call names its own type.
   */
  private val bannerTypes = listOf(
      UnisizeBanner.BannerType.TEXT,
      UnisizeBanner.BannerType.EX
  )
  /**
   * Read once, on first access. On API 33 and up the typed getParcelable is used. Older versions
   * read a plain Parcelable and keep it only if it is an ItemLink. The result is null when the
   * fragment has no arguments.
   */
  private val selectedItem: ItemLink? by lazy {
    arguments?.let { bundle ->
      if (Build.VERSION.SDK_INT >= 33) {
        bundle.getParcelable(
            "_extra_item", ItemLink::class.java
        )
      } else {
        val result = bundle.getParcelable<Parcelable>("_extra_item")
        if (result is ItemLink) result
        else null
      }
    }
  }
  /**
   * sharedViewModel scopes this to the host activity, so its selections outlive this fragment's
   * view. productViewModel belongs to this fragment alone.
   */
  private val cartViewModel: TagSelectionViewModel by sharedViewModel()
  private val productViewModel: ProductViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false)
    return binding.getRoot()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = productViewModel
    binding.lifecycleOwner = this
    // The item goes into both the LiveData and the observable field before bindFragment runs and
    // before the view model is added as a lifecycle observer.
    productViewModel.coordinateBinding.value = selectedItem
    productViewModel.selectedItem.set(selectedItem)
    productViewModel.bindFragment(this)
    lifecycle.addObserver(productViewModel)
    // Both adapters get the same list from itemsEvent, so a pager page and a thumbnail share an
    // index. pagerEvent and request 1 rely on that.
    val contentAdapter = ContentAdapter(productViewModel)
    val adapter = ProductDetailAdapter(productViewModel, getViewLifecycleOwner())
    val pagerView = binding.layoutProductImages.viewPager
    pagerView.setAdapter(contentAdapter)
    // Keeps up to three pages on each side of the current one alive instead of rebuilding them on
    // swipe.
    pagerView.setOffscreenPageLimit(3)
    binding.layoutProductImages.thumbnailList.setAdapter(adapter)
    binding.swipeRefreshLayout.setProgressViewEndTarget(false, 0)
    // Pull-to-refresh does not reload anything. While the view model is processing it navigates
    // back, and in every case the spinner is stopped at once.
    binding.swipeRefreshLayout.setOnRefreshListener {
      if (productViewModel.isProcessing) {
        requireActivity().getOnBackPressedDispatcher()
            .onBackPressed()
      }
      binding.swipeRefreshLayout.setRefreshing(false)
    }
    setupTextBanner()
    // Every observer uses the view lifecycle owner, so it detaches when the view is destroyed and
    // is added once more on the next onViewCreated.
    productViewModel.itemsEvent.observe(getViewLifecycleOwner()) { items ->
      contentAdapter.submitList(items)
      adapter.submitList(items)
    }
    // Three script events drive three different web views: the video view held by the view model's
    // webViewBinding, the explanation web view and the brand web view.
    productViewModel.scriptEvent.observe(
        getViewLifecycleOwner()
    ) { script ->
      productViewModel.webViewBinding!!.videoView.evaluateJavascript(script, null)
    }
    productViewModel.pageEvent.observe(getViewLifecycleOwner()) { script ->
      binding.layoutProductExplanation.webView.evaluateJavascript(script, null)
    }
    productViewModel.captionEvent.observe(getViewLifecycleOwner()) { script ->
      binding.brandWebView.evaluateJavascript(script, null)
    }
    // Request codes used with startActivityForResult: 1 for images, 2 for coordinate results, 3
    // for another product detail, 4 for timeline detail. onActivityResult branches on these
    // numbers.
    productViewModel.productEvent.observe(getViewLifecycleOwner()) { item ->
      startActivityForResult(
          ProductDetailActivity.createIntent(
              requireContext(),
              DetailEvent.DetailItemSelected(item!!)
          ), 3
      )
    }
    productViewModel.imagesEvent.observe(
        getViewLifecycleOwner()
    ) { images ->
      startActivityForResult(
          ProductImagesActivity.createIntent(
              requireContext(), images!!,
              productViewModel.leeepContents
          ), 1
      )
    }
    productViewModel.brandEvent.observe(getViewLifecycleOwner()) { brand ->
      startActivityForResult(
          TimelineDetailActivity.createIntent(
              requireContext(),
              DetailEvent.DisplaySelected(brand.id, TimelineDetailActivity.TimelineDetailType.BRAND)
          ), 4
      )
    }
    // shopEvent and colorSizeEvent both open the cart sheet; storeStockEvent and reviewEvent both
    // open the shop stock sheet.
    productViewModel.shopEvent.observe(getViewLifecycleOwner()) { _ ->
      showCartSheet()
    }
    // The bottom buttons open the colour/size (cart) sheet and the shop stock sheet.
    productViewModel.colorSizeEvent.observe(getViewLifecycleOwner()) { _ ->
      showCartSheet()
    }
    productViewModel.storeStockEvent.observe(getViewLifecycleOwner()) { _ ->
      showShopStockSheet()
    }
    // The cart sheet is dismissed after the result screen is launched.
    productViewModel.cartResultEvent.observe(
        getViewLifecycleOwner()
    ) { event ->
      startActivity(
          ProductCartResultActivity.createIntent(
              requireContext(), event!!
          )
      )
      hideCartSheet()
    }
    productViewModel.reserveEvent.observe(getViewLifecycleOwner()) { result ->
      startActivity(
          ProductCartReserveActivity.createIntent(
              requireContext(), result!!
          )
      )
    }
    productViewModel.linkEvent.observe(getViewLifecycleOwner()) { text ->
      IntentHelper.shareText(
          requireContext(), text!!
      )
    }
    productViewModel.reviewEvent.observe(getViewLifecycleOwner()) { _ ->
      showShopStockSheet()
    }
    // Goes through the activity's back dispatcher, so registered back callbacks run first. Nothing
    // happens if the fragment is detached.
    productViewModel.backEvent.observe(getViewLifecycleOwner()) { _ ->
      getActivity()?.getOnBackPressedDispatcher()
          ?.onBackPressed()
    }
    productViewModel.hideCartEvent.observe(getViewLifecycleOwner()) { _ ->
      hideCartSheet()
    }
    productViewModel.hideShopEvent.observe(getViewLifecycleOwner()) { _ ->
      hideShopStockSheet()
    }
    productViewModel.searchEvent.observe(getViewLifecycleOwner()) { data ->
      startActivity(
          SearchProductResultActivity.createIntent(
              requireContext(), data!!,
              SearchScreen.PRODUCT_DETAIL
          )
      )
    }
    productViewModel.coordinateEvent.observe(
        getViewLifecycleOwner()
    ) { id ->
      startActivityForResult(
          ProductCoordinateResultActivity.createIntent(
              requireContext(),
              id!!
          ), 2
      )
    }
    // Unlike openShareEvent, this also closes the shop stock sheet after opening the link.
    productViewModel.openUriEvent.observe(getViewLifecycleOwner()) { url ->
      IntentHelper.openUri(
          requireContext(),
          Uri.parse(url!!)
      )
      hideShopStockSheet()
    }
    productViewModel.userReviewEvent.observe(
        getViewLifecycleOwner()
    ) { data ->
      startActivity(
          ProductUserReviewActivity.createIntent(
              requireContext(), data.first,
              data.second
          )
      )
    }
    productViewModel.userReviewListEvent.observe(getViewLifecycleOwner()) { _ ->
      productViewModel.loadFavorites()
    }
    productViewModel.staffReviewEvent.observe(
        getViewLifecycleOwner()
    ) { staffId ->
      startActivity(
          ProductStaffReviewActivity.createIntent(
              requireContext(), staffId!!
          )
      )
    }
    productViewModel.openShareEvent.observe(getViewLifecycleOwner()) { url ->
      IntentHelper.openUri(
          requireContext(),
          Uri.parse(url!!)
      )
    }
    productViewModel.openPageEvent.observe(getViewLifecycleOwner()) { url ->
      IntentHelper.openWebUri(
          requireContext(),
          Uri.parse(url!!)
      )
    }
    // Started without a request code, so no pin map comes back. staffStartEvent opens the same
    // screen with request 4, and its result is merged.
    productViewModel.staffEvent.observe(getViewLifecycleOwner()) { data ->
      startActivity(
          TimelineDetailActivity.createIntent(
              requireContext(),
              DetailEvent.DisplaySelected(data.staffId, TimelineDetailActivity.TimelineDetailType.STAFF)
          )
      )
    }
    productViewModel.staffStartEvent.observe(
        getViewLifecycleOwner()
    ) { data ->
      startActivityForResult(
          TimelineDetailActivity.createIntent(
              requireContext(),
              DetailEvent.DisplaySelected(data.staffId, TimelineDetailActivity.TimelineDetailType.STAFF)
          ), 4
      )
    }
    productViewModel.coordinateStartEvent.observe(
        getViewLifecycleOwner()
    ) { data ->
      startActivityForResult(
          TimelineDetailActivity.createIntent(
              requireContext(),
              DetailEvent.DisplaySelected(
                  data.id, TimelineDetailActivity.TimelineDetailType.COORDINATE
              )
          ), 4
      )
    }
    // The size table is rebuilt for each non-null detail. A null detail or a null measureInfo
    // leaves the previous table in place.
    productViewModel.productDetail.observe(getViewLifecycleOwner()) { detail ->
      if (detail != null) {
        bindSizeTable(detail.goodsInfo.measureInfo)
      }
    }
    // Moves the pager with animation and smooth-scrolls the thumbnail list to the same index.
    productViewModel.pagerEvent.observe(getViewLifecycleOwner()) { position ->
      binding.layoutProductImages.viewPager.setCurrentItem(position!!, true)
      binding.layoutProductImages.thumbnailList.smoothScrollToPosition(position)
    }
    productViewModel.captionStartEvent.observe(
        getViewLifecycleOwner()
    ) { text ->
      startActivity(
          ProductCaptionActivity.createIntent(
              requireContext(), text!!
          )
      )
    }
    productViewModel.loginEvent.observe(getViewLifecycleOwner()) { _ ->
      resetBrightness()
    }
    productViewModel.reviewDialogEvent.observe(
        getViewLifecycleOwner()
    ) { _ ->
      hideKeyboard()
    }
    productViewModel.networkEvent.observe(getViewLifecycleOwner()) { _ ->
      showToastRes(R.string.error_network)
    }
    productViewModel.toastEvent.observe(getViewLifecycleOwner()) { message ->
      showToast(
          message!!
      )
    }
    productViewModel.userReviewScoreEvent.observe(getViewLifecycleOwner()) { _ ->
      val sheetView = binding.layoutUserReview
      // Expanding a section also marks its title selected, so the title state follows the section.
      // The title is the view with id title_user_review; sections without one mark their header.
      sheetView.expandableSection.expand()
      sheetView.subtitleText.setSelected(sheetView.expandableSection.isExpanded)
    }
    // As with the user review section, the selected state is copied from isExpanded after expand()
    // rather than set to true outright.
    productViewModel.explanationEvent.observe(getViewLifecycleOwner()) { _ ->
      val sheetView = binding.layoutProductExplanation
      sheetView.expandableDetails.expand()
      sheetView.sellerText.setSelected(sheetView.expandableDetails.isExpanded)
    }
    productViewModel.sizeEvent.observe(getViewLifecycleOwner()) { _ ->
      val sheetView = binding.layoutProductSize
      sheetView.expandableLayout.expand()
      sheetView.container.setSelected(sheetView.expandableLayout.isExpanded)
    }
    productViewModel.staffReviewScoreEvent.observe(getViewLifecycleOwner()) { _ ->
      val sheetView = binding.layoutStaffReview
      sheetView.detailExpandable.expand()
      sheetView.detailLayout.setSelected(sheetView.detailExpandable.isExpanded)
    }
    // Selections sync both ways: changes in the shared selections go to updateCoordinateStates,
    // and the product view model's selected and deselected codes are written back to the shared
    // selections.
    cartViewModel.selections.observe(
        getViewLifecycleOwner()
    ) { selections -> productViewModel.updateCoordinateStates(selections!!) }
    productViewModel.selectedEvent.observe(
        getViewLifecycleOwner()
    ) { code ->
      cartViewModel.selections.select(
          code!!
      )
    }
    productViewModel.deselectedEvent.observe(
        getViewLifecycleOwner()
    ) { code ->
      cartViewModel.selections.deselect(
          code!!
      )
    }
    // Whichever of this event and a banner's onBeidChanged arrives second is the call that
    // actually writes the storage.
    productViewModel.productReadyEvent.observe(
        getViewLifecycleOwner()
    ) { _ ->
      productReady = true
      updateUnisizeStorage()
    }
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // The position defaults to 0 if the extra is missing. The jump is not animated. A null Intent
    // leaves the pager as it is. The early return keeps request 1 results from being forwarded to
    // the activity.
    if (requestCode == 1) {
      if (data != null) {
        val position = data.getIntExtra("_extra_position", 0)
        binding.layoutProductImages.viewPager.setCurrentItem(position, false)
        binding.layoutProductImages.thumbnailList.scrollToPosition(position)
      }
      return
    }
    // Requests 2, 3 and 4 may return the pin selection map. A non-null map is merged into the shared
    // selections. The result code and data are forwarded to the host activity in every case, even
    // when no map came back.
    if (requestCode == 2 || requestCode == 3 || requestCode == 4) {
      // API 33 and up use the typed getSerializableExtra with HashMap; older versions use the
      // untyped call.
      val selections = if (data != null) {
        (if (Build.VERSION.SDK_INT >= 33) data.getSerializableExtra(
            "_extra_result_pin_items", HashMap::class.java
        )
        else data.getSerializableExtra("_extra_result_pin_items"))
      }
      else null
      // Only the HashMap type is checked here. The key and value types are assumed, not verified.
      @Suppress("UNCHECKED_CAST")
      val map = if (selections is HashMap<*, *>) selections as HashMap<String, Boolean>
      else null
      if (map != null) {
        cartViewModel.selections.selectAll(map)
      }
      // The result is forwarded even when resultCode means cancelled.
      getActivity()?.setResult(resultCode, data)
    }
  }

  private fun showCartSheet() {
    // The tag lookup keeps a repeated event from stacking a second cart sheet while one is already
    // shown.
    if (childFragmentManager.findFragmentByTag("cart") == null) {
      ProductCartBottomSheetFragment.create().show(
          childFragmentManager, "cart"
      )
    }
  }

  private fun showShopStockSheet() {
    // Same tag guard as the cart sheet, using "shop_stock".
    if (childFragmentManager.findFragmentByTag("shop_stock") == null) {
      ProductShopStockBottomSheetFragment.create().show(
          childFragmentManager, "shop_stock"
      )
    }
  }

  /**
   * Does nothing if no fragment has the tag or if it is of another type.
   */
  private fun hideCartSheet() {
    val fragment = childFragmentManager.findFragmentByTag("cart")
    if (fragment is ProductCartBottomSheetFragment) {
      fragment.dismiss()
    }
  }

  private fun hideShopStockSheet() {
    val fragment = childFragmentManager.findFragmentByTag("shop_stock")
    if (fragment is ProductShopStockBottomSheetFragment) {
      fragment.dismiss()
    }
  }

  /**
   * Builds a new adapter on each call. The header row and value rows come from MeasureInfo, and
   * the middle list is always empty.
   */
  private fun bindSizeTable(measureInfo: MeasureInfo?) {
    if (measureInfo == null) return
    val adapter = ProductTextAdapter()
    binding.layoutProductSize.sizeTable.setAdapter(adapter)
    adapter.setAllItems(
        measureInfo.splitHeader(), emptyList(),
        measureInfo.splitValues()
    )
  }

  // Escapes a value for use inside a JavaScript string literal.
  private fun escapeJs(value: String): String =
    value.replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\"", "\\\"")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
        .replace("\u2028", "\\u2028")
        .replace("\u2029", "\\u2029")

  // Once both the product and the Unisize banner are ready, stores the Unisize ids
  // in the cookie and local storage of the page web view.
  private fun updateUnisizeStorage() {
    // Example: if productReadyEvent fires first, this returns at once. Later, onBeidChanged sets
    // unisizeReady and the script runs.
    if (!productReady || !unisizeReady) return
    // A null beid becomes an empty string. Escaping keeps a quote in the value from ending the JS
    // literal, so a'b is written as a\'b.
    val beid = escapeJs(beid ?: "")
    val recommended = recommendedItems
    // The cookie expiry is 365 days ahead (31,536,000,000 ms). Local storage is written only where
    // Storage is defined, and a null or empty recommendation list is stored as [].
    val script = """
            var date = new Date();
            date.setTime(date.getTime() + (365 * 24 * 60 * 60 * 1000));
            var expires = "; expires=" + date.toUTCString();
            document.cookie = "_unisize_beid=$beid; path=/; expires=" +
            expires;
            if (typeof(Storage) !== "undefined") {
                localStorage.setItem('_unisize_beid', '$beid');
                localStorage.setItem('_unisize_recommended_items',
                '${if (recommended.isNullOrEmpty()) "[]" else escapeJs(recommended)}');
            }
            """.trimIndent()
    // WebView calls must run on the UI thread, so the script is posted there. If the fragment has
    // no activity, the script is dropped.
    activity?.runOnUiThread { binding.unisizeWebView.evaluateJavascript(script, null) }
  }

  /**
   * Sets up the size-section banner. Unlike the text banner, it does not require a selected item,
   * so its colour code may be null. The whole setup is skipped when there is no context.
   */
  private fun setupExBanner() {
    val banner = binding.layoutProductSize.unisizeBanner
    banner.listener = object : BannerListener {
      override fun onLoaded() {}
      override fun onUnsupported(message: String) {}
      // The reported height is applied on the UI thread, and the banner is only made visible once
      // a size is known.
      override fun onSizeChanged(
        width: Int,
        height: Int
      ) {
        activity?.runOnUiThread {
          banner.visibility = View.VISIBLE
          val params: ViewGroup.LayoutParams = banner.getLayoutParams()
          params.height = height
          banner.requestLayout()
        }
      }

      override fun onError(unisizeError: UnisizeError) {}
      // Both banners write the same fields, so the last banner to report wins.
      override fun onBeidChanged(
        beid: String,
        recommendedItems: String,
        type: String
      ) {
        unisizeReady = true
        this@ProductDetailFragment.beid = beid
        this@ProductDetailFragment.recommendedItems = recommendedItems
        updateUnisizeStorage()
      }

    }
    context?.getString(R.string.unisize_cid)?.let { cid ->
      banner.updateParams(
          UnisizeBanner.BannerType.EX,
          bannerTypes,
          selectedItem?.colorCode,
          cid,
          visitorId.unescapeNewlines()
      )
      banner.attachWebAppInterface(requireActivity())
      banner.showBanner()
    }
  }

  /**
   * With no selected item this returns before any banner is set up. The size banner is also never
   * shown then, since only onLoaded starts it.
   */
  private fun setupTextBanner() {
    val item = selectedItem ?: return
    val banner = binding.layoutProductHeader.unisizeBanner
    banner.listener = object : BannerListener {
      // The size section banner is set up once the text banner has loaded.
      override fun onLoaded() {
        setupExBanner()
      }

      override fun onUnsupported(message: String) {}
      override fun onSizeChanged(
        width: Int,
        height: Int
      ) {
        activity?.runOnUiThread {
          banner.visibility = View.VISIBLE
          val params: ViewGroup.LayoutParams = banner.getLayoutParams()
          params.height = height
          banner.requestLayout()
        }
      }

      override fun onError(unisizeError: UnisizeError) {}
      override fun onBeidChanged(
        beid: String,
        recommendedItems: String,
        type: String
      ) {
        unisizeReady = true
        this@ProductDetailFragment.beid = beid
        this@ProductDetailFragment.recommendedItems = recommendedItems
        updateUnisizeStorage()
      }

    }
    // visitorId is read at this moment with unescapeNewlines applied, so a later updateVisitorId
    // does not reach a banner that is already shown.
    banner.updateParams(
        UnisizeBanner.BannerType.TEXT,
        bannerTypes,
        item.colorCode,
        getString(R.string.unisize_cid),
        visitorId.unescapeNewlines()
    )
    banner.attachWebAppInterface(requireActivity())
    banner.showBanner()
  }

  companion object {
    /**
     * Shared by every instance of the fragment and empty until updateVisitorId is called.
     */
    var visitorId = ""

    /** The account layer sets the member's e-mail here on sign-in and clears it on sign-out. */
    fun updateVisitorId(id: String) {
      visitorId = id
    }

    /**
     * Stores the item under "_extra_item", the key that selectedItem reads.
     */
    fun create(item: ItemLink): ProductDetailFragment {
      val fragment = ProductDetailFragment()
      fragment.setArguments(
          bundleOf(
              "_extra_item" to item
          )
      )
      return fragment
    }
  }
}
