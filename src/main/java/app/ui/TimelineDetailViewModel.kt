/*
 * Carries the taps of the timeline detail screen as one-off events, one for each kind of target,
 * each holding the tapped data. An observer receives each value set once, not again on
 * re-subscription.
 */
package app.ui

import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent
import app.model.BlogData
import app.model.BrandData
import app.model.CoordinateData
import app.model.CoordinateProduct
import app.model.ShopData
import app.model.StaffData
import app.model.Tag
import model.LinkData

/**
 * Exposes only public event streams; it holds no MutableLiveData state and declares no methods.
 */
class TimelineDetailViewModel : ViewModel() {

    val coordinateEvent = SingleLiveEvent<CoordinateData>()
    val blogEvent = SingleLiveEvent<BlogData>()
    val productEvent = SingleLiveEvent<CoordinateProduct>()
    val staffEvent = SingleLiveEvent<StaffData>()
    val brandEvent = SingleLiveEvent<BrandData>()
    /**
     * Coordinate tags travel as plain text, blog tags as Tag objects.
     */
    val coordinateTagEvent = SingleLiveEvent<String>()
    val blogTagEvent = SingleLiveEvent<Tag>()
    val shopEvent = SingleLiveEvent<ShopData>()
    val linkSelected = SingleLiveEvent<LinkData>()

}
