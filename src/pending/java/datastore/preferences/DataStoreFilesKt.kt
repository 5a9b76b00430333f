package datastore.preferences

import android.content.Context
import java.io.File

/**
 * Returns the preferences data store file for [name].
 *
 * @param name The preferences name.
 */
public fun Context.preferencesFile(name: String): File {
    // For example, the name "settings" maps to the file "settings.preferences_pb".
    return h0.a_2.a(this, "$name.preferences_pb")
}
