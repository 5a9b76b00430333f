/*
 * Collects member registration details through a form bound to the shared RegisterViewModel, where
 * three fields open pickers instead of taking typed text. When one of those fields gains focus,
 * the fragment hides the keyboard and calls into the view model, which emits an event. The
 * observers registered in onCreate answer each event with a choice dialog, a date picker or a list
 * dialog, and the picked values are written back into the view model's observable fields. The
 * submit event is passed on as the save event of MemberInfoViewModel. Both view models come from
 * sharedViewModel, so their state is shared with the hosting activity's other screens.
 */
package jp.draneno.app.presentation.register

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import analytics.screen.ScreenName
import com.pal.shopapp.R
import app.databinding.ContactFormBinding
import org.threeten.bp.LocalDate
import app.dialog.DatePickerFragment
import app.extension.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.register.RegisterMode
import app.register.MemberInfoViewModel
import app.register.RegisterViewModel

class MemberInformationFragment : Fragment() {

    companion object {
        fun newInstance() = MemberInformationFragment()
    }

    private lateinit var binding: ContactFormBinding
    /**
     * Scoped to the activity and used here only to pass on the save request.
     */
    private val memberViewModel: MemberInfoViewModel by sharedViewModel()
    private val inputViewModel: RegisterViewModel by sharedViewModel()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen tracks it again.
        inputViewModel.trackScreen(ScreenName.会員情報入力, "MemberInformationFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.screen_member_register)
        // Lets layout expressions read and write the view model's fields, including the texts the
        // dialogs below set.
        binding.setViewModel(inputViewModel)
        // These fields open pickers on focus instead of taking typed input
        binding.cityInput.inputType = InputType.TYPE_NULL
        binding.streetInput.inputType = InputType.TYPE_NULL
        binding.prefectureInput.inputType = InputType.TYPE_NULL

        binding.cityInput.onFocusChangeListener = View.OnFocusChangeListener(::onFirstFieldFocusChanged)
        binding.streetInput.onFocusChangeListener = View.OnFocusChangeListener(::onSecondFieldFocusChanged)
        binding.prefectureInput.onFocusChangeListener = View.OnFocusChangeListener(::onThirdFieldFocusChanged)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, not the view, so these observers are
        // registered once per fragment instance and survive the view being recreated.
        inputViewModel.modeEvent.observe(this) { showGenderDialog(it) }
        inputViewModel.prefectureSelectEvent.observe(this) { showDatePickerDialog(it) }
        inputViewModel.postalCodeSearchEvent.observe(this) { showPrefectureDialog(it) }
        inputViewModel.submitEvent.observe(this) { onSaveRequested(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_information, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard before the view goes away, so it does not stay on screen over the
        // next one.
        hideKeyboard()
    }

    private fun showGenderDialog(gender: RegisterMode) {
        // Throws if the fragment is no longer attached when the event arrives.
        AlertDialog.Builder(context!!)
            .setTitle(R.string.input_select_gender)
            .setItems(R.array.input_gender_list, ::onGenderSelected)
            .show()
    }

    private fun onGenderSelected(dialog: DialogInterface, which: Int) {
        // The dialog index maps straight onto the enum order, so input_gender_list must list
        // entries in the same order as RegisterMode; an extra array entry would index past the end
        // and throw.
        val gender = RegisterMode.values()[which]
        inputViewModel.mode = gender
        // Keeps the enum value in mode and shows its localized label in cityText, so the field
        // displays the choice.
        inputViewModel.cityText.set(gender.label(context!!))
    }

    private fun showDatePickerDialog(date: LocalDate?) {
        // Without a picked date the picker opens on its defaults.
        (date?.let { DatePickerFragment.newInstance(it) } ?: DatePickerFragment()).show(parentFragmentManager, "dialog")
    }

    private fun showPrefectureDialog(ignored: Unit) {
        // The same array goes to the click handler, so the dialog's index resolves to the label
        // the user saw.
        val list = resources.getStringArray(R.array.input_prefecture_list)
        AlertDialog.Builder(context!!)
            .setTitle(R.string.input_select_prefecture)
            .setItems(list) { dialog, which -> onPrefectureSelected(list, dialog, which) }
            .show()
    }

    private fun onPrefectureSelected(list: Array<String>, dialog: DialogInterface, which: Int) {
        // For example, picking the first row (which = 0) stores list[0] in prefecture.
        inputViewModel.prefecture.set(list[which])
    }

    private fun onSaveRequested(ignored: Unit) {
        // Observers of saveEvent on the shared MemberInfoViewModel carry out the save.
        memberViewModel.saveEvent.call()
    }

    /**
     * Only gaining focus acts. A field that still holds focus does not reopen its dialog until
     * focus moves away and comes back.
     */
    private fun onFirstFieldFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyboard()
            inputViewModel.onModeClick(v)
        }
    }

    private fun onSecondFieldFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyboard()
            // The date picker is shown later through prefectureSelectEvent, not here.
            inputViewModel.onPrefectureClick(v)
        }
    }

    private fun onThirdFieldFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            hideKeyboard()
            // The prefecture list is shown later through postalCodeSearchEvent.
            inputViewModel.onPostalSearchClick(v)
        }
    }
}
