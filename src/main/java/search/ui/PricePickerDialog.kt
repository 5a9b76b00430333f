/*
 * Shows a dialog with two wheel pickers for choosing a price range, using the activity's
 * SearchProductViewModel. endPicker lists PriceLowerLimit labels and starts from priceRange;
 * startPicker lists PriceUpperLimit labels and starts from sortOrder. When either wheel stops, a
 * delayed check moves the other wheel if the endPicker index is above the startPicker index.
 * Nothing is written to the view model until the positive button is pressed, and cancel discards
 * the wheel positions.
 */
package search.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import analytics.screen.ScreenName
import app.account.AnalyticsTracker
import app.databinding.SearchPickerBinding
import app.filter.PriceLowerLimit
import app.filter.PriceUpperLimit
import com.pal.shopapp.R
import jp.draneno.app.presentation.search.SearchProductViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PricePickerDialog : DialogFragment() {

    /**
     * Scoped to the activity, so values set here are seen by the activity and its other fragments.
     */
    private val viewModel: SearchProductViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
    private val tracker: AnalyticsTracker by inject()
    private lateinit var binding: SearchPickerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity!!.layoutInflater
        // A null parent is passed because AlertDialog supplies the container once setView is
        // called.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_price_picker, null, false)

        val builder = AlertDialog.Builder(context)
        // Runs on every dialog creation, so recreating the dialog logs the screen again.
        tracker.trackScreen(ScreenName.サーチ_予算指定, "PricePickerDialog")
        builder.setView(binding.root)
        builder.setTitle(getString(R.string.category_price))
        builder.setPositiveButton("完了") { _, _ ->
            viewModel.priceRange.set(PriceLowerLimit.values()[binding.endPicker.value])
            viewModel.sortOrder.set(PriceUpperLimit.values()[binding.startPicker.value])
        }
        builder.setNegativeButton("キャンセル") { _, _ -> }

        binding.endPicker.run {
            minValue = 0
            maxValue = PriceLowerLimit.values().size - 1
            displayedValues = PriceLowerLimit.values().map {
                context.getString(it.labelRes)
            }.toTypedArray()
            // Requires priceRange to be set before the dialog opens, or the !! throws.
            value = PriceLowerLimit.indexOf(viewModel.priceRange.get()!!)
            // Stops the wheel at both ends instead of looping from last to first.
            wrapSelectorWheel = false
        }

        // Keep the lower limit from passing the upper one once scrolling stops
        binding.endPicker.setOnScrollListener { view, scrollState ->
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                // Runs half a second after the wheel stops: with endPicker at 5 and startPicker at
                // 3, startPicker is moved to 5.
                view.postDelayed({
                    if (binding.endPicker.value > binding.startPicker.value) {
                        binding.startPicker.value = view.value
                    }
                }, 500L)
            }
        }

        binding.startPicker.run {
            minValue = 0
            maxValue = PriceUpperLimit.values().size - 1
            displayedValues = PriceUpperLimit.values().map {
                context.getString(it.labelRes)
            }.toTypedArray()
            value = PriceUpperLimit.indexOf(viewModel.sortOrder.get()!!)
            wrapSelectorWheel = false
        }

        binding.startPicker.setOnScrollListener { view, scrollState ->
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                view.postDelayed({
                    // Mirrors the endPicker check: with startPicker at 2 and endPicker at 4,
                    // endPicker is moved down to 2.
                    if (binding.startPicker.value < binding.endPicker.value) {
                        binding.endPicker.value = view.value
                    }
                }, 500L)
            }
        }

        return builder.create()
    }
}
