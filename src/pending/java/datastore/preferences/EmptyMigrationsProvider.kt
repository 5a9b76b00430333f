/*
 * Default migrations producer: ignores the context and always returns no migrations.
 */
package datastore.preferences

import android.content.Context

internal object EmptyMigrationsProvider : (Context) -> List<i0.d_2<l0.d_2>> {
    override fun invoke(context: Context): List<i0.d_2<l0.d_2>> {
        return emptyList()
    }
}
