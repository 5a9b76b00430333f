/*
 * Hosts the shop picker and returns the chosen shop to its caller as an activity result. newIntent
 * packs a SearchStaffShopParams, and loadParams unpacks it on first creation and adds a
 * SearchConditionShopFragment. The activity observes the view model's selection event, so a pick
 * ends the screen through returnShop.
 */
package jp.draneno.app.presentation.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.databinding.FrameToolbarBinding
import app.extension.addFragment
import app.main.BaseActivity
import app.params.SearchStaffShopParams
import com.pal.shopapp.R
import app.model.ShopData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ショップの選択.
 */
class SearchConditionShopActivity : BaseActivity() {

    private lateinit var binding: FrameToolbarBinding

    private val viewModel: SearchConditionShopViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_condition_shop)
        setupActionBar(true)
        // Observation is registered on every creation, so a pick made after recreation still
        // reaches returnShop.
        viewModel.selection.observe(this) { returnShop(it) }

        // On recreation the restored fragment is kept, so the intent is read only on first
        // creation.
        if (savedInstanceState == null) {
            loadParams()
        }
    }

    private fun loadParams() {
        // Missing or wrongly typed params end the launch with IllegalArgumentException instead of
        // passing null to the fragment.
        val params: SearchStaffShopParams =
            (if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("_extra_shop", SearchStaffShopParams::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("_extra_shop") as? SearchStaffShopParams
            }) ?: throw IllegalArgumentException("Required value was null.")
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(SearchConditionShopFragment.newInstance(params), R.id.content)
        }
    }

    /**
     * ショップの返却.
     */
    private fun returnShop(shop: ShopData?) {
        // The result is RESULT_OK even when shop is null, which is how the leading empty row
        // reports no shop. The reply uses the same key as the request.
        val data = Intent()
                .putExtra("_extra_shop", shop)
        setResult(Activity.RESULT_OK, data)
        finishAfterTransition()
    }

    companion object {

        /**
         * インテントの生成.
         *
         * @param context コンテキスト情報
         * @param params ショップ指定を伴うパラメータ情報
         */
        fun newIntent(context: Context, params: SearchStaffShopParams): Intent =
            Intent(context, SearchConditionShopActivity::class.java)
                .putExtra("_extra_shop", params)
    }
}
