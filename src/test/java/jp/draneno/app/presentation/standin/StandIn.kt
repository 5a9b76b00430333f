package jp.draneno.app.presentation.standin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.NewsRepository
import app.account.TrackingRepository
import app.analytics.ShopApiService
import app.analytics.ShopEventTracker
import app.analytics.UtmUrlProvider
import app.api.AppApi
import com.chibatching.kotpref.Kotpref
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.pal.shopapp.R
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.draneno.app.UserPreference
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The news screens' repositories wired to the stand-in server, with Rx run in place (test helper). */
object StandIn {
    val context: Application get() = ApplicationProvider.getApplicationContext()

    fun start() {
        Kotpref.init(context)
        AndroidThreeTen.init(context)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        StubServer.start()
        StubServer.reset()
        UserPreference.barcodeId = "2000000000017"
    }

    fun stop() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    val api: ShopApiService by lazy {
        ShopApiService(
            Retrofit.Builder()
                .baseUrl(context.getString(R.string.c21_base_url))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppApi::class.java)
        )
    }

    fun news() = NewsRepository(api)

    fun tracking() = TrackingRepository(context, ShopEventTracker(context), UtmUrlProvider(context, FirebaseAnalytics.getInstance(context)))
}

/** Push-topic settings are not part of these screens. */
object NoConfig : app.data.ConfigStore {
    override fun unregister(): io.reactivex.rxjava3.core.Completable = io.reactivex.rxjava3.core.Completable.complete()
    override fun unsubscribeTopic(id: String) {}
    override fun subscribeTopic(id: String) {}
    override fun subscribeTopicCompletable(id: String): io.reactivex.rxjava3.core.Completable = io.reactivex.rxjava3.core.Completable.complete()
}
