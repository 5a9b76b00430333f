package app.di2

import app.api.ContentsApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LeeepApiDefinition : Function2<Scope, hj.a_2, ContentsApi> {
    override fun invoke(scope: Scope, parameterHolder: hj.a_2): ContentsApi {
        val context = wi.b_2.a(scope)
        // Uses its own OkHttpClient, built anew per call rather than the scope's; the base URL
        // must end in '/'.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.leeep_base_url))
            .addConverterFactory(j9.g_2.d())
            .addCallAdapterFactory(wj.a_2.f())
            .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
                // NONE keeps the interceptor silent.
                this.level = HttpLoggingInterceptor.Level.NONE
            }).build())
            .build()
            .create(ContentsApi::class.java)
    }
}
