/*
 * Keeps the set of prefectures picked on a multi-select screen and publishes it on request. The
 * constructor copies the caller's list into selectedPrefectures. onCreate fills items with every
 * Prefecture value and syncs each value's selectedState flag from that list. Row taps reach
 * toggleSelection through PrefectureToggleListener, clearSelection empties both the list and the
 * flags, and publishSelection pushes the list to selectionResult.
 */
package jp.draneno.app.presentation.search

import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.account.TrackingRepository
import app.callback.Callback
import app.filter.Prefecture
import app.launch.SingleLiveEvent
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 都道府県の選択.
 */
class SearchConditionPrefectureViewModel(currentPrefs: List<Prefecture>,
                                         private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    val selectionResult = SingleLiveEvent<List<Prefecture>>()
    /**
     * toMutableList makes a new list, so toggles never change the list the caller passed in.
     */
    private val selectedPrefectures = currentPrefs.toMutableList()

    val items = ObservableArrayList<Prefecture>()
    /**
     * Each row's listener captures its adapter position, which toggleSelection then uses to index
     * items.
     */
    val itemBinding: ItemBinding<Prefecture> = ItemBinding.of<Prefecture> { binding, position, _ ->
        binding.set(27, R.layout.item_search_prefecture)
            .bindExtra(29, PrefectureToggleListener(this, position))
    }

    /**
     * Flips list membership and the row flag together. items[position] must hold the same value as
     * item, which holds as long as items is not reordered after onCreate.
     */
    private fun toggleSelection(item: Prefecture, position: Int) {
        if (selectedPrefectures.contains(item)) {
            selectedPrefectures.remove(item)
            items[position].selectedState.set(false)
        } else {
            selectedPrefectures.add(item)
            items[position].selectedState.set(true)
        }
    }

    /**
     * Every value's flag is overwritten from the current selection, so a flag left over from
     * earlier use does not carry over and a recreated screen shows the user's edits.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        items.clear()
        items.addAll(Prefecture.values())

        for (prefecture in items) {
            prefecture.selectedState.set(selectedPrefectures.contains(prefecture))
        }
    }

    /**
     * 選択のクリア.
     */
    fun clearSelection() {
        selectedPrefectures.clear()
        items.forEach { it.selectedState.set(false) }
    }

    /**
     * スクリーン情報の送信.
     */
    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.サーチ_都道府県選択, "SearchConditionPrefectureFragment")
    }

    /**
     * 選択内容の送出.
     */
    fun publishSelection() {
        // Publishes the live selectedPrefectures list itself rather than a snapshot.
        selectionResult.value = selectedPrefectures
    }

    class PrefectureToggleListener(private val model: SearchConditionPrefectureViewModel,
                                   private val position: Int) : Callback<Prefecture> {

        override fun onResult(item: Prefecture) {
            model.toggleSelection(item, position)
        }
    }
}
