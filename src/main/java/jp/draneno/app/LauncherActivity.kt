/*
 * Routes an app launch to the walkthrough, the initialization screen, or the main flow, and
 * watches the startup gate so a maintenance screen can be opened at any point. In the main flow,
 * the Firebase dynamic link is resolved first. Then launchTargetScreens builds an ordered list of
 * intents from the launch extras and starts them in one call. The pendingIntents list is the
 * shared state: resolveDeepLink empties it, showTimelineDetail and launchTargetScreens fill it,
 * and startActivities consumes it.
 */
package jp.draneno.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.account.MessageStateViewModel
import app.account.ProductRepository
import app.data.GoogleAnalytics
import androidx.appcompat.app.AppCompatActivity
import app.callback.DeepLinkType
import app.content.ContentRef
import app.extension.classifyDomain
import app.feed.MessageType
import app.launch.IntentHelper
import app.launch.StartupGate
import app.launch.loadIconInfo
import app.log.Logger
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.pal.shopapp.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.maintenance.MaintenanceActivity
import jp.draneno.app.presentation.news.detail.NewsDetailActivity
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.walkthrough.WalkthroughActivity
import jp.draneno.app.presentation.web.WebViewActivity
import org.koin.android.ext.android.inject

/**
 * アプリ起動用アクティビティ
 */
class LauncherActivity : AppCompatActivity() {
    /**
     * Intents started together by startActivities; index 0 ends up at the bottom of the back stack
     * and the last entry is shown on top.
     */
    private val pendingIntents: MutableList<Intent> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appStartupTask.syncUserId()

        StartupGate.userSubject
            .observe(this) {
                // Each value emitted by the gate opens a maintenance screen built from that value,
                // independent of the routing below.
                startActivity(MaintenanceActivity.createIntent(this, it))
            }
        routeStartup()
    }

    private fun routeStartup() {
        when {
            UserPreference.isFirstTime -> {
                // On Android 12 and later the walkthrough is posted 2000 ms later instead of being
                // started immediately.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        startActivity(Intent(this, WalkthroughActivity::class.java))
                    }, 2000L)
                } else {
                    startActivity(Intent(this, WalkthroughActivity::class.java))
                }
            }
            UserPreference.guId == null ->
                startActivity(InitializationActivity.createIntent(this))
            else -> {
                // Reached only when the user is not first-time and guId is set; device
                // registration is fired before link resolution.
                IntentHelper.startDeviceRegister(applicationContext)
                resolveDeepLink()
            }
        }
    }

    private fun resolveDeepLink() {
        // Cleared so a second call does not launch intents left over from an earlier one.
        pendingIntents.clear()
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { showTimelineDetail(it) }
            .addOnFailureListener { launchTargetScreens() }
    }

    /**
     * タイムライン詳細へ
     */
    private fun showTimelineDetail(deepLinkData: PendingDynamicLinkData?) {
        // doFinally runs after either outcome, so the timeline intent is already queued when
        // launchTargetScreens runs, and an error still leads to the normal launch.
        deepLinkRepository.getTimelineDetailByLink(deepLinkData)
            .doFinally { launchTargetScreens() }
            .subscribeBy(
                onError = { Logger.error(it) },
                onSuccess = {
                    pendingIntents.add(
                        TimelineDetailActivity.createQrIntent(this, it))
                })
    }

    /**
     * default: メイン画面へ
     */
    private fun launchTargetScreens() {
        val mainIntent = MainActivity.createIntent(this).apply {
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // Inserted at index 0 even if a timeline intent was queued first, so the main screen
        // always sits beneath the detail screens.
        pendingIntents.add(0, mainIntent)
        // The callback runs synchronously, so news and blog intents are queued before the url
        // handling below. Only the first entry of each type is used.
        readRelatedContentIds { relatedContentIds ->
                val news = relatedContentIds.firstOrNull { it.type == "news" }

                news?.let {
                    // ニュース詳細画面を起動する
                    pendingIntents.add(NewsDetailActivity.newIntent(this, it.id))
                }

                val blog = relatedContentIds.firstOrNull { it.type == "blog" }

                blog?.let {
                    // ブログ詳細画面を起動する
                    pendingIntents.add(
                        TimelineDetailActivity.createIntent(this, it.id,
                            TimelineDetailActivity.TimelineDetailType.BLOG))
                }

                // The extra is removed only after a successful parse, so a malformed or null JSON
                // value stays on the intent.
                intent.removeExtra("related_content_ids")
            }
        // お知らせリスト画面を起動する
        intent.extras?.getString("scope")?.let {
            // Sets the message type on the main screen; the DmOpen branch below writes the same
            // key and wins if both apply.
            mainIntent.putExtra("_extra_message_type",
                MessageType.CREATOR.fromWireName(it) as Parcelable)
        }

        intent.getStringExtra("url")?.let { url ->
            when (Uri.parse(url).classifyDomain(this)) {
                DeepLinkType.PalDomain -> {
                    pendingIntents.add(WebViewActivity.createIntent(this, url))
                }
                DeepLinkType.OtherDomain -> {
                    pendingIntents.add(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                DeepLinkType.DmOpen -> {
                    // Only this exact URL changes the main screen; other DmOpen URLs add no
                    // intent.
                    if (url == getString(R.string.dm_open_favorite_items_notification)) {
                        mainIntent.putExtra("_extra_message_type",
                            MessageType.FAVORITE as Parcelable)
                    }
                }
                else -> {}
            }
        }
        // With only the main intent queued, this simply opens the main screen.
        startActivities(pendingIntents.toTypedArray())
        StartupGate.refreshSession(trackingService, this)
        loadIconInfo(notificationRouter, this)
    }

    /**
     * 起動インテントに含まれる関連コンテンツIDを読み込む
     */
    private fun readRelatedContentIds(onRead: (ArrayList<ContentRef>) -> Unit) {
        val json = intent.extras?.getString("related_content_ids")
        if (json != null) {
            try {
                val type = object : TypeToken<ArrayList<ContentRef>>() {}.type
                // A JSON literal null yields null here; the method then returns without calling
                // onRead.
                val ids = Gson().fromJson<ArrayList<ContentRef>>(json, type) ?: return
                onRead(ids)
            } catch (e: JsonSyntaxException) {
                // A parse failure is logged and skipped; no related-content screens are queued.
                Logger.warn(e)
            }
        }
    }

    /**
     * These are resolved by Koin lazily on first access, so they must not be read before the
     * activity is created.
     */
    private val deepLinkRepository: ContentRepository by inject()
    private val userPreferenceService: FollowRepository by inject()
    private val launchSettings: AnalyticsTracker by inject()
    private val featureFlags: MessageStateViewModel by inject()
    private val notificationRouter: ProductRepository by inject()
    private val appStartupTask: GoogleAnalytics by inject()
    private val trackingService: AccountRepository by inject()

    /**
     * setAction uses the current time so each created intent has a distinct action and is not
     * treated as equal to earlier ones by Intent.filterEquals.
     */
    companion object {
        /**
         * LauncherActivity を起動するための Intent を生成する
         */
        fun createIntent(context: Context, url: String?): Intent = Intent(context, LauncherActivity::class.java)
            .putExtra("url", url)
            .setAction(System.currentTimeMillis().toString())
    }
}
