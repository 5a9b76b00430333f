package app.di2

import app.api.DmApi
import com.pal.shopapp.R
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ShopApiDefinition : Function2<Scope, hj.a_2, DmApi> {
    override fun invoke(scope: Scope, parameterHolder: hj.a_2): DmApi {
        val context = wi.b_2.a(scope)
        // The base URL resource must end in '/' or Retrofit throws at build; the client is
        // whatever OkHttpClient the scope provides.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.c21_base_url))
            .addConverterFactory(j9.g_2.d())
            .addCallAdapterFactory(wj.a_2.f())
            .client(scope.get<OkHttpClient>())
            .build()
            .create(DmApi::class.java)
    }
}
