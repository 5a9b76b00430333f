package jp.draneno.app.presentation.product.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.cart.CartSkuInfo
import app.cart.ItemLink
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import jp.draneno.app.App
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Opens the product screens the way the app does, against the stand-in server (test helper). */
object ProductScreens {
    val app: App get() = ApplicationProvider.getApplicationContext()

    fun start() {
        StubServer.start()
        StubServer.reset()
        // FirebaseInitProvider of the manifest: Robolectric starts no provider by itself
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.pal.shopapp.firebaseinitprovider")
        // the guest barcode and guid the app fetches on a first start
        org.koin.core.context.GlobalContext.get().get<app.account.AccountRepository>().fetchBarcode().blockingGet()
    }

    fun stop() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs the main looper while the stand-in server's answers come back. */
    fun settle(rounds: Int = 15) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(rounds) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(40) }
        looper.idle()
    }

    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** ProductDetailActivity from its createIntent, as a product link opens it. */
    fun detail(goodsNo: String, color: String = "03"): Fragment {
        val link = ItemLink(goodsNo, color, null, "http://127.0.0.1:18089/pal/item/$goodsNo")
        val activity = open<ProductDetailActivity>(ProductDetailActivity.createIntent(app, DetailEvent.DetailItemSelected(link)))
        return (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(com.pal.shopapp.R.id.content)!!
    }

    fun model(fragment: Fragment): ProductViewModel = fragment.getViewModel()

    /** The SKU rows of the colour/size sheet. */
    fun skus(model: ProductViewModel): List<CartSkuInfo> = model.cartList.value.orEmpty().flatMap { it.cartSkuInfos }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(a: Activity) = texts(a.window.decorView)
}
