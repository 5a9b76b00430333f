// Stand-in for the Unisize SDK's LayoutRes (not served by any registry): the SDK's layouts, which
// stand in the app's resources here.
package jp.co.daldeto.unisizesdk

import com.pal.shopapp.R

object LayoutRes {
    val snsLoginLayout: Int get() = R.layout.unisize_sns_login_view
}
