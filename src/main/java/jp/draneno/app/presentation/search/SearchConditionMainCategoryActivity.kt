/*
 * Hosts the main category picker screen. newIntent packs an optional main category code into the
 * intent, and onCreate sets the layout and action bar before setupContent reads the code back and
 * places a SearchConditionMainCategoryFragment in R.id.content.
 */
package jp.draneno.app.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ContentFrameBinding
import app.extension.addFragment
import app.main.BaseActivity
import com.pal.shopapp.R

/**
 * カテゴリのメイン選択.
 */
class SearchConditionMainCategoryActivity : BaseActivity() {

    private lateinit var binding: ContentFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_condition_main_category)
        setupActionBar(true)
        setupContent()
    }

    /**
     * コンテンツの構築.
     */
    private fun setupContent() {
        // Null when the caller passed no code, and the null goes to the fragment unchanged.
        val mainCategoryCode: String? = intent.getStringExtra("_extra_main_category_code")
        // After recreation the fragment manager restores the earlier fragment, so adding only into
        // an empty container avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(SearchConditionMainCategoryFragment.newInstance(mainCategoryCode), R.id.content)
        }
        supportActionBar?.title = resources.getString(R.string.main_category_title)
    }

    companion object {

        /**
         * インテントの生成.
         *
         * @param context コンテキスト情報
         */
        fun newIntent(context: Context, mainCategoryCode: String?): Intent =
            Intent(context, SearchConditionMainCategoryActivity::class.java)
                .putExtra("_extra_main_category_code", mainCategoryCode)
    }
}
