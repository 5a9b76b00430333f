/*
 * Koin definition that creates the Retrofit implementation of DmApi, using the c21_base_url string
 * resource, RxJava3 call adaptation and Gson parsing.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import app.api.DmApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ShopApiDefinition : Function2<Scope, ParametersHolder, DmApi> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DmApi {
        val context = scope.androidContext()
        // Unlike the other API definitions, the OkHttpClient comes from the Koin scope, so one
        // must be registered or resolution fails.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.c21_base_url))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(scope.get<OkHttpClient>())
            .build()
            .create(DmApi::class.java)
    }
}
