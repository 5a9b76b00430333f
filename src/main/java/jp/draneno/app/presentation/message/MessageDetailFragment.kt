/*
 * Shows one direct message in a data-bound layout. newInstance packs the message and its type into
 * the fragment arguments, and onActivityCreated reads both back and hands them to the view model.
 * The binding is created in onCreateView, which runs before onActivityCreated uses it.
 */
package jp.draneno.app.presentation.message

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.WebPageBinding2
import app.feed.MessageType
import app.model.DmMessagesData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.email.EmailInputFragment
class MessageDetailFragment : Fragment() {

    private lateinit var binding: WebPageBinding2

    private val viewModel by viewModel<EmailInputFragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_detail, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)
        // On API 33 and above the typed getParcelable overload is used. Older versions fall back
        // to the untyped call with a safe cast, which yields null if the stored value has another
        // type.
        val message = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("_extra_message", DmMessagesData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("_extra_message") as? DmMessagesData
            }
        }
        // Both keys are required. A fragment built without newInstance, or with arguments missing
        // either key, throws a NullPointerException here or at the message type through the !!
        // operator.
        viewModel.setMessage(message!!)
        val messageType = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("_extra_message_type", MessageType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("_extra_message_type") as? MessageType
            }
        }
        viewModel.setMessageType(messageType!!)
    }

    companion object {
        fun newInstance(messageType: MessageType, body: DmMessagesData): MessageDetailFragment {
            return MessageDetailFragment().apply {
                // These keys must match the ones read back in onActivityCreated, or the !! checks
                // there fail.
                arguments = bundleOf(
                    "_extra_message_type" to messageType,
                    "_extra_message" to body
                )
            }
        }
    }
}
