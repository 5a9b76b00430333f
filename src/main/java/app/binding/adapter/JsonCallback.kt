package app.binding.adapter

/** Receives the JSON a page hands over, or is told that none came. */
interface JsonCallback {
    fun onJsonReceived(json: String)
    fun onJsonFailed()
}
