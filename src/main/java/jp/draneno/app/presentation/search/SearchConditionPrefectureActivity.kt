/*
 * Hosts the prefecture picker. newIntent copies the given list into an ArrayList so it can travel
 * as a Serializable extra. setupContent reads that list back and passes it to a
 * SearchConditionPrefectureFragment, and unlike the category screens it sets no action bar title
 * here.
 */
package jp.draneno.app.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.PlainFrameAltBinding
import app.extension.addFragment
import app.filter.Prefecture
import app.main.BaseActivity
import com.pal.shopapp.R

/**
 * 都道府県の選択.
 */
class SearchConditionPrefectureActivity : BaseActivity() {

    private lateinit var binding: PlainFrameAltBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_condition)
        setupActionBar(true)
        setupContent()
    }

    /**
     * コンテンツの構築.
     */
    private fun setupContent() {
        // API 33 and later use the typed getSerializableExtra overload, and older versions use the
        // deprecated untyped one. Either way the unchecked cast yields null when the extra is
        // missing or is not an ArrayList, and element types are not checked.
        val prefectures: ArrayList<Prefecture>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_prefectures", ArrayList::class.java) as? ArrayList<Prefecture>
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("_extra_prefectures") as? ArrayList<Prefecture>
        }
        // Like the category screens, this adds the fragment only when no existing one was restored.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(SearchConditionPrefectureFragment.newInstance(prefectures), R.id.content)
        }
    }

    companion object {

        /**
         * インテントの生成.
         *
         * @param context コンテキスト情報
         * @param types 都道府県のリスト
         */
        @Suppress("SpellCheckingInspection")
        fun newIntent(context: Context, types: List<Prefecture>): Intent =
            Intent(context, SearchConditionPrefectureActivity::class.java)
                .putExtra("_extra_prefectures", ArrayList(types))
    }
}
