package app.di2

import app.main2.CampaignChecker
import hj.a_2
import org.koin.core.scope.Scope

object AuthManagerDefinition: (Scope, a_2) -> CampaignChecker {

    override fun invoke(scope: Scope, params: a_2): CampaignChecker {

        // The argument comes from wi.b_2.a(scope), and nothing is taken from params.
        return CampaignChecker(wi.b_2.a(scope))
    }
}
