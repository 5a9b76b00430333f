/*
 * Holds the shop search conditions (prefectures, brands and a point-support filter), keeps their
 * display text in observable fields, and turns them into SearchShopParams when a search is
 * requested. Picker screens are opened by emitting the current selection through single-shot
 * events. Their results come back through the on...Result methods, which read intent extras,
 * replace the stored lists and then refresh the text fields. search logs the conditions through
 * the tracker before it emits the params. The view must route both the picker requests and their
 * results through this same instance so that the lists and their text stay in step.
 */
package jp.draneno.app.presentation.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import analytics.screen.ScreenName
import brand.DisplayBrand
import app.filter.PointSupportFilter
import app.filter.Prefecture
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.params.SearchShopParams
import app.account.AnalyticsTracker
import java.io.Serializable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * ショップ検索のViewModel.
 */
class SearchShopViewModel(
    private val trackingRepository: AnalyticsTracker
) : ViewModel(), LifecycleObserver {

    private val disposables = CompositeDisposable()

    /**
     * Carries the params built by search to whichever observer reacts to it.
     */
    val searchResultEvent = SingleLiveEvent<SearchShopParams>()
    /**
     * Each request method puts the live selection list or the current condition on its event, so
     * the picker can start from what is already chosen.
     */
    val prefectureSelectEvent = SingleLiveEvent<List<Prefecture>>()
    val brandSelectEvent = SingleLiveEvent<List<BrandData>>()
    val sortConditionEvent = SingleLiveEvent<PointSupportFilter>()

    /**
     * Reset returns this to UNSPECIFIED, and onConditionResult replaces it only when the returned
     * extra really is a PointSupportFilter.
     */
    val condition = ObservableField(PointSupportFilter.UNSPECIFIED)

    /**
     * The order of these lists follows the order of the picker result, and that order carries into
     * both the joined text and the search params.
     */
    private val selectedPrefectures = ArrayList<Prefecture>()
    private val selectedBrands = ArrayList<BrandData>()

    val prefectureText = ObservableField<String>()
    val brandText = ObservableField<String>()

    /**
     * Text is null when nothing is selected; otherwise it is the names joined with the default ",
     * " separator, so brands A and B give "A, B".
     */
    private fun updateBrandText() {
        // A brand with a null name contributes an empty string, so the names [null, "B"] yield ",
        // B".
        val text = if (selectedBrands.isNotEmpty()) selectedBrands.joinToString { it.name.orEmpty() } else null
        brandText.set(text)
    }

    private fun updatePrefectureText(context: Context) {
        val text = if (selectedPrefectures.isNotEmpty()) {
            // Labels need a Context, which is why callers of onPrefectureResult must pass one.
            selectedPrefectures.joinToString { it.getLabel(context) }
        } else {
            null
        }

        prefectureText.set(text)
    }

    /**
     * 検索結果表示イベント起動.
     */
    fun search(view: View) {
        // Both tracking calls run before the params are built, using the same selections and
        // condition.
        trackingRepository.trackPrefectureFilter(selectedPrefectures, selectedBrands, condition.get())
        trackingRepository.trackPrefectureScreen(selectedPrefectures, selectedBrands, condition.get())

        // Prefectures are sent as codes, and brands as ids.
        // The !! holds because condition is only ever set to non-null values in this class.
        val params = SearchShopParams(
            selectedPrefectures.map { it.code },
            selectedBrands.map { it.id },
            condition.get()!!
        )

        searchResultEvent.value = params
    }

    fun applyDisplayBrand(displayBrand: DisplayBrand) {
        // A null or empty brand list clears the selection; any other list replaces it.
        if (displayBrand.brand.isNullOrEmpty()) {
            selectedBrands.clear()
            updateBrandText()

        } else {
            displayBrand.brand?.let {
                selectedBrands.clear()
                selectedBrands.addAll(it)
                updateBrandText()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Cancelled results and results without data are ignored. On API 33 and up the typed lookup is
     * used; below that, a safe cast is used instead, so an extra of the wrong type leaves the
     * condition unchanged.
     */
    fun onConditionResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val selected = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("_extra_condition", PointSupportFilter::class.java)
            } else {
                data.getSerializableExtra("_extra_condition") as? PointSupportFilter
            }
            selected?.let { condition.set(it) }
        }
    }

    /**
     * A missing brand list in an OK result counts as empty, which clears the selection.
     */
    fun onBrandResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val brands = (if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableArrayListExtra("_extra_multi_brands", BrandData::class.java)
            } else {
                data.getParcelableArrayListExtra<BrandData>("_extra_multi_brands")
            }) ?: emptyList()

            selectedBrands.clear()
            selectedBrands.addAll(brands)

            updateBrandText()
        }
    }

    fun onPrefectureResult(resultCode: Int, data: Intent?, context: Context) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The extra is read as a plain Serializable and then cast without element checks to
            // List<Prefecture>.
            val extra = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("_extra_prefectures", Serializable::class.java)
            } else {
                data.getSerializableExtra("_extra_prefectures")
            }
            @Suppress("UNCHECKED_CAST")
            val prefectures = extra!! as List<Prefecture>

            selectedPrefectures.clear()
            selectedPrefectures.addAll(prefectures)

            updatePrefectureText(context)
        }
    }

    /**
     * Unlike applyDisplayBrand, picking the all-brands entry leaves the selection untouched, and
     * so does a null brand list.
     */
    fun onDisplayBrandPicked(displayBrand: DisplayBrand) {
        if (displayBrand.isAllBrand) {
            // 「すべてのブランド」は選択させない
            return
        } else {
            displayBrand.brand?.let {
                selectedBrands.clear()
                selectedBrands.addAll(it)
                updateBrandText()
            }
        }
    }

    fun requestBrandPicker(view: View) {
        // This passes the live list, not a copy, so the observer sees later changes made through
        // this ViewModel.
        brandSelectEvent.value = selectedBrands
    }

    fun requestSortCondition(view: View) {
        sortConditionEvent.value = condition.get()
    }

    fun requestPrefectureSelection(view: View) {
        prefectureSelectEvent.value = selectedPrefectures
    }

    /**
     * The text fields are set to null directly; this matches what the update helpers would produce
     * for empty lists.
     */
    fun reset(view: View) {
        selectedPrefectures.clear()
        selectedBrands.clear()

        prefectureText.set(null)
        brandText.set(null)

        condition.set(PointSupportFilter.UNSPECIFIED)
    }

    /**
     * This runs only when the object is registered as an observer on a lifecycle, and it logs a
     * screen event with the fragment name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(ScreenName.サーチ_ショップ_条件から検索, "SearchShopFragment")
    }
}
