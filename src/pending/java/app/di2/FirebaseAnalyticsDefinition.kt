package app.di2

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.scope.Scope

internal object FirebaseAnalyticsDefinition : Function2<Scope, hj.a_2, FirebaseAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: hj.a_2): FirebaseAnalytics {
        // getInstance returns a shared instance, so repeated calls yield the same object.
        return FirebaseAnalytics.getInstance(wi.b_2.a(scope))
    }
}
