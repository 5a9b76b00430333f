// Stand-in for the Unisize SDK's BannerListener (not served by any registry): the callbacks
// UnisizeBanner makes to its host. Every callback is optional.
package jp.co.daldeto.unisizesdk

interface BannerListener {
    fun onLoaded() {}
    fun onError(error: UnisizeError) {}
    fun onSizeChanged(width: Int, height: Int) {}
    fun onClick() {}
    fun onBeidChanged(beid: String, recommendedItems: String, type: String) {}
    fun onUnsupported(message: String) {}
}
