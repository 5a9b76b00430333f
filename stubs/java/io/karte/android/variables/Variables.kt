// Stand-in for io.karte.android.variables.Variables and Variable of the KARTE Android SDK
// (variables). The SDK fetches the values from KARTE's servers; here no fetch can succeed, so a
// fetch completes unsuccessfully and every variable gives the default its caller passes.
package io.karte.android.variables

object Variables {
    @JvmStatic
    @JvmOverloads
    fun fetch(completion: FetchCompletion? = null) {
        completion?.onComplete(false)
    }

    @JvmStatic
    fun get(key: String): Variable = Variable(key)
}

class Variable(val name: String) {
    fun string(defaultValue: String): String = defaultValue
}
