/*
 * Lists staff reviews for one product code that arrives as an intent extra. onCreate binds the
 * view model and sets up the list so that scrolling calls loadMore. observeViewModel then stores
 * the code, opens a staff timeline when a review is tapped, and puts the review count into the
 * toolbar title. Registering the view model as a lifecycle observer comes last, so its ON_CREATE
 * refresh runs after shopItemCd has been assigned.
 */
package jp.draneno.app.presentation.product.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.pal.shopapp.R
import app.databinding.AbstractStaffReviewBinding
import app.extension.setupLinearWithLoadMore
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.main.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * <pre>
 *     商品のスタッフレビュー一覧を表示するActivity
 * </pre>
 *
 */
class ProductStaffReviewActivity : BaseActivity() {

    // DataBinding
    private lateinit var binding: AbstractStaffReviewBinding

    // ViewModel
    private val viewModel: ProductStaffReviewViewModel by viewModel()

    /**
     * <p>
     *     活動生成時に実行
     * </p>
     *
     * @param savedInstanceState
     *          活動状態の保存データ
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // スーパークラスの処理
        super.onCreate(savedInstanceState)

        // Data Bindingを生成
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_product_staff_review
        )

        // ViewModelをセット
        binding.setViewModel(viewModel)

        // レビューリストを設定
        binding.reviewList.setupLinearWithLoadMore {
            // Paging is guarded inside loadMore. Calls made while a load is running or after the
            // last page return without doing anything.
            this.viewModel.loadMore()
        }

        // ツールバーを設定
        setupActionBar(true)

        // ViewModelの監視
        observeViewModel()
    }

    /**
     * ViewModelの監視を設定
     */
    private fun observeViewModel() {

        // 商品コードを取得
        val shopItemCd = intent.getStringExtra("_extra_data") ?: return
        // This must come before lifecycle.addObserver below, because the view model's ON_CREATE
        // handler loads pages with shopItemCd. A missing extra returns early, so nothing is
        // observed or loaded.
        viewModel.shopItemCd = shopItemCd

        // 次画面遷移
        viewModel.reviewLiveData.observe(this, Observer {
            // The staff comes from ReviewItemClickHandler, which takes the first staff found for
            // the tapped review's user id.
            startActivity(TimelineDetailActivity.createIntent(
                this,
                DetailEvent.DisplaySelected(
                    it.staffId,
                    TimelineDetailActivity.TimelineDetailType.STAFF
                )))
        })

        // ツールバータイトルを設定
        viewModel.reviewCount.observe(this, Observer {
            // The count is formatted into the title resource, so a total of 12 is put into its
            // placeholder.
            supportActionBar?.let { supportActionBar ->
                supportActionBar.title =
                        String.format(getString(R.string.product_staff_review_title), it)
            }
        })

        // オブザーバをライフサイクルに追加
        lifecycle.addObserver(viewModel)
    }

    /**
     * 活動再開時に実行
     */
    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, including a return from the timeline screen.
        viewModel.trackScreen()
    }

    /**
     * 遷移処理の定義
     */
    companion object {

        /** 遷移 */
        fun createIntent(context: Context, shopItemCd: String) : Intent =
            Intent(context, ProductStaffReviewActivity::class.java).putExtra("_extra_data", shopItemCd)
    }
}
