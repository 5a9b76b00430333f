package app.di2

import app.api.PostcodeApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MillServiceDefinition : (Scope, DefinitionParameters) -> PostcodeApi {
    /**
     * Same builder chain as the other API services, pointed at R.string.mill_base_url. Each
     * service gets its own Retrofit instance over the OkHttpClient from the graph.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostcodeApi =
        Retrofit.Builder()
            .baseUrl(scope.androidContext().getString(R.string.mill_base_url))
            .addCallAdapterFactory(j9.g_2.d())
            .addConverterFactory(wj.a_2.f())
            .client(scope.get<OkHttpClient>())
            .build()
            .create(PostcodeApi::class.java)
}
