package datastore.preferences

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Creates preferences data store delegates.
 */
public object DataStoreFactory {
    /**
     * Creates a property delegate that lazily builds one preferences data store for [name].
     *
     * @param name name of the preferences.
     * @param corruptionHandler an optional [j0.b_2] for [l0.d_2] to use to replace corrupt data.
     * @param produceMigrations migrations for [l0.d_2], built from the application context.
     * @param scope [CoroutineScope] the data store runs in.
     * @return the delegate that manages [l0.d_2]s contextually. The receiver type
     *   is [Context] and produces [i0.f_2] of type [l0.d_2].
     */
    @JvmStatic
    public fun create(
        name: String,
        corruptionHandler: j0.b_2<l0.d_2>? = null,
        produceMigrations: (Context) -> List<i0.d_2<l0.d_2>> =
            EmptyMigrationsProvider,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ): ReadOnlyProperty<Context, i0.f_2<l0.d_2>> {
        // The store is built on first read and then cached. Declare one delegate per name, because
        // two stores must not share the same file. SupervisorJob keeps one failed child from
        // cancelling the store's scope.
        return PreferenceDataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
    }
}
