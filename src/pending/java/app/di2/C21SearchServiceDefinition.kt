package app.di2

import app.api.SearchApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object C21SearchServiceDefinition : (Scope, DefinitionParameters) -> SearchApi {
    /**
     * Uses R.string.c21_search rather than c21_base_url. This lets search calls go to a different
     * base URL while sharing the same builder setup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchApi =
        Retrofit.Builder()
            .baseUrl(scope.androidContext().getString(R.string.c21_search))
            .addCallAdapterFactory(j9.g_2.d())
            .addConverterFactory(wj.a_2.f())
            .client(scope.get<OkHttpClient>())
            .build()
            .create(SearchApi::class.java)
}
