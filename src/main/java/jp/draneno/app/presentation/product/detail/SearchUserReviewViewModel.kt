/*
 * Holds the six review search conditions (height, weight, foot size, size, color, age) as
 * observable fields and turns them into a search. Each open method emits a one-shot event that
 * pairs the current choice with the item's options for that condition. applyResult writes a
 * returned choice back by request code. search logs the chosen names and emits UserReviewParams,
 * and the has methods report which conditions the item offers.
 */
package jp.draneno.app.presentation.product.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.account.TrackingRepository
import app.cart.SearchUserReviewConditionItem
import app.cart.SearchUserReviewItem
import app.cart.SearchUserReviewSelection
import app.launch.SingleLiveEvent
import app.params.UserReviewParams
import analytics.screen.ScreenName

class SearchUserReviewViewModel(
    private val searchUserReviewItem: SearchUserReviewItem,
    private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {
    val heightCondition = ObservableField<SearchUserReviewSelection>()
    val weightCondition = ObservableField<SearchUserReviewSelection>()
    val footSizeCondition = ObservableField<SearchUserReviewSelection>()
    val sizeCondition = ObservableField<SearchUserReviewSelection>()
    val colorCondition = ObservableField<SearchUserReviewSelection>()
    val ageCondition = ObservableField<SearchUserReviewSelection>()
    val heightEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val weightEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val footSizeEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val sizeEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val colorEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val ageEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val searchEvent = SingleLiveEvent<UserReviewParams>()
    // Set once the caller's params are applied, so later views keep the user's selections.
    var paramsRestored = false

    /**
     * After this call, search sends null for every condition.
     */
    fun clearConditions() {
        heightCondition.set(null)
        weightCondition.set(null)
        footSizeCondition.set(null)
        sizeCondition.set(null)
        colorCondition.set(null)
        ageCondition.set(null)
    }

    /**
     * Each unset condition gives a null name here and a null field in the params. attrGrpId and
     * subDispNo always come from the item given at construction.
     */
    fun search() {
        trackingRepository.trackCustomEvent(
            ageCondition.get()?.name,
            heightCondition.get()?.name,
            weightCondition.get()?.name,
            footSizeCondition.get()?.name,
            sizeCondition.get()?.name,
            colorCondition.get()?.name,
        )
        searchEvent.value =
            UserReviewParams(
                searchUserReviewItem.attrGrpId,
                searchUserReviewItem.subDispNo,
                ageCondition.get(),
                heightCondition.get(),
                weightCondition.get(),
                footSizeCondition.get(),
                sizeCondition.get(),
                colorCondition.get()
            )
    }

    /**
     * Overwrites all six fields, nulls included. It does not set paramsRestored, so the caller has
     * to track that.
     */
    fun restoreParams(params: UserReviewParams) {
        heightCondition.set(params.height)
        weightCondition.set(params.weight)
        footSizeCondition.set(params.footSize)
        sizeCondition.set(params.size)
        colorCondition.set(params.color)
        ageCondition.set(params.age)
    }

    /**
     * These codes match the ones SearchUserReviewActivity uses to start the condition screens. A
     * null selection clears that condition, and an unknown code is ignored.
     */
    fun applyResult(requestCode: Int, selection: SearchUserReviewSelection?) {
        when(requestCode) {
            10 -> heightCondition.set(selection)
            20 -> weightCondition.set(selection)
            30 -> footSizeCondition.set(selection)
            40 -> sizeCondition.set(selection)
            50 -> colorCondition.set(selection)
            60 -> ageCondition.set(selection)
        }
    }

    /**
     * Age, foot size, height and weight count as offered when their list is non-null, even if
     * empty, while color and size need a non-empty list. So an empty ageList returns true, but an
     * empty colorList returns false.
     */
    fun hasAgeCondition(): Boolean {
        return searchUserReviewItem.ageList != null
    }

    fun hasColorCondition(): Boolean {
        return searchUserReviewItem.colorList.isNotEmpty()
    }

    fun hasFootSizeCondition(): Boolean {
        return searchUserReviewItem.footSizeList != null
    }

    fun hasHeightCondition(): Boolean {
        return searchUserReviewItem.heightList != null
    }

    fun hasSizeCondition(): Boolean {
        return searchUserReviewItem.sizeList.isNotEmpty()
    }

    fun hasWeightCondition(): Boolean {
        return searchUserReviewItem.weightList != null
    }

    /**
     * Pairs the current age choice with the item's age options. The other open methods do the same
     * for their own condition.
     */
    fun openAgeCondition() {
        ageEvent.value = SearchUserReviewConditionItem(
            ageCondition.get(),
            searchUserReviewItem.ageList
        )
    }

    fun openColorCondition() {
        colorEvent.value = SearchUserReviewConditionItem(
            colorCondition.get(),
            searchUserReviewItem.colorList
        )
    }

    fun openFootSizeCondition() {
        footSizeEvent.value = SearchUserReviewConditionItem(
            footSizeCondition.get(),
            searchUserReviewItem.footSizeList
        )
    }

    fun openHeightCondition() {
        heightEvent.value = SearchUserReviewConditionItem(
            heightCondition.get(),
            searchUserReviewItem.heightList
        )
    }

    fun openSizeCondition() {
        sizeEvent.value = SearchUserReviewConditionItem(
            sizeCondition.get(),
            searchUserReviewItem.sizeList
        )
    }

    fun openWeightCondition() {
        weightEvent.value = SearchUserReviewConditionItem(
            weightCondition.get(),
            searchUserReviewItem.weightList
        )
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(
            ScreenName.アイテム詳細_ユーザーレビュー検索,
            "SearchUserReviewActivity"
        )
    }
}
