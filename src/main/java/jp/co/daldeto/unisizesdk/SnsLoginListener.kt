/*
 * Passes failures from the SNS login view to the enquete's listener, logging before it forwards
 * them.
 */
package jp.co.daldeto.unisizesdk

class SnsLoginListener(
    private val enquete: UnisizeEnquete,
    private val login: UnisizeSnsLogin
): ResultListener {
    override fun onFail(error: UnisizeError) {
        enquete.logDebug("UnisizeSnsLoginListener > didFail")
        enquete.listener?.onFail(error)
    }
}
