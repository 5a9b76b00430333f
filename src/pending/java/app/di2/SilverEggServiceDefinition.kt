package app.di2

import app.api.RecommendApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SilverEggServiceDefinition : (Scope, DefinitionParameters) -> RecommendApi {
    /**
     * Same builder chain as the other services, with R.string.silver_egg_base_url. The string must
     * be a valid URL ending in '/', or baseUrl() throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendApi =
        Retrofit.Builder()
            .baseUrl(scope.androidContext().getString(R.string.silver_egg_base_url))
            .addCallAdapterFactory(j9.g_2.d())
            .addConverterFactory(wj.a_2.f())
            .client(scope.get<OkHttpClient>())
            .build()
            .create(RecommendApi::class.java)
}
