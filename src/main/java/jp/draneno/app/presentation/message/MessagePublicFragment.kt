package jp.draneno.app.presentation.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.PublicMessageBinding
import app.email.EmptyViewModel
import app.feed.MessageType
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Message tab of the message screen: the public messages, newest first. A picked message goes to
 * the activity-scoped list view model, tagged PUBLIC, which opens its detail.
 */
class MessagePublicFragment : Fragment() {

    companion object Factory {
        fun create(): MessagePublicFragment {
            return MessagePublicFragment()
        }
    }

    private lateinit var binding: PublicMessageBinding

    private val listViewModel: EmptyViewModel by sharedViewModel()

    private val publicViewModel: MessagePublicViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_public, container, false)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)?.let {
            decoration.setDrawable(it)
        }
        binding.messageList.addItemDecoration(decoration)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMessageViewModel(publicViewModel)
        lifecycle.addObserver(publicViewModel)
        publicViewModel.selectedMessage.observe(viewLifecycleOwner) { message ->
            listViewModel.messageSelected.send(MessageType.PUBLIC to message)
        }
    }
}
