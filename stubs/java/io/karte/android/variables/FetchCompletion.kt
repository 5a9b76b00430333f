// Stand-in for io.karte.android.variables.FetchCompletion of the KARTE Android SDK (variables).
package io.karte.android.variables

fun interface FetchCompletion {
    fun onComplete(isSuccessful: Boolean)
}
