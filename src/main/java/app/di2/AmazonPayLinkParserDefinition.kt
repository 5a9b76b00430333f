/*
 * Koin factory that builds an AmazonPayLinkParser, resolving its one argument from the scope by
 * the inferred parameter type; params is never read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.account.AmazonPayLinkParser
import org.koin.core.scope.Scope

object AmazonPayLinkParserDefinition : (Scope, ParametersHolder) -> AmazonPayLinkParser {

    override fun invoke(scope: Scope, params: ParametersHolder): AmazonPayLinkParser {

        return AmazonPayLinkParser(
            scope.get(),
        )
    }
}
