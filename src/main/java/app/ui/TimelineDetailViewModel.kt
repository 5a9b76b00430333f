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

    val detail = SingleLiveEvent<CoordinateData>()
    val navigation = SingleLiveEvent<BlogData>()
    val progress = SingleLiveEvent<CoordinateProduct>()
    val toasts = SingleLiveEvent<StaffData>()
    val products = SingleLiveEvent<BrandData>()
    val message = SingleLiveEvent<String>()
    val snackbars = SingleLiveEvent<Tag>()
    val results = SingleLiveEvent<ShopData>()
    val linkSelected = SingleLiveEvent<LinkData>()

}
