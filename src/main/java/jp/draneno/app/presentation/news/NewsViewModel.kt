package jp.draneno.app.presentation.news

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.C21Repository
import app.account.FollowRepository
import app.account.TrackingRepository
import app.callback.Callback
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.NewsData
import brand.DisplayBrand
import com.pal.shopapp.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * State of the news host (NEWS sub-tab of the home tab), shared by its three list pages: the
 * brand filter row of the brand page, the selected page, and the unread marks of each page.
 */
class NewsViewModel(
    private val trackingRepository: TrackingRepository,
    private val followRepository: FollowRepository,
    private val brandRepository: C21Repository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Brand filter entries shown above the brand page. */
    val tabs = ObservableArrayList<DisplayBrand>()

    val itemBinding: ItemBinding<DisplayBrand> = ItemBinding.of { binding, _, item ->
        binding.set(27, R.layout.item_brand_condition)
            .bindExtra(42, item == selectedItemChange.value)
            .bindExtra(9, object : Callback<DisplayBrand> {
                override fun onResult(result: DisplayBrand) {
                    selectBrand(result)
                }
            })
    }

    /** True while the brand page is the one shown; the brand filter row shows only then. */
    val brandTabActive = MutableLiveData(false)

    val isVisible: LiveData<Boolean> get() = brandTabActive

    /** True from refresh until the brand page has loaded its first page. */
    val refreshing = MutableLiveData(false)

    val isLoading: LiveData<Boolean> get() = refreshing

    val selectedTab = MutableLiveData(0)

    /** The brand the brand page lists news for. */
    val selectedItemChange = MutableLiveData<DisplayBrand>()

    val errorEvent = SingleLiveEvent<Unit>()

    /** True while any page has news newer than the newest read of its kind. */
    val hasUnread = MutableLiveData(false)

    val brandUnread = MutableLiveData(false)
    val shopUnread = MutableLiveData(false)
    val officialUnread = MutableLiveData(false)

    private var latestBrandNews: NewsData? = null
    private var latestShopNews: NewsData? = null
    private var latestOfficialNews: NewsData? = null

    fun setLatestBrandNews(news: NewsData?) {
        latestBrandNews = news
    }

    fun setLatestShopNews(news: NewsData?) {
        latestShopNews = news
    }

    fun setLatestOfficialNews(news: NewsData?) {
        latestOfficialNews = news
    }

    fun updateHasUnread() {
        val brand = isUnread(latestBrandNews, ReadNewsPreference.latestReadBrandNews)
        val shop = isUnread(latestShopNews, ReadNewsPreference.latestReadShopNews)
        val official = isUnread(latestOfficialNews, ReadNewsPreference.latestReadPalNews)
        brandUnread.value = brand
        shopUnread.value = shop
        officialUnread.value = official
        hasUnread.value = brand || shop || official
    }

    private fun isUnread(news: NewsData?, latestRead: Long): Boolean =
        news != null && latestRead < news.getPublishedAtMillis()

    /**
     * Reloads the brand filter row: followed brands first. The stored brand stays selected when it
     * is still listed, otherwise the first entry is.
     */
    fun refresh() {
        refreshing.value = true
        brandRepository.fetchStoredItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    refreshing.value = false
                    errorEvent.call()
                },
                onSuccess = { onBrandsLoaded(it) }
            )
            .addTo(disposables)
    }

    private fun onBrandsLoaded(brands: List<BrandData>) {
        val following = brands.filter { it.following == true }
        val notFollowing = brands.filterNot { it.following == true }
        tabs.clear()
        tabs.addAll(DisplayBrand.buildBasicList(following, notFollowing))
        val stored = followRepository.displayBrand
        val selected = if (stored != null && tabs.contains(stored)) stored else tabs.firstOrNull()
        selected?.let { selectedItemChange.value = it }
    }

    fun selectBrand(item: DisplayBrand) {
        if (item.isAddBrand) return
        followRepository.displayBrand = item
        selectedItemChange.value = item
        // Rebinds the row so the selected mark moves.
        val copy = tabs.toList()
        tabs.clear()
        tabs.addAll(copy)
        item.displayName?.let { trackingRepository.sendSetFilter("ニュース一覧_ブランド", "ブランド", it) }
    }

    fun selectTab(position: Int) {
        selectedTab.value = position
        brandTabActive.value = position == TAB_BRAND
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        const val TAB_BRAND = 0
        const val TAB_SHOP = 1
        const val TAB_OFFICIAL = 2
    }
}
