package app.di2

import app.api.AppApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object C21ServiceDefinition : (Scope, DefinitionParameters) -> AppApi {
    /**
     * The base URL comes from a string resource. If its path does not end in '/', baseUrl()
     * throws. The client is fetched from the graph as OkHttpClient.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppApi =
        Retrofit.Builder()
            .baseUrl(scope.androidContext().getString(R.string.c21_base_url))
            .addCallAdapterFactory(j9.g_2.d())
            .addConverterFactory(wj.a_2.f())
            .client(scope.get<OkHttpClient>())
            .build()
            .create(AppApi::class.java)
}
