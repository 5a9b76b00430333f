/*
 * Drives the brand filter row of a list screen: it loads stored brands, splits them by their
 * following flag and passes both lists to DisplayBrand.buildStandardList to build the rows. The
 * current brand lives in followRepository.displayBrand. Every selection change writes that field
 * first and then calls updateSelection, which copies it into selectedItem and the three per-tab
 * item events. Row taps arrive through the callback bound in bindItem, which tracks the click and
 * then selects the brand.
 */
package jp.draneno.app.presentation.common

import app.account.C21Repository
import app.account.FollowRepository
import app.account.TrackingRepository
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import brand.DisplayBrand
import app.callback.Callback
import app.callback.PagedViewModel
import com.pal.shopapp.R
import app.feed.ListTab
import app.launch.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BrandData

open class BrandLoadablePagerViewModel constructor(
    private val trackingRepository: TrackingRepository,
    private val followRepository: FollowRepository,
    private val brandRepository: C21Repository
) : PagedViewModel<kotlin.collections.List<BrandData>>(), LifecycleObserver {

  val refreshEvent = SingleLiveEvent<Unit>()

  val selectedIndex = SingleLiveEvent<Int>()

  /**
   * Starts at 2, which trackSelectedTab and trackItemClick map to the recommend tab.
   */
  val tabType = ObservableField<Int>(2)

  val loading = MutableLiveData<Boolean>(true)

  /**
   * Each row goes through bindItem, so its highlight reflects selectedItem at the moment it is
   * bound.
   */
  val itemBinding = ItemBinding.of<DisplayBrand> { binding, index, item -> bindItem(binding, index, item) }

  val items = ObservableArrayList<DisplayBrand>()

  val selectedItem = SingleLiveEvent<DisplayBrand>()

  val firstItem = SingleLiveEvent<DisplayBrand>()

  val secondItem = SingleLiveEvent<DisplayBrand>()

  val thirdItem = SingleLiveEvent<DisplayBrand>()

  val errorEvent = SingleLiveEvent<Unit>()

  val networkErrorEvent = SingleLiveEvent<Unit>()

  val serverErrorEvent = SingleLiveEvent<Unit>()

  val busy = MutableLiveData<Boolean>(false)

  override fun getSource(): io.reactivex.rxjava3.core.Single<kotlin.collections.List<BrandData>> =
    brandRepository.fetchStoredItems()

  override fun onPageLoaded(item: kotlin.collections.List<BrandData>) {
    items.clear()

    // following!! throws if any brand has no flag; otherwise each brand lands in exactly one of
    // the two lists.
    val followingBrandList = item.filter { it.following!! }
    val notFollowingBrandList = item.filterNot { it.following!! }
    val list = DisplayBrand.buildStandardList(followingBrandList, notFollowingBrandList)

    items.addAll(list)
    // Must run before updateSelectedIndex, because the index lookup reads the selectedItem that
    // selectDefaultItem sets.
    selectDefaultItem()
    updateSelectedIndex()
  }

  /**
   * On a failed load the selection falls back to the all-brand entry and all three error events
   * fire; displayBrand in the repository is left as it was.
   */
  override fun onError(throwable: Throwable) {
    selectedItem.value = DisplayBrand.getAllBrand()
    errorEvent.call()
    networkErrorEvent.call()
    serverErrorEvent.call()
  }

  /**
   * The repository is written first so that updateSelection and trackSelectedTab both read the new
   * brand.
   */
  fun selectItem(item: DisplayBrand) {

    followRepository.displayBrand = item
    updateSelection()
    trackSelectedTab()
  }

  /**
   * Same as updateSelection followed by tracking, but it only reads the repository and never
   * writes it.
   */
  fun refresh2() {
    selectedItem.value = followRepository.displayBrand
    firstItem.value = selectedItem.value
    secondItem.value = selectedItem.value
    thirdItem.value = selectedItem.value
    trackSelectedTab()
  }

  /**
   * Tracks only when the item has a displayName and the tab is 0, 1 or 2. Example: tab 1 and brand
   * "X" sends ("アイテム_人気", "ブランド", "X").
   */
  fun trackItemClick(integer: Int?, item: DisplayBrand) {
    val displayName = item.displayName ?: return
    val section = when (integer) {
      0 -> "アイテム_新着"
      1 -> "アイテム_人気"
      2 -> "アイテム_おすすめ"
      else -> null
    } ?: return
    trackingRepository.sendSetFilter(section, "ブランド", displayName)
  }

  /**
   * Matches on the string field rather than on equality and publishes the position minus one. A
   * match at position 3 publishes 2; no match leaves found at -1 and publishes -2.
   */
  private fun updateSelectedIndex() {
    val brands = items
    val indexLive = selectedIndex
    var index = 0
    var found = -1
    for (brand in brands) {
      val selected = selectedItem.value
      if (selected?.string == brand.string) {
        found = index
        break
      }
      ++index
    }
    indexLive.value = found - 1
  }

  private fun selectDefaultItem() {
    // contains relies on DisplayBrand equality, so a stored brand missing from the fresh list is
    // replaced by the all-brand entry.
    if (!items.contains(followRepository.displayBrand)) {
      followRepository.displayBrand = DisplayBrand.getAllBrand()
    }

    updateSelection()
  }

  private fun trackSelectedTab() {

    // A null tabType or any value other than 0 to 2 sends nothing.
    when (tabType.get()) {
      0 -> trackingRepository.trackBrandListScreen(ListTab.ITEM_NEW,
          followRepository.displayBrand)
      1 -> trackingRepository.trackBrandListScreen(ListTab.ITEM_POPULAR,
          followRepository.displayBrand)
      2 -> trackingRepository.trackBrandListScreen(ListTab.ITEM_RECOMMEND,
          followRepository.displayBrand)
    }
  }
  private fun updateSelection() {
    selectedItem.value = followRepository.displayBrand
    firstItem.value = selectedItem.value
    secondItem.value = selectedItem.value
    thirdItem.value = selectedItem.value
  }

  private fun bindItem(itemBinding: ItemBinding<*>, index: kotlin.Int, item: DisplayBrand?) {
    // 27, 42 and 9 are binding variable ids handed to ItemBinding. The highlight flag compares the
    // item with selectedItem by equality.
    itemBinding
        .set(27, R.layout.item_brand_condition)
        .bindExtra(42, item == selectedItem.value)
        .bindExtra(9, object : Callback<DisplayBrand> {
          override fun onResult(item: DisplayBrand) {
            // The add-brand row only fires refreshEvent and never changes the selection or busy.
            if (item.isAddBrand) {
              refreshEvent.call()
              return
            }

            // Taps are dropped while busy is true; this sets it before tracking and selecting.
            if (busy.value!!) return
            busy.value = true

            trackItemClick(tabType.get(), item)

            selectItem(item)
          }
        })
  }

  companion object
}
