package app.di2

import app.api.ProductApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object StaffStartApiDefinition : Function2<Scope, hj.a_2, ProductApi> {
    override fun invoke(scope: Scope, parameterHolder: hj.a_2): ProductApi {
        val context = wi.b_2.a(scope)
        // Builds a fresh OkHttpClient on every call rather than taking the scope's, so the shared
        // client's settings do not apply.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.staffstart_base_url))
            .addConverterFactory(j9.g_2.d())
            .addCallAdapterFactory(wj.a_2.f())
            .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
                // Level NONE: installed but logs nothing.
                this.level = HttpLoggingInterceptor.Level.NONE
            }).build())
            .build()
            .create(ProductApi::class.java)
    }
}
