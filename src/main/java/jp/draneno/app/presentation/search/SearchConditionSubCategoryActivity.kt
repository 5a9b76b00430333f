/*
 * Hosts the sub category picker. newIntent stores the main and sub category codes as string
 * extras, and setupContent reads both back, adds a SearchConditionSubCategoryFragment with them
 * and sets the sub category title.
 */
package jp.draneno.app.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameBinding3
import app.extension.addFragment
import app.main.BaseActivity
import com.pal.shopapp.R

/**
 * カテゴリのサブ選択.
 */
class SearchConditionSubCategoryActivity : BaseActivity() {

    private lateinit var binding: FrameBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_condition_sub_category)
        setupActionBar(true)
        setupContent()
    }

    /**
     * コンテンツの構築.
     */
    private fun setupContent() {
        // Either code is null when the caller passed none, and both go to the fragment as they
        // are.
        val mainCategoryCode = intent.getStringExtra("_extra_main_category_code")
        val subCategoryCode = intent.getStringExtra("_extra_sub_category_code")
        // Checked so that a fragment restored after recreation is not joined by a second one in
        // R.id.content.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(SearchConditionSubCategoryFragment.newInstance(mainCategoryCode, subCategoryCode), R.id.content)
        }
        supportActionBar?.title = resources.getString(R.string.sub_category_title)
    }

    companion object {

        /**
         * インテントの生成.
         *
         * @param context コンテキスト情報
         * @param mainCategoryCode メインカテゴリのコード
         * @param subCategoryCode サブカテゴリのコード
         */
        fun newIntent(context: Context, mainCategoryCode: String?, subCategoryCode: String?): Intent =
            Intent(context, SearchConditionSubCategoryActivity::class.java)
                .putExtra("_extra_main_category_code", mainCategoryCode)
                .putExtra("_extra_sub_category_code", subCategoryCode)
    }

}
