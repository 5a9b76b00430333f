/*
 * Koin definition that creates the Retrofit implementation of ProductApi from the
 * staffstart_base_url string resource. It adds RxJava3 call adaptation and Gson parsing. Each call
 * builds a fresh OkHttpClient here rather than reusing one from the scope.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import app.api.ProductApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object StaffStartApiDefinition : Function2<Scope, ParametersHolder, ProductApi> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ProductApi {
        val context = scope.androidContext()
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.staffstart_base_url))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
                // With level NONE the logging interceptor writes nothing; because this client is
                // built locally, changing the level affects only ProductApi traffic.
                this.level = HttpLoggingInterceptor.Level.NONE
            }).build())
            .build()
            .create(ProductApi::class.java)
    }
}
