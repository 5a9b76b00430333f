/*
 * Shows the private-message list and passes its events to a list view model shared across the
 * activity. onCreateView inflates the layout and adds a divider to the list. onActivityCreated,
 * which runs later, binds MessagePrivateViewModel and forwards two events. Each click is sent to
 * messageSelected as a pair of MessageType.PRIVATE and the clicked messages. Each refresh signal
 * triggers refreshEvent. Both observers use the view lifecycle, so they end when the view is
 * destroyed.
 */
package jp.draneno.app.presentation.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.pal.shopapp.R
import app.databinding.MessagePrivateBinding2
import app.feed.MessageType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.email.EmptyViewModel
class PrivateMessageFragment : Fragment() {

    companion object Factory {
        fun create(): PrivateMessageFragment {
            return PrivateMessageFragment()
        }
    }

    private lateinit var binding: MessagePrivateBinding2

    private val listViewModel: EmptyViewModel by sharedViewModel()

    /**
     * This is the same activity-scoped instance that the pager's private tab view binds to.
     */
    private val privateViewModel: MessagePrivateViewModel by sharedViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setViewModel(privateViewModel)
        lifecycle.addObserver(privateViewModel)
        privateViewModel.messageClicks.observe(viewLifecycleOwner) { messages ->
            listViewModel.messageSelected.send(MessageType.PRIVATE to messages)
        }
        privateViewModel.refreshSignal.observe(viewLifecycleOwner) {
            listViewModel.refreshEvent.call()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_message_private,
            container,
            false
        )

        // List
        val recyclerView: RecyclerView = binding.recyclerView
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable resolves to null, the decoration keeps its default divider.
        val divider = ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)
        divider?.let {
            decoration.setDrawable(it)
        }
        recyclerView.addItemDecoration(decoration)

        return binding.root
    }
}
