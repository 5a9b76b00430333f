package jp.draneno.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepository
import app.account.NewsRepository
import app.account.TrackingRepository
import app.analytics.ShopApiService
import app.analytics.ShopEventTracker
import app.analytics.UtmUrlProvider
import app.api.AppApi
import app.cart.CartSkuInfo
import app.cart.ItemLink
import app.data.ConfigStore
import app.launch.StartupGate
import com.chibatching.kotpref.Kotpref
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import com.jakewharton.threetenabp.AndroidThreeTen
import com.pal.shopapp.R
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.product.detail.ProductViewModel
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.time.Duration

/** Opens the app's screens under Robolectric against the stand-in server, as a fresh process would (test helper). */
object Screens {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The stand-in server, and what the Android process does around App.onCreate that Robolectric leaves out (or all
     * of it that the tests need, where a test's application is a plain Application): a fresh install's preferences (UserPreference is an object and would keep an earlier test's values), no common master
     * fetched yet (StartupGate would reuse one fetched in the last minute), the manifest's FirebaseInitProvider, and
     * Play services' per-process manifest check (it would keep the first test's package manager and result).
     */
    fun start() {
        Kotpref.init(app)
        AndroidThreeTen.init(app)
        StubServer.start(); StubServer.reset(); UserPreference.clear()
        StartupGate::class.java.getDeclaredField("lastChecked").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.pal.shopapp.firebaseinitprovider")
        com.google.android.gms.common.wrappers.Wrappers::class.java.getDeclaredField("zza").apply { isAccessible = true }
            .set(null, com.google.android.gms.common.wrappers.Wrappers())
        com.google.android.gms.common.internal.zzag::class.java.getDeclaredField("zzb").apply { isAccessible = true }.setBoolean(null, false)
    }

    fun stop() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        StubServer.stop()
    }

    /** The barcode the first-launch device registration stores (the stand-in member's). */
    fun registered() { UserPreference.barcodeId = "2000000000017" }

    /** The guest barcode and guid the app fetches on a first start. */
    fun guest() { GlobalContext.get().get<AccountRepository>().fetchBarcode().blockingGet() }

    /** Signs in with the app's own account repository, as its login screen does. */
    fun login() { GlobalContext.get().get<AccountRepository>().login("member@example.com", "pass1234").blockingGet() }

    /** Rx run in place, for view models used without their screen. */
    fun inPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /** Runs the main looper while the stand-in server's answers come back. */
    fun settle(rounds: Int = 15) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(rounds) { looper.idleFor(Duration.ofMillis(200)); Thread.sleep(40) }
        looper.idle()
    }

    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** The main screen on [item], opened the way the app opens it. */
    fun mainOn(item: MainActivity.BottomNavigationItem): MainActivity {
        MainActivity.start(app, item)
        return open(nextStarted()!!)
    }

    /** ProductDetailActivity from its createIntent, as a product link opens it. */
    fun detail(goodsNo: String, color: String = "03"): Fragment {
        val link = ItemLink(goodsNo, color, null, "http://127.0.0.1:18089/pal/item/$goodsNo")
        val activity = open<ProductDetailActivity>(ProductDetailActivity.createIntent(app, DetailEvent.DetailItemSelected(link)))
        return activity.supportFragmentManager.findFragmentById(R.id.content)!!
    }

    fun model(fragment: Fragment): ProductViewModel = fragment.getViewModel()

    /** The SKU rows of the colour/size sheet. */
    fun skus(model: ProductViewModel): List<CartSkuInfo> = model.cartList.value.orEmpty().flatMap { it.cartSkuInfos }

    fun nextStarted() = shadowOf(app).nextStartedActivity

    /** The first fragment of type [F] the activity holds, at any depth. */
    inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        all(supportFragmentManager.fragments).filterIsInstance<F>().first()

    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    inline fun <reified V : View> views(view: View): List<V> = tree(view).filterIsInstance<V>()

    fun tree(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    /** A picture slot's height, the size of the bitmap drawn in it and its corner's colour (the stand-in's pictures are plain sand, 240x320). */
    fun drawn(picture: android.widget.ImageView): String {
        val bitmap = (picture.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        return "${picture.height} ${bitmap.width}x${bitmap.height} ${Integer.toHexString(bitmap.getPixel(0, 0))}"
    }

    /** Texts shown, and the items each list holds. */
    fun shown(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is RecyclerView) (v.adapter as? me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<*>)?.let { a ->
            for (i in 0 until a.itemCount) out.add(a.getAdapterItem(i).toString())
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), out)
        return out
    }

    fun shown(a: Activity) = shown(a.window.decorView).joinToString(" | ")

    /** Clicks the clickable view that holds the text [text]. */
    fun click(root: View, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(root) ?: error("no '$text' shown")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        settle()
    }

    /** The news screens' API, answering in place. */
    val api: ShopApiService by lazy {
        ShopApiService(
            Retrofit.Builder()
                .baseUrl(app.getString(R.string.c21_base_url))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppApi::class.java)
        )
    }

    fun news() = NewsRepository(api)

    fun tracking() = TrackingRepository(app, ShopEventTracker(app), UtmUrlProvider(app, FirebaseAnalytics.getInstance(app)))

    /** Push-topic settings are not part of these screens. */
    object NoConfig : ConfigStore {
        override fun unregister(): Completable = Completable.complete()
        override fun unsubscribeTopic(id: String) {}
        override fun subscribeTopic(id: String) {}
        override fun subscribeTopicCompletable(id: String): Completable = Completable.complete()
    }
}
