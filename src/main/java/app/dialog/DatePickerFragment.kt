/*
 * Shows a date picker dialog and writes the chosen date into a RegisterViewModel shared with the
 * host activity. The starting date comes from the "_extra_date" argument set by newInstance.
 * Without that argument it starts at the field defaults. Picking a date stores it as
 * selectedOption and sets streetText to its formatted form. The neutral button resets both.
 */
package app.dialog

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.extension.formatJapaneseDate
import app.register.RegisterViewModel
import com.pal.shopapp.R
import org.threeten.bp.LocalDate

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    // View model shared with the hosting activity
    private val viewModel: RegisterViewModel by lazy {
        // The owner is the activity, so this fragment sees the same view model instance as the
        // activity's other screens.
        getViewModel<RegisterViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    /**
     * These are the fallbacks when no date argument is given, so the picker opens on 1980-01-01;
     * month is 1-based like LocalDate.
     */
    private var year: Int = 1980
    private var month: Int = 1
    private var day: Int = 1
    val dateArgument: LocalDate? by lazy {
        if (arguments == null) {
            null
        } else {
            // API 33 and later use the typed overload. Older versions use a safe cast, so a value
            // of another type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getSerializable("_extra_date", LocalDate::class.java)
            } else {
                arguments?.getSerializable("_extra_date") as? LocalDate
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dateArgument?.let {
            year = it.year
            month = it.monthValue
            day = it.dayOfMonth
        }
        // DatePickerDialog counts months from 0, so a stored March (3) is passed as 2.
        val datePickerDialog = DatePickerDialog(activity!!, this, year, month - 1, day)
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.input_date_picker_clear))
        { _, _ ->
            viewModel.selectedOption = null
            viewModel.streetText.set(getString(R.string.input_unselected))
        }
        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The picker reports 0-based months, so 11 becomes December (12).
        val selected = LocalDate.of(year, month + 1, day)
        viewModel.selectedOption = selected
        viewModel.streetText.set(selected!!.formatJapaneseDate())
    }

    companion object {
        /**
         * The date is stored under the same key that dateArgument reads.
         */
        fun newInstance(date: LocalDate) = DatePickerFragment().apply {
            arguments = bundleOf(
                "_extra_date" to date
            )
        }
    }
}
