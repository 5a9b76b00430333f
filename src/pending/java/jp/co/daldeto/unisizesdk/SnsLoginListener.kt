package jp.co.daldeto.unisizesdk

import sdk.ResultListener

class SnsLoginListener(
    private val enquete: UnisizeEnquete,
    private val login: UnisizeSnsLogin
): ResultListener {
    override fun onFail(error: UnisizeError) {
        enquete.logDebug("UnisizeSnsLoginListener > didFail")
        login.listener?.onFail(error)
    }
}
