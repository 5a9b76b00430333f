package app.di2

import app.account.AmazonPayLinkParser
import hj.a_2
import org.koin.core.scope.Scope

object LocalStorageDefinition : (Scope, a_2) -> AmazonPayLinkParser {

    override fun invoke(scope: Scope, params: a_2): AmazonPayLinkParser {

        // Builds an AmazonPayLinkParser from a single dependency resolved in this scope.
        return AmazonPayLinkParser(
            scope.get(),
        )
    }
}
