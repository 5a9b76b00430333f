/*
 * Runs a product detail screen. A Glide listener on the header image calls loadProduct, which
 * fetches the detail for the item in coordinateBinding. On success it stores the result in
 * productDetail and starts the loaders for SKU state, reviews, related, ranking, coordinates,
 * video contents and recommendations, whose results fill observable lists and LiveData bound by
 * layouts. Web views report back through callback objects that set flags such as videoPageLoaded,
 * embedPending and MediaToHtml, so scripts and HTML are sent only once both the page and the
 * product are ready. User actions reach the fragment as SingleLiveEvent values, and every
 * subscription is held in disposables until onCleared.
 */
package jp.draneno.app.presentation.product.detail

import app.product.StaffScore
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations
import app.review.Item as StaffReview
import app.review.StaffReviews
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.pal.shopapp.R
import app.data.GoogleAnalytics
import app.databinding.ProductDetailVideoBinding
import app.databinding.ProductMovieThumbnailBinding
import app.cart.CartItemView
import app.cart.CartButtonType
import app.cart.CartSkuInfo
import app.cart.ImageInfo
import app.cart.ThumbnailInfo
import app.cart.SearchUserReviewSelection
import app.cart.CartInfo
import app.cart.CartInfos
import app.cart.ImageInfos
import app.cart.ItemLink
import app.cart.ProductInfo
import app.cart.SearchUserReviewItem
import app.account.FollowRepository
import app.account.ProductRepository
import app.account.RecommendedItem
import app.account.SearchRepository
import app.account.TrackingRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.feed.ScreenType
import app.filter.SortOrder
import me.tatarka.bindingcollectionadapter2.ItemBinding
import analytics.screen.ScreenName
import app.geofence.AppError
import app.binding.adapter.ActionCallback
import app.binding.adapter.EmbedPageCallback
import app.binding.adapter.PageCallbacks
import app.callback.Callback
import app.binding.adapter.ProductPriceInfo
import app.binding.adapter.Dismissable
import app.params.ProductSearchParams
import app.params.UserReviewParams
import app.model.CoordinateData
import app.model.StaffData
import app.model.BrandData
import app.product.model.CouponInfo
import app.product.model.ProductDetail
import app.theme.UserReview
import app.theme.Review
import app.theme.ReviewCustomDisp
import app.model.cart.Item
import app.timeline.model.Contents
import app.launch.SingleLiveEvent
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import app.log.Logger
import app.model.ResponseEnvelope

/**
 * Being a LifecycleObserver, only its annotated onResume reacts to the lifecycle, and only once
 * the view model has been added as an observer of one.
 */
class ProductViewModel(
  internal val productRepository: ProductRepository,
  private val followRepository: FollowRepository,
  internal val searchRepository: SearchRepository,
  internal val trackingRepository: TrackingRepository,
  internal val googleAnalytics: GoogleAnalytics,
  internal val app: Application,
): AndroidViewModel(app), LifecycleObserver {

  /**
   * Starts empty and is replaced by loadLeeepContents on success; that call also decides
   * videoReuested from it.
   */
  var leeepContents: Contents = Contents(arrayListOf(), 0)
  /**
   * Set by pageCallbacks.onPageExit and cleared only when fetchHtmlIfPending sends non-empty HTML,
   * so the page and the product can become ready in either order.
   */
  private var MediaToHtml: Boolean = false
  /**
   * Set from outside; the posted video scripts read it with !!, while fetchMediaIfNeeded treats
   * null as "no video page" and shows plain thumbnails.
   */
  var webViewBinding: ProductDetailVideoBinding? = null
  private var dataBinding: ProductMovieThumbnailBinding? = null
  /**
   * Turned on by videoPageCallback.onVideoReady; updateVideoPlayback plays or pauses the video
   * only while it is true.
   */
  private var videoActive: Boolean = false
  var pageCount: Int = 0
  var pageIndex: Int = 0
  var pageIndex2: Int = 0
  /**
   * Written only by onPageSelected; page 0 is where an embedded video sits, so playback code tests
   * for 0.
   */
  var selectedIndex: Int = 0
    private set
  lateinit var fragment: ProductDetailFragment
  /**
   * Becomes true after the first successful product load and is read through isProcessing.
   */
  var processing: Boolean = false
  private var loading: Boolean = false
  /**
   * Filled from the cookie page by actionCallback; while it is null no recommendation request or
   * click report is sent.
   */
  private var recommendUserId: String? = null
  /**
   * Set once the video page reports it has loaded; together with videoReuested it decides whether
   * thumbnails are rebuilt or a script is sent.
   */
  private var videoPageLoaded: Boolean = false
  /**
   * True when the fetched contents report a total, false after a failed fetch; it gates embedding,
   * autoplay on resume and pausing.
   */
  private var videoReuested: Boolean = false
  /**
   * Raised when the embed page loads and lowered when the caption HTML is sent or a video script
   * is prepared.
   */
  private var embedPending: Boolean = false

  /**
   * Every request below is added here, so onCleared stops all of them and no late result reaches a
   * cleared view model.
   */
  internal val disposables = CompositeDisposable()
  /**
   * loadingEvent and dismissEvent bracket each user-triggered request through doOnSubscribe and
   * doFinally, so the progress shown at the start is dismissed on success and on failure.
   */
  val loadingEvent = SingleLiveEvent<Unit>()
  val dismissEvent = SingleLiveEvent<Unit>()
  val networkEvent = SingleLiveEvent<Unit>()
  val toastEvent = SingleLiveEvent<String>()
  val productInfoEvent = SingleLiveEvent<ProductInfo>()
  val openPageEvent = SingleLiveEvent<String>()
  val linkEvent = SingleLiveEvent<String>()
  val searchEvent = SingleLiveEvent<ProductSearchParams>()
  val memberField = ObservableField<ProductInfo>()
  /**
   * Set on the main thread by onProductLoaded, then replaced with copies through postValue by
   * loadSkuStatus and addToCart; each new value reruns the Transformations.map fields built from
   * it.
   */
  val productDetail = MutableLiveData<ProductDetail>()
  val productLiveData: LiveData<ProductDetail> get() = productDetail
  // The section layouts (bottom buttons, header, size, ranking) read the product through this name.
  fun showCartEvent(): LiveData<ProductDetail> = productDetail
  /**
   * The pager's list, possibly with an embedded video entry in front; onPageSelected indexes it by
   * page position, so it has to cover every page the pager can show.
   */
  var thumbnails: List<ImageInfo> = ArrayList()
    private set

  // Loads the product once the header image has finished loading or failed
  val imageLoadListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
    // Both outcomes call loadProduct, so a failed image never holds the product back, and the
    // guards in loadProduct make repeated calls harmless.
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>?,
      isFirstResource: Boolean
    ): Boolean {
      loadProduct()
      // Returning false lets Glide go on to update the target as it normally would.
      return false
    }

    override fun onResourceReady(
      resource: Drawable?,
      model: Any?,
      target: Target<Drawable>?,
      dataSource: DataSource?,
      isFirstResource: Boolean
    ): Boolean {
      loadProduct()
      return false
    }
  }

  val reviewEvent = SingleLiveEvent<Unit>()
  /**
   * Only the plain action is used: it raises reviewEvent, and text actions are ignored.
   */
  val stockCallback: ActionCallback = object : ActionCallback {
    override fun onAction() {
      reviewEvent.call()
    }

    override fun onActionWithText(text: String) {}
  }
  val imagesEvent = SingleLiveEvent<ThumbnailInfo>()
  val pagerEvent = SingleLiveEvent<Int>()
  val captionStartEvent = SingleLiveEvent<String>()
  /**
   * Mirrors selectedIndex for the layout and is the base from which selectPrev and selectNext
   * compute the next page.
   */
  val currentPosition = ObservableInt(0)
  val selectedItemField = ObservableField<String>()
  /**
   * Holds the stock strings of the colour on the current page and is refilled by onPageSelected.
   */
  val stockItems = ObservableArrayList<String>()
  val stockItemBinding: ItemBinding<String> = ItemBinding.of<String> { itemBinding, _, _ ->
    itemBinding.set(27, R.layout.item_product_stock)
  }
  /**
   * As a Transformations.map result its value is only kept current while something observes it;
   * updateThumbnails reads the value directly and treats null as "no images".
   */
  val productImages: LiveData<List<ImageInfo>> = Transformations.map(productDetail) { ImageInfos.fromProductDetail(it).imageInfos }
  val descriptionHtml = SingleLiveEvent<String>()
  val itemsEvent = SingleLiveEvent<List<ImageInfo>>()
  val scriptEvent = SingleLiveEvent<String>()
  val captionEvent = SingleLiveEvent<String>()
  val couponItemBinding: ItemBinding<CouponInfo> = ItemBinding.of<CouponInfo> { itemBinding, _, _ ->
    itemBinding.set(27, R.layout.item_product_coupon)
      .bindExtra(29, LinkClickListener(this))
  }
  val cautionItemBinding: ItemBinding<String> = ItemBinding.of<String> { itemBinding, _, _ ->
    itemBinding.set(27, R.layout.item_product_caution)
  }

  val videoPageCallback: EmbedPageCallback = object : EmbedPageCallback {
    // Autoplay happens only when the user is still on page 0; on other pages the video just
    // becomes active, so a later return to page 0 can start it.
    override fun onVideoReady() {
      setVideoActive(true)
      if (selectedIndex == 0) {
        // This is posted to the main looper because the WebView has to be driven from the UI
        // thread. webViewBinding must still be set when the post runs, or !! throws.
        Handler(Looper.getMainLooper()).post {
          webViewBinding!!.videoView.evaluateJavascript("javascript:LeeepCite.goBackVideo();", null)
          webViewBinding!!.videoView.evaluateJavascript("javascript:LeeepCite.playVideo();", null)
        }
      }
    }

    override fun onPageLoaded() {
      // Marks the page as loaded before trying, so a product or contents result arriving later can
      // still take the video path.
      videoPageLoaded = true
      fetchMediaIfNeeded()
    }
  }

  val embedHtmlCallback: EmbedPageCallback = object : EmbedPageCallback {
    // The flag is raised first so that, when the product is not loaded yet, onProductLoaded's call
    // to fetchHtmlContent still sends the caption.
    override fun onPageLoaded() {
      embedPending = true
      fetchHtmlContent()
    }
  }

  val guideEvent = SingleLiveEvent<Unit>()
  val staffScores = ObservableArrayList<StaffScore>()
  val staffScoreItemBinding: ItemBinding<StaffScore> = ItemBinding.of<StaffScore> { itemBinding, _, _ ->
    itemBinding.set(27, R.layout.item_product_staff_review_score)
  }
  val staffListEvent = SingleLiveEvent<Unit>()
  val staffReviewEvent = SingleLiveEvent<String>()
  val userReviewPageEvent = SingleLiveEvent<String>()
  /**
   * Set by loadStaffReviews when more than ten reviews came back.
   */
  val hasMoreStaffReviews = ObservableBoolean(false)
  val staffEvent = SingleLiveEvent<StaffData>()
  val staffReviewData = MutableLiveData<StaffReviews>()
  val staffReviewLiveData: LiveData<StaffReviews> get() = staffReviewData
  val staffReviewBinding: ItemBinding<StaffReview> = ItemBinding.of<StaffReview> { itemBinding, _, _ ->
    itemBinding.set(27, R.layout.item_product_staff_review)
      .bindExtra(29, RelatedItemsLoader(this))
  }
  val userReviewListEvent = SingleLiveEvent<Unit>()
  val userReviewEvent = SingleLiveEvent<Pair<SearchUserReviewItem, UserReviewParams>>()
  val reviewSummaryData = MutableLiveData<UserReview>()
  val userReviewLiveData: LiveData<UserReview> get() = reviewSummaryData
  val userReviewScoreItemBinding: ItemBinding<ReviewCustomDisp> = ItemBinding.of<ReviewCustomDisp> { itemBinding, _, _ ->
    itemBinding.set(27, R.layout.item_product_user_review_score)
  }
  val userReviewItemBinding: ItemBinding<Review> = ItemBinding.of<Review> { itemBinding, _, _ ->
    itemBinding.set(27, R.layout.item_product_user_review)
  }
  val pageEvent = SingleLiveEvent<String>()
  // Shows the brand page web view; bound as its visibility.
  val visibilityFlag = ObservableBoolean(false)
  // Once set, the brand page is not loaded again.
  val cartVisible = ObservableBoolean(false)

  // Bound to the brand page web view, which reports its JSON through onValue and a finished load
  // through onClear.
  val priceInfo: ProductPriceInfo = object : ProductPriceInfo {
    override fun onClear() {
      cartVisible.set(true)
    }

    override fun onValue(value: String) {
      // parseIsSuccess reads the page's JSON, and its result alone decides whether the brand page
      // is shown.
      visibilityFlag.set(productRepository.parseIsSuccess(value))
    }
  }

  // Bound to the item description page web view, into which pageEvent loads the product's HTML.
  val pageCallbacks: PageCallbacks = object : PageCallbacks {
    override fun onPageExit() {
      // The flag is set before the call, so the HTML is sent now if the product is loaded, or from
      // onProductLoaded otherwise.
      MediaToHtml = true
      fetchHtmlIfPending()
    }
  }

  // Bound to the Unisize page web view, which dismisses the progress once that page starts loading.
  val dismissable: Dismissable = object : Dismissable {
    override fun dismiss() {
      dismissEvent.call()
    }
  }

  val coordinateEvent = SingleLiveEvent<String>()
  val staffStartEvent = SingleLiveEvent<StaffData>()
  val coordinateStartEvent = SingleLiveEvent<CoordinateData>()
  private val reloadEvent = SingleLiveEvent<Unit>()
  val selectedEvent = SingleLiveEvent<String>()
  val deselectedEvent = SingleLiveEvent<String>()
  val hasMoreCoordinates = ObservableBoolean(false)
  /**
   * Entries may be null; updateCoordinateStates skips them. loadCoordinates adds at most ten.
   */
  val coordinates = ObservableArrayList<CoordinateData?>()
  /**
   * position goes to toggleFollow so that a failed follow request can write a corrected copy back
   * into the same row.
   */
  val coordinateItemBinding: ItemBinding<CoordinateData> = ItemBinding.of<CoordinateData> { itemBinding, position, item ->
    itemBinding.set(27, R.layout.item_product_coordinate)
      .bindExtra(29, Callback<CoordinateData> { data -> coordinateStartEvent.value = data })
      .bindExtra(30, View.OnClickListener { staffStartEvent.value = item.staff!! })
      .bindExtra(31, View.OnClickListener { toggleFollow(position, item!!) })
  }
  val relatedItems = ObservableArrayList<Item>()
  val relatedItemBinding: ItemBinding<Item> = ItemBinding.of<Item> { itemBinding, _, _ ->
    itemBinding.set(27, R.layout.item_c21product_detail_related)
      .bindExtra(29, RelatedItemPublisher(this))
  }
  val recommendItems = ObservableArrayList<RecommendedItem>()
  val recommendItemBinding: ItemBinding<RecommendedItem> = ItemBinding.of<RecommendedItem> { itemBinding, _, _ ->
    itemBinding.set(41, R.layout.item_c21product_detail_recommended)
      .bindExtra(29, ViewedAlsoItemPublisher(this))
  }

  // Bound to the Silver Egg cookie page, which reports the user JSON as text and failures as a
  // plain action.
  val actionCallback: ActionCallback = object : ActionCallback {
    override fun onActionWithText(json: String) {
      // The cookie becomes recommendUserId. If the product is not loaded yet, loadRecommendations
      // returns and onProductLoaded repeats the call later, so exactly one of the two calls sends
      // the request.
      val user = Gson().fromJson(json, ResponseEnvelope::class.java)
      recommendUserId = user.cookie
      loadRecommendations()
    }

    override fun onAction() {}
  }

  val hasMoreRankings = ObservableBoolean(false)
  val rankingItems = ObservableArrayList<Item>()
  /**
   * The extra is position plus one, so the first row gets 1 and the tenth gets 10.
   */
  val rankingItemBinding: ItemBinding<Item> = ItemBinding.of<Item> { itemBinding, position, _ ->
    itemBinding.set(27, R.layout.item_c21product_detail_ranking)
      .bindExtra(40, position + 1)
      .bindExtra(29, ItemDetailPublisher(this))
  }
  val colorSizeEvent = SingleLiveEvent<Unit>()
  val storeStockEvent = SingleLiveEvent<Unit>()
  val explanationEvent = SingleLiveEvent<Unit>()
  val cartResultEvent = SingleLiveEvent<CartItemView>()
  val reserveEvent = SingleLiveEvent<ProductInfo>()
  val shopEvent = SingleLiveEvent<Unit>()
  /**
   * Recomputed from each new product value, and like the other mapped fields only while observed.
   */
  val productLabels: LiveData<List<Pair<String, Int>>> = Transformations.map(productDetail) { it.goodsInfo.getIconTexts(app) }
  val openUriEvent = SingleLiveEvent<String>()
  val sizeEvent = SingleLiveEvent<Unit>()
  // The item this screen shows, set by the fragment before bindFragment.
  val coordinateBinding = MutableLiveData<ItemLink?>()
  // The same item for the layout, which loads the brand and Unisize pages from its URL.
  val selectedItem = ObservableField<ItemLink>()
  val productEvent = SingleLiveEvent<ItemLink>()
  val brandEvent = SingleLiveEvent<BrandData>()
  val backEvent = SingleLiveEvent<Unit>()
  val hideCartEvent = SingleLiveEvent<Unit>()
  val hideShopEvent = SingleLiveEvent<Unit>()
  val openShareEvent = SingleLiveEvent<String>()
  val loginEvent = SingleLiveEvent<Unit>()
  val reviewDialogEvent = SingleLiveEvent<Unit>()
  val userReviewScoreEvent = SingleLiveEvent<Unit>()
  val staffReviewScoreEvent = SingleLiveEvent<Unit>()
  val productReadyEvent = SingleLiveEvent<Unit>()
  // The cart sheet and the shop stock sheet list the same colour/size rows.
  val cartList: LiveData<List<CartInfo>> = Transformations.map(productDetail) { CartInfos.fromProductDetail(it).cartInfos }
  val stockList: LiveData<List<CartInfo>> get() = cartList

  /**
   * fragment is lateinit, so reading it before this call throws.
   */
  fun bindFragment(fragment: ProductDetailFragment) {
    this.fragment = fragment
  }

  fun setDataBinding(value: ProductMovieThumbnailBinding?) {
    dataBinding = value
  }

  fun setVideoActive(value: Boolean) {
    videoActive = value
  }

  val isProcessing: Boolean
    get() = processing

  private fun loadProduct() {
    // productDetail is set only on success, so the product loads at most once per view model. The
    // loading flag blocks a second request while one is in flight, and doFinally clears it whether
    // the request succeeds or fails.
    if (productDetail.value != null) return
    if (loading) return
    // Without the selected item nothing is requested and loading stays false, so a later image
    // callback can try again.
    val info = coordinateBinding.value
    if (info != null) {
      loading = true
      // The screen is tracked when the request is subscribed, not when it succeeds.
      productRepository.fetchProductDetail(info)
        .observeOnMainObservable()
        .doOnSubscribe { trackingRepository.trackScreen(ScreenName.アイテム詳細, "ProductFragment") }
        .doFinally { loading = false }
        .subscribeWithCallbacks(
          { product ->
            onProductLoaded(product)
            // processing turns true only after onProductLoaded has stored the product and started
            // every loader.
            processing = true
          },
          { if (it is AppError.ServerError) toastEvent.value = it.message },
          {
            // The last callback handles failures outside the server-error case: it logs them and
            // raises networkEvent, while the callback above shows a toast only for
            // AppError.ServerError.
            Logger.d(it)
            networkEvent.call()
          }
        )
        .addTo(disposables)
    }
  }

  private fun onProductLoaded(productDetail: ProductDetail) {
    // This is set first because every loader below returns early while productDetail is null.
    this.productDetail.value = productDetail
    // The browsing history is recorded by fetchProductDetail itself.
    loadSkuStatus()
    loadUserReview()
    loadRelatedItems()
    loadRankings()
    loadStaffReviews()
    loadCoordinates()
    loadLeeepContents()
    // These two deliver HTML that a web view asked for before the product existed; if the page
    // comes later, its own callback triggers the send.
    fetchHtmlContent()
    fetchHtmlIfPending()
    // Sends the recommendation request when the cookie arrived before the product.
    loadRecommendations()
    productReadyEvent.call()
  }

  fun loadSkuStatus() {
    if (productDetail.value == null) return
    // addToCart fetches the favourite state (pin) of the product's SKUs.
    productRepository.addToCart(productDetail.value!!)
      .observeOnMainObservable()
      .subscribeBy(
        onError = { Logger.d(it) },
        onSuccess = { status ->
          productDetail.postValue(productDetail.value!!.copy(pin = status))
        }
      )
      .addTo(disposables)
  }

  private fun loadUserReview() {
    if (productDetail.value == null) return
    // The summary stored here is required by onUserReviewPageClick and loadFavorites, which do
    // nothing while it is null.
    val params = UserReviewParams.fromProductDetail(productDetail.value!!)
    productRepository.searchCategory(params)
      .observeOnMainObservable()
      .subscribeBy(
        onError = { Logger.d(it) },
        onSuccess = { reviewSummaryData.value = it }
      )
      .addTo(disposables)
  }

  private fun loadRelatedItems() {
    if (productDetail.value == null) return
    productRepository.searchByLinkAttGroupIds(productDetail.value!!)
      .observeOnMainObservable()
      .subscribeBy(
        onError = { Logger.d(it) },
        onSuccess = { relatedItems.addAll(it.itemList) }
      )
      .addTo(disposables)
  }

  private fun loadRankings() {
    if (productDetail.value == null) return
    productRepository.searchSimilarProducts(productDetail.value!!)
      .observeOnMainObservable()
      .subscribeBy(
        onError = { Logger.d(it) },
        onSuccess = {
          hasMoreRankings.set(it.itemList.size > 10)
          rankingItems.addAll(it.itemList.take(10))
        }
      )
      .addTo(disposables)
  }

  private fun loadStaffReviews() {
    if (productDetail.value == null) return
    productRepository.getStaffReviews(productDetail.value!!)
      .observeOnMainObservable()
      .subscribeBy(
        onError = { Logger.d(it) },
        onSuccess = {
          staffReviewData.value = it
          val reviews = it.item ?: return@subscribeBy
          hasMoreStaffReviews.set(reviews.size > 10)
        }
      )
      .addTo(disposables)
  }

  private fun loadCoordinates() {
    if (productDetail.value == null) return
    productRepository.getProductStockList(productDetail.value!!)
      .observeOnMainObservable()
      .subscribeBy(
        onError = { Logger.d(it) },
        onSuccess = {
          hasMoreCoordinates.set(it.size > 10)
          coordinates.addAll(it.take(10))
        }
      )
      .addTo(disposables)
  }

  private fun loadLeeepContents() {
    // Unlike the other loaders there is no null guard; a missing product or product code sends an
    // empty code.
    val productCode = productDetail.value?.goodsInfo?.shopItemCd ?: ""
    productRepository.getStockList(productCode)
      .observeOnMainObservable()
      .subscribeBy(
        onError = {
          Logger.d(it)
          videoReuested = false
          fetchMediaThumbnail()
        },
        onSuccess = {
          leeepContents = it
          videoReuested = it.hasTotal()
          fetchMediaThumbnail()
        }
      )
      .addTo(disposables)
  }

  private fun loadRecommendations() {
    // Two callers race here, onProductLoaded and the cookie callback; whichever runs second finds
    // both the product and the cookie and sends the request.
    if (productDetail.value == null) return
    val userId = recommendUserId
    if (userId != null) {
      productRepository.getRecommendedItems("ap311", "10", cookie = userId)
        .observeOnMainObservable()
        .subscribeBy(
          onError = { Logger.d(it) },
          onSuccess = { response -> recommendItems.addAll(response.items) }
        )
        .addTo(disposables)
    }
  }

  internal fun trackRecommendationClick(item: RecommendedItem) {
    // Reports a click only when the item carries a non-empty rqid and a cookie is known; the
    // result is ignored apart from logging errors.
    if (item.rqid.isNullOrEmpty()) return
    val userId = recommendUserId
    if (userId != null) {
      productRepository.addItemToCart(item.item, "ap311", item.rqid, userId)
        .observeOnMainObservable()
        .subscribeBy(
          onError = { Logger.d(it) },
          onSuccess = {}
        )
        .addTo(disposables)
    }
  }

  private fun fetchHtmlIfPending() {
    if (productDetail.value == null) return
    if (MediaToHtml) {
      val html = productDetail.value!!.includeHtml
      if (!html.isNullOrEmpty()) {
        MediaToHtml = false
        // The HTML is sent as a JavaScript template literal inside the backticks; the flag is
        // cleared first so the same HTML is not sent twice.
        pageEvent.value = "javascript:loadHtml(`$html`);"
      }
    }
  }

  private fun fetchMediaIfNeeded() {
    // Each early exit still rebuilds the thumbnails without a video entry, so the pager never
    // waits on the web view.
    if (webViewBinding == null) {
      updateThumbnails(null)
      return
    }
    if (productDetail.value == null) {
      updateThumbnails(null)
      return
    }
    // When the page has loaded but no video was requested, none of the branches below run and
    // nothing changes.
    if (!videoReuested && !videoPageLoaded) {
      updateThumbnails(null)
      return
    }
    // Only a requested Leeep video is embedded.
    if (videoReuested) {
      productDetail.value?.goodsInfo?.shopItemCd?.let { productCode ->
        embedPending = false
        // getProductCode turns the product code into the script sent to the page through
        // scriptEvent.
        scriptEvent.value = productRepository.getProductCode(productCode)
      }
      return
    }
  }

  private fun fetchHtmlContent() {
    if (productDetail.value == null) return
    if (embedPending) {
      // An empty or missing base-info HTML leaves embedPending set, so a later call can still send
      // it.
      val html = productDetail.value!!.goodsInfo.getBaseInfoHtml()
      if (!html.isNullOrEmpty()) {
        embedPending = false
        captionEvent.value = "javascript:captionEvent(`$html`);"
      }
    }
  }

  /**
   * This makes the same choices as fetchMediaIfNeeded but does not need webViewBinding. The chosen
   * script becomes the first thumbnail instead of being sent to the page.
   */
  private fun fetchMediaThumbnail() {
    if (productDetail.value == null) {
      updateThumbnails(null)
      return
    }
    if (!videoReuested && !videoPageLoaded) {
      updateThumbnails(null)
      return
    }
    if (videoReuested) {
      productDetail.value?.goodsInfo?.shopItemCd?.let { productCode ->
        embedPending = false
        updateThumbnails(productRepository.getProductCode(productCode))
      }
      return
    }
  }

  // Puts the embedded video page in front of the product images
  private fun updateThumbnails(embedContent: String?) {
    if (productImages.value != null) {
      if (productImages.value?.size!! > 0 && !embedContent.isNullOrEmpty()) {
        val list = ArrayList<ImageInfo>()
        list.add(ImageInfo(embedContent, "", "", "", "", ""))
        list.addAll(productImages.value!!)
        thumbnails = list
        itemsEvent.value = list
        return
      }
    }
    val list: List<ImageInfo> = if (productImages.value == null) {
      if (!embedContent.isNullOrEmpty()) {
        arrayListOf(ImageInfo(embedContent, "", "", "", "", ""), ImageInfo("", "", "", "", "", ""))
      } else {
        ArrayList()
      }
    } else {
      productImages.value!!.toMutableList()
    }
    thumbnails = list
    itemsEvent.value = list
  }

  /**
   * Example: ["S", "M"] becomes ("1", "S") and ("2", "M"); the code is the 1-based position.
   */
  private fun toNumberedOptions(list: List<String>): List<SearchUserReviewSelection> {
    return list.mapIndexed { index, value -> SearchUserReviewSelection((index + 1).toString(), value) }
  }

  private fun toggleFollow(position: Int, coordinate: CoordinateData) {
    // A following value of null counts as not following, so the tap follows.
    val follow = coordinate.following != true
    val request = when (follow) {
      true -> followRepository.follow(coordinate)
      false -> followRepository.unfollow(coordinate)
    }
    request.observeOnMainObservable()
      .doOnSubscribe { loadingEvent.call() }
      .doFinally { dismissEvent.call() }
      .subscribeBy(
        onError = {
          Logger.d(it)
          coordinates[position] = coordinate.copy(following = !follow)
          networkEvent.call()
        },
        onSuccess = { result ->
          trackingRepository.trackCoordinateFollow(coordinate, ScreenType.PRODUCT, follow, result.coordinates)
          when (follow) {
            // On success the row itself is not changed here; the fragment hears the staff id
            // through selectedEvent or deselectedEvent, and updateCoordinateStates can apply the
            // new state later.
            true -> selectedEvent.value = coordinate.staff?.staffId
            false -> deselectedEvent.value = coordinate.staff?.staffId
          }
        }
      )
      .addTo(disposables)
  }

  // Plays the Leeep video on the first page and pauses it on the others
  private fun updateVideoPlayback(position: Int) {
    // On page 0 the video restarts only after onVideoReady has marked it active, and another video
    // in the page is hidden at the same time; leaving page 0 pauses it.
    if (videoReuested && position == 0) {
      if (videoActive) {
        Handler(Looper.getMainLooper()).post {
          webViewBinding!!.videoView.evaluateJavascript("javascript:LeeepCite.goBackVideo();", null)
          webViewBinding!!.videoView.evaluateJavascript("javascript:LeeepCite.playVideo();", null)
          webViewBinding!!.videoView.evaluateJavascript("javascript:hideVimeoVideo();", null)
        }
      }
    } else if (videoReuested && position != 0 && videoActive) {
      Handler(Looper.getMainLooper()).post {
        webViewBinding!!.videoView.evaluateJavascript("javascript:LeeepCite.pauseVideo();", null)
      }
    }
  }

  fun onStoreStockClick() {
    // The event fires before tracking, so the sheet opens even if tracking is slow.
    storeStockEvent.call()
    trackingRepository.trackScreen(ScreenName.アイテム詳細_店舗在庫, "ProductFragment")
  }

  fun addToCart(cartSkuInfo: CartSkuInfo) {
    // isFollowing picks the request: a SKU that is not followed is added, a followed one is
    // deleted.
    val add = !cartSkuInfo.isFollowing
    val request = when (add) {
      true -> productRepository.getCartSkuResult(cartSkuInfo)
      false -> productRepository.deleteCartSku(cartSkuInfo)
    }
    request.observeOnMainObservable()
      .doOnSubscribe { loadingEvent.call() }
      .doFinally { dismissEvent.call() }
      .subscribeWithCallbacks(
        { result ->
          trackingRepository.trackOrder(result)
          if (add) {
            // Only additions are tracked here, keyed as product code, colour name and size name
            // joined by slashes.
            trackingRepository.trackAddFavorite(
              cartSkuInfo.goodsInfo.shopItemCd + "/" + cartSkuInfo.skuInfo.colorNm + "/" + cartSkuInfo.skuInfo.sizeName
            )
          }
          // The SKU list is changed on a copy. If pin or favoriteGoodsNos is null, productDetail is
          // left as it is. remove drops only the first matching number.
          productDetail.value!!.pin?.favoriteGoodsNos?.toMutableList()?.let { goodsNos ->
            if (add) {
              goodsNos.add(cartSkuInfo.skuInfo.goodsNo)
            } else {
              goodsNos.remove(cartSkuInfo.skuInfo.goodsNo)
            }
            productDetail.postValue(
              productDetail.value!!.copy(pin = productDetail.value!!.pin?.copy(favoriteGoodsNos = goodsNos))
            )
          }
        },
        { if (it is AppError.ServerError) toastEvent.value = it.message },
        {
          Logger.d(it)
          networkEvent.call()
        }
      )
      .addTo(disposables)
  }

  fun openCartShare(cartSkuInfo: CartSkuInfo) {
    if (productDetail.value == null) return
    // The tap is tracked with the restock button type before the reserve sheet opens with the
    // SKU's info.
    trackingRepository.trackProductButton(productDetail.value!!, CartButtonType.REGISTER_RESTOCK)
    reserveEvent.value = ProductInfo.fromCartSkuInfo(cartSkuInfo)
  }

  fun updateDescription() {
    if (productDetail.value == null) return
    descriptionHtml.value = productDetail.value?.goodsInfo?.getBaseInfoHtml()
  }

  fun onRegisterRestock(cartSkuInfo: CartSkuInfo) {
    // Without a stock list URL nothing is tracked and nothing opens.
    val restockUrl = cartSkuInfo.skuInfo.stockListUrl
    if (restockUrl != null) {
      trackingRepository.trackItemView(cartSkuInfo)
      // "&app=true" is appended verbatim to the result of getItemDetailUrl.
      val url = googleAnalytics.getItemDetailUrl(restockUrl, productDetail.value?.goodsInfo?.mkEntrCd) + "&app=true"
      openUriEvent.value = url
    }
  }

  fun openStoreMap() {
    if (productDetail.value == null) return
    // The page URL comes from buildSizeGuideUrl and is passed through getItemDetailUrl with the
    // product's mkEntrCd.
    val url = googleAnalytics.getItemDetailUrl(productDetail.value!!.buildSizeGuideUrl(app), productDetail.value!!.goodsInfo.mkEntrCd)
    openPageEvent.value = url
  }

  fun onUserReviewPageClick() {
    // Both the product and the review summary must be loaded, so the page never opens with half
    // its data.
    if (productDetail.value != null && reviewSummaryData.value != null) {
      userReviewPageEvent.value = productDetail.value!!.goodsInfo.shopItemCd
    }
  }

  fun onStaffReviewListClick() {
    // Returns when there are no staff reviews, or when none have loaded.
    if (staffReviewData.value?.item.isNullOrEmpty()) return
    staffReviewEvent.value = productDetail.value?.goodsInfo?.shopItemCd
  }

  fun loadFavorites() {
    // Every list built from the summary is null when the summary lacks it, and an absent key falls
    // back to an empty string.
    if (productDetail.value != null && reviewSummaryData.value != null) {
      val skuOptions = ArrayList<SearchUserReviewSelection>()
      val labelOptions = ArrayList<SearchUserReviewSelection>()
      productDetail.value?.skuGoodsInfo?.forEach { group ->
        for ((key, skus) in group) {
          // Each SKU adds its size code and name to skuOptions and the group key (the colour) with
          // its colour name to labelOptions. distinct drops repeats across groups.
          skuOptions.addAll(skus.map { SearchUserReviewSelection(it.att2Cd, it.sizeName) })
          labelOptions.addAll(skus.map { SearchUserReviewSelection(key, it.colorNm) })
        }
      }
      userReviewEvent.value = SearchUserReviewItem(
        productDetail.value!!.goodsInfo.getAttGrpIdValue().orEmpty(),
        productDetail.value?.findNineLengthKey() ?: "",
        reviewSummaryData.value?.heightList?.map { it.cdDtlNm }?.let { toNumberedOptions(it) },
        reviewSummaryData.value?.weightList?.map { it.cdDtlNm }?.let { toNumberedOptions(it) },
        reviewSummaryData.value?.footSizeList?.map { it.cdDtlNm }?.let { toNumberedOptions(it) },
        skuOptions.distinct(),
        labelOptions.distinct(),
        reviewSummaryData.value?.ageList?.map { it.cdDtlNm }?.let { toNumberedOptions(it) }
      ) to UserReviewParams.fromProductDetail(productDetail.value!!)
    }
  }

  fun onUserReviewListClick() {
    // The list opens only when the summary has at least one review.
    if (reviewSummaryData.value?.reviewList.isNullOrEmpty()) return
    userReviewListEvent.call()
  }

  fun onPageSelected(position: Int) {
    selectedIndex = position
    updateVideoPlayback(position)
    pagerEvent.value = position
    currentPosition.set(position)
    // position must be a valid index into thumbnails; an entry without a colour name clears the
    // stock list.
    val key = thumbnails[position].colorNm
    val stock = key?.let { productDetail.value?.getColorStocks(it) }
    if (stock.isNullOrEmpty()) {
      stockItems.clear()
    } else if (stockItems.toList().isEmpty()) {
      stockItems.addAll(stock)
    } else if (stockItems.toList() != stock) {
      stockItems.clear()
      stockItems.addAll(stock)
    }
    selectedItemField.set(key)
  }

  /**
   * For each staff id only the first row with a different state changes. Example: {"s1": true}
   * over two unfollowed rows of s1 updates only the first.
   */
  fun updateCoordinateStates(map: Map<String, Boolean>) {
    for ((key, following) in map) {
      coordinates.indexOfFirst { it != null && it.staff?.staffId == key && it.following != following }
        .takeIf { it != -1 }
        ?.let { index ->
          coordinates[index] = (coordinates[index] as CoordinateData).copy(following = following)
        }
    }
  }

  fun onColorSizeClick() {
    if (productDetail.value == null) return
    colorSizeEvent.call()
    trackingRepository.trackScreen(ScreenName.アイテム詳細_カラーサイズ選択, "ProductFragment")
  }

  fun addToCartWithType(cartSkuInfo: CartSkuInfo, buttonType: CartButtonType) {
    // The tap is tracked before the request, so it is counted even when the request fails.
    if (productDetail.value == null) return
    trackingRepository.trackProductButton(productDetail.value!!, buttonType)
    productRepository.getSkuInfo(cartSkuInfo.skuInfo)
      .observeOnMainObservable()
      .doOnSubscribe { loadingEvent.call() }
      .doFinally { dismissEvent.call() }
      .subscribeWithCallbacks(
        { result ->
          trackingRepository.trackProduct(result)
          trackingRepository.trackAddCart(
            cartSkuInfo.goodsInfo.shopItemCd + "/" + cartSkuInfo.skuInfo.colorNm + "/" + cartSkuInfo.skuInfo.sizeName
          )
          // coordinateBinding must still hold the item here, or !! throws.
          cartResultEvent.value = CartItemView.fromCartSkuInfo(cartSkuInfo, app, coordinateBinding.value!!.urlWithGAParam)
        },
        { if (it is AppError.ServerError) toastEvent.value = it.message },
        {
          Logger.d(it)
          networkEvent.call()
        }
      )
      .addTo(disposables)
  }

  // Opens the product's brand; getBrand finds it in the brand list synced first.
  fun requestProductSupplement() {
    if (productDetail.value == null) return
    // andThen subscribes to getBrand only after syncBrandList completes, and a failed sync skips
    // getBrand and only logs.
    productRepository.syncBrandList().andThen(productRepository.getBrand(productDetail.value!!))
      .observeOnMainObservable()
      .subscribeBy(
        onError = { Logger.d(it) },
        onSuccess = { brandEvent.value = it }
      )
      .addTo(disposables)
  }

  fun onStandardPurchase() {
    if (productDetail.value == null) return
    val masterId = productDetail.value!!.toPairInfo()
    // This differs from onPurchaseClick only by passing true to buildRange.
    val purchaseType = productDetail.value!!.buildRange(true)
    val sortOrder = SortOrder.NEW
    trackingRepository.trackCategorySort(masterId, purchaseType, sortOrder)
    searchEvent.value = ProductSearchParams(
      shopFilter = masterId,
      shopOption = purchaseType,
      sortType = sortOrder
    )
  }

  fun onPurchaseClick() {
    if (productDetail.value == null) return
    val masterId = productDetail.value!!.toPairInfo()
    // Same search as onStandardPurchase but with the default buildRange; both sort by NEW and
    // track the sort first.
    val purchaseType = productDetail.value!!.buildRange()
    val sortOrder = SortOrder.NEW
    trackingRepository.trackCategorySort(masterId, purchaseType, sortOrder)
    searchEvent.value = ProductSearchParams(
      shopFilter = masterId,
      shopOption = purchaseType,
      sortType = sortOrder
    )
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // Unlike updateVideoPlayback this does not check videoActive, so the scripts are sent on
    // resume whenever a video was requested and page 0 is showing.
    if (videoReuested && selectedIndex == 0) {
      Handler(Looper.getMainLooper()).post {
        webViewBinding!!.videoView.evaluateJavascript("javascript:LeeepCite.goBackVideo();", null)
        webViewBinding!!.videoView.evaluateJavascript("javascript:LeeepCite.playVideo();", null)
      }
    }
  }

  fun showCancelHelp() = openHelpPage(R.string.pal_help_cancel)
  fun showPointHelp() = openHelpPage(R.string.pal_help_point)
  fun showPostageHelp() = openHelpPage(R.string.pal_help_postage)
  fun showWrappingHelp() = openHelpPage(R.string.pal_help_wrapping)

  private fun openHelpPage(helpResId: Int) {
    // A missing product passes a null mkEntrCd, so help pages still open before the product loads.
    val url = googleAnalytics.getItemDetailUrl(app.getString(helpResId), productDetail.value?.goodsInfo?.mkEntrCd)
    openPageEvent.value = url
  }

  fun selectPrev() {
    // Stops at the first page; currentPosition itself changes only when onPageSelected runs.
    if (currentPosition.get() == 0) return
    pagerEvent.value = currentPosition.get() - 1
  }

  fun selectNext() {
    // No upper bound is checked here; the raw next index goes out through pagerEvent.
    pagerEvent.value = currentPosition.get() + 1
  }

  fun reset() {
    // Sends page 0 through pagerEvent; selection state follows when the pager reports the page.
    pagerEvent.value = 0
  }

  // The pager calls this in its layout pass; the stock list changed there would not be measured again.
  fun selectPage(position: Int) = Handler(Looper.getMainLooper()).post { onPageSelected(position) }

  fun onImageClick() {
    val position = currentPosition.get()
    // Null image URLs become empty strings so the list keeps one entry per thumbnail and position
    // still points at the tapped image.
    imagesEvent.value = ThumbnailInfo(position, thumbnails.map { it.mainImageUrl ?: "" })
  }

  fun onViewStoreReviews() {
    // Tracks the tap and opens the coordinate list only when a product code is present.
    if (productDetail.value == null) return
    productDetail.value?.goodsInfo?.shopItemCd?.let { productCode ->
      trackingRepository.sendSelectContent(
        "アイテム詳細",
        "コーディネート",
        "この商品をつかったスタッフコーディネート_すべて見る",
        "すべて見る"
      )
      coordinateEvent.value = productCode
    }
  }

  fun onViewRanking() {
    // Same search as onPurchaseClick but sorted by POPULAR, with an extra select-content report.
    if (productDetail.value == null) return
    val masterId = productDetail.value!!.toPairInfo()
    val purchaseType = productDetail.value!!.buildRange()
    val sortOrder = SortOrder.POPULAR
    trackingRepository.trackCategorySort(masterId, purchaseType, sortOrder)
    trackingRepository.sendSelectContent("アイテム詳細", "アイテム", "カテゴリーアイコンランキング_すべて見る", "すべて見る")
    searchEvent.value = ProductSearchParams(
      shopFilter = masterId,
      shopOption = purchaseType,
      sortType = sortOrder
    )
  }

  fun onGuideClick() {
    guideEvent.call()
  }

  fun onStaffListClick() {
    staffListEvent.call()
  }

  fun notifyDetail() = explanationEvent.call()
  fun notifyCart() = shopEvent.call()
  fun notifySizeGuide() = sizeEvent.call()

  fun onTextSelected(text: String) {
    // Passes the selected text on unchanged through captionStartEvent.
    captionStartEvent.value = text
  }

  override fun onCleared() {
    // Disposing first stops all pending requests before the base class finishes clearing.
    disposables.dispose()
    super.onCleared()
  }
}
