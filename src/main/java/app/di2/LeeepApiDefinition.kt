/*
 * Koin definition that creates the Retrofit implementation of ContentsApi. It reads the base URL
 * from the leeep_base_url string resource, adapts calls to RxJava3 types and parses bodies with
 * Gson. It builds its own OkHttpClient here instead of taking one from the scope.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import app.api.ContentsApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LeeepApiDefinition : Function2<Scope, ParametersHolder, ContentsApi> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ContentsApi {
        val context = scope.androidContext()
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.leeep_base_url))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
                // Level NONE makes this logging interceptor record nothing, so raising it affects
                // only this API's client.
                this.level = HttpLoggingInterceptor.Level.NONE
            }).build())
            .build()
            .create(ContentsApi::class.java)
    }
}
