// Stand-in for io.karte.android.core.library.Module of the KARTE Android SDK (core): a named part
// of a library that KarteApp keeps.
package io.karte.android.core.library

interface Module {
    val name: String
}
