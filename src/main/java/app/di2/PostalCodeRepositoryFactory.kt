/*
 * Wraps the default PostalCodeRepositoryContract binding from a Koin scope in a new
 * PostalCodeRepository, passing it as the repository argument, on each invoke call.
 */
package app.di2

import app.account.PostalCodeRepository
import app.data.PostalCodeRepositoryContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostalCodeRepositoryFactory: Function2<Scope, ParametersHolder, PostalCodeRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PostalCodeRepository = PostalCodeRepository(
        repository = scope.get<PostalCodeRepositoryContract>(null, null),
    )
}
