/*
 * Shows one news item: the intent's news id and optional category go to NewsDetailViewModel, and
 * each category and NewsData pair it emits sets the title and swaps in the matching detail
 * fragment. Brand and shop selections open TimelineDetailActivity with request code 100, and a
 * result code of 2 from it is passed on as this activity's result. While registered on the default
 * EventBus, it shows a non-cancelable update dialog on TextHolder events and closes it on
 * DismissEvent.
 */
package jp.draneno.app.presentation.news.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.account.AccountRepository
import app.databinding.NewsDetailBinding
import app.extension.unescapeNewlines
import app.launch.IntentHelper
import app.launch.StartupGate
import app.main.DismissEvent
import app.main.BaseActivity
import app.main.TextHolder
import app.news.NewsCategory
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.model.NewsData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailActivity : BaseActivity() {
    private lateinit var binding: NewsDetailBinding
    private var dialog: AlertDialog? = null
    val viewModel: NewsDetailViewModel by viewModel()
    private val tracker: AccountRepository by inject()

    private fun bindViewModel() {
        // Each emission carries the category and the data together, so the title and the fragment
        // are always chosen from the same category.
        viewModel.itemData.observe(this) {
            updateTitle(it)
            showFragment(it)
        }
        viewModel.eventsData.observe(this) {
            // Both selection observers open the same detail screen with request code 100. They
            // differ only in which id is sent and whether it is typed BRAND or SHOP.
            val event = DetailEvent.DisplaySelected(
                it.id,
                TimelineDetailActivity.TimelineDetailType.BRAND
            )
            startActivityForResult(TimelineDetailActivity.createIntent(this, event), 100)
        }
        viewModel.messageData.observe(this) {
            val event = DetailEvent.DisplaySelected(
                it.shopId,
                TimelineDetailActivity.TimelineDetailType.SHOP
            )
            startActivityForResult(TimelineDetailActivity.createIntent(this, event), 100)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TextHolder?) {
        // Only one update dialog is kept. A second TextHolder while one is showing is ignored, and
        // the dialog closes only through its update button or a DismissEvent.
        if (dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update)) { _, _ ->
                IntentHelper.openStorePage(this@NewsDetailActivity)
            }
            .setMessage(event?.text?.unescapeNewlines())
            .create()
        dialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(event: DismissEvent?) {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed here so the dialog is not left attached to the window of a destroyed activity.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 2 from the request made above is forwarded. Other results leave this
        // activity's result unchanged.
        if (requestCode == 100 && resultCode == 2) {
            setResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_news_detail) as NewsDetailBinding
        binding.setViewModel(viewModel)
        setupActionBar(true)
        // The up button stays hidden until updateTitle turns it on when the first item arrives.
        hideBackButton()
        bindViewModel()
        // Both extras are handed over before the view model is added as a lifecycle observer, so
        // they are in place before it gets any lifecycle event. An intent built with newIntent has
        // no type, so contentType is null.
        viewModel.newsId = intent?.getStringExtra("_extra_news_id")
        val newsType = intent?.let {
            // The typed getSerializableExtra overload exists only from API 33. Older versions use
            // the untyped call with a safe cast, which yields null for a missing or
            // non-NewsCategory extra.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra("_extra_news_type", NewsCategory::class.java)
            } else {
                it.getSerializableExtra("_extra_news_type") as? NewsCategory
            }
        }
        viewModel.contentType = newsType
        lifecycle.addObserver(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // Registration is attempted in both onStart and onResume, and this check keeps the second
        // call from registering twice. Since onPause unregisters, a resume after a pause registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun hideBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StartupGate.refreshSession(tracker, this)
    }

    private fun showFragment(state: Pair<NewsCategory, NewsData>) {
        // The when covers every NewsCategory value, so each category maps to exactly one fragment,
        // which replaces whatever is in R.id.content.
        val fragment = when (state.first) {
            NewsCategory.BRAND -> NewsDetailBrandFragment.newInstance(state.second)
            NewsCategory.SHOP -> NewsDetailShopFragment.newInstance(state.second)
            NewsCategory.PAL_GROUP -> NewsDetailPalFragment.newInstance(state.second)
            NewsCategory.BRAND_BLOG -> NewsDetailBrandBlogFragment.newInstance(state.second)
            NewsCategory.SHOP_BLOG -> NewsDetailShopBlogFragment.newInstance(state.second)
        }
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment)
            .commit()
    }

    private fun updateTitle(state: Pair<NewsCategory, NewsData>) {
        val stringResId = when (state.first) {
            // Blog categories reuse the title of their brand or shop category.
            NewsCategory.BRAND, NewsCategory.BRAND_BLOG -> R.string.screen_news_detail_brand
            NewsCategory.SHOP, NewsCategory.SHOP_BLOG -> R.string.screen_news_detail_shop
            NewsCategory.PAL_GROUP -> R.string.screen_news_detail_pal_group
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(stringResId)
    }

    companion object {
        fun newIntent(context: Context, newsId: String): Intent {
            return Intent(context, NewsDetailActivity::class.java).putExtra(
                "_extra_news_id",
                newsId
            )
        }

        fun newIntentWithType(context: Context, newsId: String, type: NewsCategory): Intent {
            return Intent(context, NewsDetailActivity::class.java)
                .putExtra("_extra_news_id", newsId)
                .putExtra("_extra_news_type", type)
        }
    }
}
