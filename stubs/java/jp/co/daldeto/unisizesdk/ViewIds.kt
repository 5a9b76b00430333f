// Stand-in for the Unisize SDK's ViewIds (not served by any registry): the ids of the SNS login
// layout's views.
package jp.co.daldeto.unisizesdk

import com.pal.shopapp.R

object ViewIds {
    val snsLoginWebView: Int get() = R.id.unisize_sns_login
    val closeButton: Int get() = R.id.unisize_sns_login_close
}
