/*
 * Property delegate that builds one store on its first read and returns that same store to every
 * later read, whatever Context or property is used.
 */
package datastore.preferences

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: j0.b_2<l0.d_2>?,
    private val produceMigrations: (Context) -> List<i0.d_2<l0.d_2>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, i0.f_2<l0.d_2>> {

    // Guarded by lock
    @Volatile
    private var cachedStore: i0.f_2<l0.d_2>? = null

    private val lock = Any()

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): i0.f_2<l0.d_2> {
        // The volatile read skips the lock once the store exists, and the recheck inside the lock
        // keeps racing first readers from building two stores over the same file.
        return cachedStore ?: synchronized(lock) {
            if (cachedStore == null) {
                // The store and its file are built from the application context.
                val applicationContext = thisRef.applicationContext
                cachedStore = l0.c_2.a(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope
                ) {
                    applicationContext.preferencesFile(name)
                }
            }
            return@synchronized cachedStore!!
        }
    }
}
