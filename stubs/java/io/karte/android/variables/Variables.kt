// Stand-in for io.karte.android.variables.Variables and Variable of the KARTE Android SDK
// (variables). The SDK fetches the values from KARTE's servers; here fetch reads them, on the
// calling thread, from the stand-in server's karte/variables (one JSON object: variable name ->
// value) under the base address of the system property "karte.base_url", which defaults to the
// stand-in server on this machine. A failed fetch completes unsuccessfully and keeps the values
// fetched before; a variable gives its fetched value (an array or object as its JSON text), else
// the default its caller passes.
package io.karte.android.variables

import org.json.JSONObject
import java.net.URL

object Variables {
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:18089/karte/"

    @Volatile
    private var values = JSONObject()

    @JvmStatic
    @JvmOverloads
    fun fetch(completion: FetchCompletion? = null) {
        val base = System.getProperty("karte.base_url") ?: DEFAULT_BASE_URL
        val fetched = runCatching { JSONObject(URL(base.removeSuffix("/") + "/variables").readText()) }.getOrNull()
        if (fetched != null) values = fetched
        completion?.onComplete(fetched != null)
    }

    @JvmStatic
    fun get(key: String): Variable = Variable(key)

    internal fun value(name: String, defaultValue: String): String = values.optString(name, defaultValue)
}

class Variable(val name: String) {
    fun string(defaultValue: String): String = Variables.value(name, defaultValue)
}
