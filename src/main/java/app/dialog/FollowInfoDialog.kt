/*
 * Shows an info dialog until the stored preference isFollowedInfoNever turns true. show() skips
 * when that flag is set or a dialog with the same tag already exists. The binding receives the
 * flag's value and this fragment, which exposes setSubscribedFlag and dismissDialog to the layout.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.ReviewDetailBinding
import com.pal.shopapp.R
import androidx.appcompat.app.AppCompatDialogFragment
import jp.draneno.app.UserPreference

class FollowInfoDialog : AppCompatDialogFragment() {

    lateinit var binding: ReviewDetailBinding
    /**
     * The flag is read once when the fragment is constructed, so later preference writes do not
     * change it.
     */
    private val subscribed = UserPreference.isFollowedInfoNever

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog window exists by then: full width, height
        // fitted to content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_follow_info, container, false)
        binding.setSelected(subscribed)
        binding.setReview(this)
        return binding.root
    }

    fun setSubscribedFlag(subscribe: Boolean) {
        // Once this writes true, every later show() call returns early.
        UserPreference.isFollowedInfoNever = subscribe
    }

    fun dismissDialog() = dismiss()

    companion object {
        fun show(fm: FragmentManager) {
            if (UserPreference.isFollowedInfoNever) return
            if (fm.findFragmentByTag("_tag_follow") == null) {
                FollowInfoDialog().show(fm, "_tag_follow")
                // Running pending transactions now makes the tag findable at once, so a quick
                // second call does not add another dialog.
                fm.executePendingTransactions()
            }
        }
    }
}
