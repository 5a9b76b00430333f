// Stand-in for the Unisize SDK's ResultListener (not served by any registry): how the SNS login
// view reports a failure.
package jp.co.daldeto.unisizesdk

interface ResultListener {
    fun onFail(error: UnisizeError)
}
