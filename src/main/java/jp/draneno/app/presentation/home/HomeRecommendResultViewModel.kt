/*
 * Drives a screen listing recommended items. The view passes a JSON envelope to callback, which
 * stores its cookie as cursor and then calls loadRecommendations. That method requests recommended
 * groups for the first group id of brand and fills items, which the list shows through
 * itemBinding. Clicks on a row reach ItemClickListener, which may report the click using the same
 * cursor and then emits an ItemLink. Every subscription goes into disposables, which is cleared
 * when the view model is cleared.
 */
package jp.draneno.app.presentation.home

import android.app.Application
import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.account.AnalyticsTracker
import app.account.ItemRepository
import app.account.RecommendedItem
import app.binding.adapter.ActionCallback
import app.callback.Callback
import app.cart.ItemLink
import app.extension.observeOnMainObservable
import app.extension.withWidgetState
import app.filter.ListKind
import app.launch.SingleLiveEvent
import brand.DisplayBrand
import com.pal.shopapp.R
import app.data.GoogleAnalytics
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import app.model.ResponseEnvelope
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class HomeRecommendResultViewModel
    constructor(
        private val homeRepository: ItemRepository,
        private val trackingRepository: AnalyticsTracker,
        private val googleAnalytics: GoogleAnalytics,
        private val app: Application,
        private val fromType: ListKind,
    ) : ViewModel(),
        LifecycleObserver {
        // Must be assigned before loadRecommendations runs, or reading it throws
        // UninitializedPropertyAccessException.
        lateinit var brand: DisplayBrand
        // Stays null until onActionWithText stores a cookie. While it is null, loading ends in a
        // retry error and clicks are not reported.
        private var cursor: String? = null
        private val disposables = CompositeDisposable()
        // Starts as Empty, and the load methods replace it with a RetryError when something fails.
        val widgetStates = ObservableField<ScreenState>(ScreenState.Empty())

        private val refreshEvent = SingleLiveEvent<Unit>()
        private val navigateEvent = SingleLiveEvent<Unit>()
        val retryEvent = SingleLiveEvent<Unit>()
        val itemDetailEvent = SingleLiveEvent<ItemLink>()
        val viewAllEvent = SingleLiveEvent<Unit>()

        val items = ObservableArrayList<RecommendedItem>()

        // Every row uses the same layout, and each row gets its own ItemClickListener bound to
        // this view model.
        val itemBinding: ItemBinding<RecommendedItem> =
            ItemBinding.of { itemBinding, _, _ ->
                itemBinding.set(41, R.layout.item_c21product_recommend)
                    .bindExtra(29, ItemClickListener(this))
            }

        val callback =
            object : ActionCallback {
                override fun onActionWithText(json: String) {
                    // Gson throws JsonSyntaxException on malformed JSON, so a bad payload stops
                    // here and no load starts.
                    cursor = Gson().fromJson(json, ResponseEnvelope::class.java).cookie
                    loadRecommendations()
                }

                // The retry here only fires retryEvent, so the view decides how to start over.
                override fun onAction() {
                    widgetStates.set(
                        ScreenState.RetryError(
                            messageRes = R.string.error_network,
                            onRetry = { retryEvent.call() },
                        ),
                    )
                }
            }

        private fun loadRecommendations() {
            // The list is emptied before any request, so it stays empty when the cursor is missing
            // or the request fails.
            items.clear()

            val ids = homeRepository.extractFirstGroupId(brand)
            cursor?.let { cursor ->
                ((homeRepository
                            .fetchRecommendedGroups("YOUR_MERCHANT_ID", "ap1111", "99", ids, cursor)
                            .observeOnMainObservable()
                            .withWidgetState(widgetStates)).subscribeBy({ throwable ->
                            Timber.d(throwable)
                            // Unlike the branch with no cursor, this retry calls
                            // loadRecommendations directly, reusing the cursor it already has.
                            widgetStates.set(
                                ScreenState.RetryError(
                                    messageRes = R.string.error_network,
                                    onRetry = { loadRecommendations() },
                                ),
                            )
                        }, {
                            // Appends the groups' items to the list that was emptied at the start
                            // of this load.
                            items.addAll(it.items)
                        })).addTo(disposables)
            } ?: run {
                // Nothing can be requested without a cursor, so only a retry is offered
                widgetStates.set(
                    ScreenState.RetryError(
                        messageRes = R.string.error_network,
                        onRetry = { retryEvent.call() },
                    ),
                )
            }
        }

        fun trackScreenView() {
            // Only HOME and BRAND_DETAIL log a screen view; every other kind logs nothing.
            when (fromType) {
                ListKind.HOME ->
                    trackingRepository.trackEventParam(
                        ScreenName.ホーム_おすすめ一覧,
                        "HomeRecommendResultFragment",
                    )
                ListKind.BRAND_DETAIL ->
                    trackingRepository.trackEventParam(
                        ScreenName.ブランド詳細_おすすめ一覧,
                        "HomeRecommendResultFragment",
                    )
                else -> Unit
            }
        }

        fun toggleViewMode(isGrid: Boolean) {
            // A grid stores 3 columns and a list stores 2. UserPreference is shared, so isGridMode
            // and other screens read this value back.
            UserPreference.columnNum = if (isGrid) 3 else 2
            when (fromType) {
                ListKind.HOME -> trackingRepository.trackRankScreen(ScreenName.ホーム_おすすめ一覧.screenName)
                ListKind.BRAND_DETAIL -> trackingRepository.trackRankScreen(ScreenName.ブランド詳細_おすすめ一覧.screenName)
                else -> Unit
            }
            trackingRepository.trackViewRank("view_all_item_recommend")
            // The tracking calls run before viewAllEvent, so they are sent even if the view reacts
            // to the event at once.
            viewAllEvent.call()
        }

        // Holds the whole view model so it can reach its private repository, cursor and
        // disposables.
        class ItemClickListener(
            private val viewModel: HomeRecommendResultViewModel,
        ) : Callback<RecommendedItem> {
            override fun onResult(result: RecommendedItem) {
                // Report the click only for items that came with a request id
                if (!result.rqid.isNullOrEmpty()) {
                    // Reporting needs both a non-empty rqid and a cursor. Its response is ignored,
                    // and errors are only logged.
                    viewModel.cursor?.let { cursor ->
                        ((viewModel.homeRepository
                                    .fetchItemDetail(result.item, "ap1111", result.rqid, cursor)
                                    .observeOnMainObservable()).subscribeBy({
                                    Timber.d(it)
                                }, {
                                })).addTo(viewModel.disposables)
                    }
                }

                val ga =
                    when (viewModel.fromType) {
                        // HOME uses the home URL form; every other kind, including BRAND_DETAIL,
                        // uses the brand form.
                        ListKind.HOME -> viewModel.googleAnalytics.getItemHomeUrl(result.item.getItemUrl(viewModel.app), result.item.manEntrCd)
                        else -> viewModel.googleAnalytics.getBrandItemUrl(result.item.getItemUrl(viewModel.app), result.item.manEntrCd)
                    }
                val itemLink = ItemLink.fromItem(result.item, viewModel.app, ga)
                // Sets the value directly, so the view receives the link whether or not the report
                // above was sent.
                viewModel.itemDetailEvent.value = itemLink
            }
        }

        override fun onCleared() {
            super.onCleared()
            // Disposes the pending load and report subscriptions so their callbacks no longer
            // touch this view model.
            disposables.clear()
        }

        // True only for the value 3 that toggleViewMode stores for a grid.
        fun isGridMode(): Boolean = UserPreference.columnNum == 3
    }
