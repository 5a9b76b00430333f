/*
 * Koin definition function that supplies the shared Firebase Analytics instance from the scope's
 * Android context; passed parameters are ignored.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.scope.Scope

internal object FirebaseAnalyticsDefinition : Function2<Scope, ParametersHolder, FirebaseAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): FirebaseAnalytics {
        // Needs androidContext declared when Koin starts.
        return FirebaseAnalytics.getInstance(scope.androidContext())
    }
}
