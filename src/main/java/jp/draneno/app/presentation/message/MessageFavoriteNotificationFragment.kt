/*
 * Hosts the favorite-notification list and forwards its item clicks to a second view model. Both
 * view models come from Koin's sharedViewModel, so they are shared with the host activity and the
 * other fragments on it. Each click from favoriteViewModel.itemClicks is written into
 * messageViewModel.selectedFavoriteNotification for whatever observes it.
 */
package jp.draneno.app.presentation.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.pal.shopapp.R
import app.databinding.MessageFavoriteNotificationBinding2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.email.EmptyViewModel
class MessageFavoriteNotificationFragment : Fragment() {

    private lateinit var binding: MessageFavoriteNotificationBinding2

    private val messageViewModel by sharedViewModel<EmptyViewModel>()

    private val favoriteViewModel by sharedViewModel<MessageFavoriteNotificationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_favorite_notification, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(favoriteViewModel)
        // The view model is registered against the fragment's own lifecycle rather than the
        // view's, so it receives that lifecycle's events.
        lifecycle.addObserver(favoriteViewModel)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer.
        favoriteViewModel.itemClicks.observe(viewLifecycleOwner, Observer {
            messageViewModel.selectedFavoriteNotification.value = it
        })
    }

    companion object {
        fun create(): MessageFavoriteNotificationFragment {
            return MessageFavoriteNotificationFragment()
        }
    }
}
