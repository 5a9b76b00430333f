/*
 * Shows one condition's option list in SearchUserReviewConditionFragment under a title chosen by
 * the caller. createIntent packs the condition and title, and initContent reads them back after
 * onCreate has set the layout and action bar.
 */
package jp.draneno.app.presentation.product.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.cart.SearchUserReviewConditionItem
import app.databinding.ContainerWithFrameBinding2
import app.extension.replaceFragment
import app.main.BaseActivity
import com.pal.shopapp.R

/**
 * ユーザーレビュー必要条件ページ
 */
class SearchUserReviewConditionActivity : BaseActivity() {

    private lateinit var binding: ContainerWithFrameBinding2

    private fun initContent() {
        @Suppress("DEPRECATION")
        val condition = intent.getSerializableExtra("_extra_condition") as SearchUserReviewConditionItem
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        // The fragment is created only when the container is empty, so after recreation the
        // restored fragment and its state are kept.
        fragment ?: replaceFragment(SearchUserReviewConditionFragment.newInstance(condition), R.id.content)
        val title = intent.getStringExtra("_extra_title")
        // createIntent always supplies a title, so this check only matters for intents built some
        // other way.
        if (title != null) {
            supportActionBar?.title = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_user_review_condition)
        setupActionBar(true)
        initContent()
    }

    companion object {
        fun createIntent(
            context: Context,
            data: SearchUserReviewConditionItem,
            title: String
        ): Intent {
            return Intent(context, SearchUserReviewConditionActivity::class.java).apply {
                putExtra("_extra_condition", data)
                putExtra("_extra_title", title)
            }
        }
    }
}
