// Stand-in for the Unisize SDK's UnisizeEnqueteListener (not served by any registry): the callbacks
// UnisizeEnquete makes to the banner that opened it.
package jp.co.daldeto.unisizesdk

interface UnisizeEnqueteListener {
    fun onFail(error: UnisizeError)
    fun onClose()
    fun onPostMessage(jsonString: String)
    fun onFinish()
}
