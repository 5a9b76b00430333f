package app.di2

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder

import app.main2.CampaignChecker
import org.koin.core.scope.Scope

object CampaignCheckerDefinition: (Scope, ParametersHolder) -> CampaignChecker {

    override fun invoke(scope: Scope, params: ParametersHolder): CampaignChecker {

        // The argument comes from scope.androidApplication(), and nothing is taken from params.
        return CampaignChecker(scope.androidApplication())
    }
}
