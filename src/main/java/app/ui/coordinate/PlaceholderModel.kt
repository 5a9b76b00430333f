package app.ui.coordinate

import androidx.lifecycle.ViewModel
import app.cart.SearchUserReviewConditionItem
import app.launch.SingleLiveEvent

/**
 * Shared by the review search screen and its form (activity scope): the criterion whose picker
 * the form asked to open, with the choices to offer.
 */
class PlaceholderModel : ViewModel() {
    val heightEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val weightEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val footSizeEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val sizeEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val colorEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
    val ageEvent = SingleLiveEvent<SearchUserReviewConditionItem>()
}
