/*
 * Keeps the brand list for the first-launch follow screen and toggles follows on tap. refresh() is
 * called on the owner's ON_CREATE. Loaded pages arrive through the getSource/onPageLoaded
 * overrides and replace brands wholesale. A tap on a row goes through itemBinding's click callback
 * to follow or unfollow. Each request raises showProgress while it runs and dismissProgress when
 * it ends. On success the result is tracked and the tapped row is swapped for an updated copy.
 */
package jp.draneno.app.presentation.first.brand

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.view.View
import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.BrandRepository
import app.account.FollowRepository
import app.account.TrackingRepository
import app.callback.Callback
import app.callback.PagedViewModel
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.model.BrandData
import io.reactivex.rxjava3.kotlin.addTo
import com.pal.shopapp.BR
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FirstTimeBrandFollowViewModel(
    private val brandRepository: BrandRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : PagedViewModel<List<BrandData>>(), LifecycleObserver {

    /**
     * Event streams the fragment observes to open auth and to show or hide the progress dialog.
     */
    val navigateAuth = SingleLiveEvent<Unit>()
    val showProgress = SingleLiveEvent<Unit>()
    val dismissProgress = SingleLiveEvent<Unit>()

    val brands: ObservableArrayList<BrandData> = ObservableArrayList()
    val itemBinding = ItemBinding.of<BrandData>(BR.item, R.layout.item_follow_brand)
        .bindExtra(BR.clickListener, object : Callback<BrandData> {
            override fun onResult(data: BrandData) {
                // Only an explicit true counts as following, so a null state takes the follow
                // path.
                if (data.following == true) {
                    unfollow(data)
                } else {
                    follow(data)
                }
            }
        })

    private fun updateFollowing(item: BrandData, following: Boolean) {
        // Matches by equality against the object the row was bound with. If the list was reloaded
        // since, or the entry was already replaced, no match is found and nothing changes.
        val index = brands.indexOf(item)
        if (index != -1) {
            // Assigning a new element through ObservableArrayList notifies list listeners of the
            // change. Example: a brand with following=false gets its follow confirmed, and its
            // slot now holds a copy with following=true.
            brands[index] = item.copy(following = following)
        }
    }

    private fun follow(brand: BrandData) {
        val request = followRepository.followBrand(brand)
            .observeOnMainObservable()
            .doOnSubscribe { showProgress.call() }
            .doFinally { dismissProgress.call() }
        // ErrorLogger handles failures; in that case the row keeps its old following value and
        // nothing is tracked.
        request.subscribeBy(ErrorLogger) {
            trackingRepository.trackBrandItem(
                brand,
                ScreenType.FIRST,
                true,
                it.brands
            )
            updateFollowing(brand, true)
        }.addTo(disposables)
    }

    private fun unfollow(brand: BrandData) {
        val request = followRepository.unfollowBrand(brand)
            .observeOnMainObservable()
            .doOnSubscribe { showProgress.call() }
            .doFinally { dismissProgress.call() }
        request.subscribeBy(ErrorLoggerAlt) {
            trackingRepository.trackBrandItem(
                brand,
                ScreenType.FIRST,
                false,
                it.brands
            )
            updateFollowing(brand, false)
        }.addTo(disposables)
    }

    override fun getSource(): Single<List<BrandData>> {
        return brandRepository.fetchStoredItems()
    }

    override fun onPageLoaded(item: List<BrandData>) {
        // Clears first so a refresh replaces the list instead of appending to it.
        brands.clear()
        brands.addAll(item)
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.初回起動フロー_ブランドフォロー, "FirstTimeBrandFollowFragment")
    }

    fun onClickLogin(view: View) {
        navigateAuth.call()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // refresh() is inherited from PagedViewModel.
        refresh()
    }
}
