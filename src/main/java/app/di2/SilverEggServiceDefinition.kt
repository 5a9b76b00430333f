/*
 * Builds the RecommendApi client when Koin resolves it, taking the base URL from the
 * silver_egg_base_url string resource and reusing the OkHttpClient already in the graph. Calls
 * return RxJava 3 types and bodies go through Gson.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import app.api.RecommendApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SilverEggServiceDefinition : (Scope, ParametersHolder) -> RecommendApi {
    /**
     * androidContext() throws unless a context was registered at startup, and Retrofit rejects a
     * base URL whose path lacks a trailing slash.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecommendApi =
        Retrofit.Builder()
            .baseUrl(scope.androidContext().getString(R.string.silver_egg_base_url))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(scope.get<OkHttpClient>())
            .build()
            .create(RecommendApi::class.java)
}
