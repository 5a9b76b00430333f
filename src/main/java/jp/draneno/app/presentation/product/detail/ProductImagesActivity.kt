/*
 * Shows a product's thumbnail URLs as swipeable pages, built from a ThumbnailInfo and an optional
 * Contents that createIntent puts into the intent extras. setupPager makes an ImagePagerAdapter
 * that turns page 0 into a video page unless the posts list is present and empty. The pager opens
 * on the page given by the ThumbnailInfo's count. Page changes update the position label. Both the
 * back button and a pageIndex event from the view model close the screen through
 * finishWithPosition, which returns the current page index as the result.
 */
package jp.draneno.app.presentation.product.detail

import app.binding.adapter.PageSelectedListener
import app.binding.adapter.addViewPagerListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import app.cart.ThumbnailInfo
import com.pal.shopapp.R
import app.databinding.ProductImagesBinding3
import app.main.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.timeline.model.Contents

/**
 * 商品詳細画面の画像または動画を表示するActivity
 */
class ProductImagesActivity : BaseActivity() {

    // Data Binding
    private lateinit var binding: ProductImagesBinding3

    // ViewModel
    private val viewModel: ProductImagesViewModel by viewModel()

    /**
     * ViewPagerのアダプタを定義
     */
    inner class ImagePagerAdapter(
        fm: FragmentManager,
        private val images: List<String>,
        private val contents: Contents?
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = images.size

        // The page title is the URL itself, so two pages with the same URL get the same title.
        override fun getPageTitle(position: Int): CharSequence = images[position]

        /**
         * ViewPagerの各ページになるフラグメントを取得、
         * 投稿型のアイテム情報から動画ページの生成可否を判断
         */
        override fun getItem(position: Int): Fragment {

            // urlを取り出す
            val url = images[position]

            // 投稿リストが空でない場合（contentsまたは投稿リストがnullの場合も含む）、先頭ページのみ動画ページにする
            val isPostVideo = contents?.posts?.isNotEmpty() ?: true

            // ページを返却
            return if (isPostVideo && position == 0) {
                // Only page 0 can be a video. If contents or its posts is null, isPostVideo is
                // true and page 0 is a video. If posts is an empty list, every page is an image.
                ProductVideoFragment.newInstance(url, contents)
            } else {
                ProductImageFragment.newInstance(url)
            }
        }
    }

    /**
     * 画像ページの設定
     */
    private fun setupPager() {

        // 画像データの取得
        val data = if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and up the typed overload is used. Below that, the safe cast gives null
            // for a missing or wrong extra, and data?.let then skips the whole pager setup.
            intent.getParcelableExtra("_extra_data", ThumbnailInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("_extra_data") as? ThumbnailInfo
        }

        // コンテンツデータの取得
        val contents = if (Build.VERSION.SDK_INT >= 33) {
            // A missing or wrong contents extra gives null here, and the adapter then treats page
            // 0 as a video.
            intent.getSerializableExtra("_extra_contents_data", Contents::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("_extra_contents_data") as? Contents
        }

        // 画像パスの取得
        data?.let { tmp ->
            // フラグメントマネージャーの取得
            val fm = supportFragmentManager

            // アダプタを定義
            val adapter = ImagePagerAdapter(fm, tmp.thumbnailUrls, contents)

            // アダプタを設定
            val pager = binding.pager
            // The adapter has to be set before currentItem below, because ViewPager ignores a
            // current item while it has no adapter.
            pager.adapter = adapter
            // Keeps up to three pages on each side of the current one.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible page.
            pager.offscreenPageLimit = 3

            // 現在のアイテムをセット
            pager.currentItem = tmp.count

            // ページ遷移イベントのリスナーを生成
            addViewPagerListener(pager, object: PageSelectedListener {

                // The label shows the page 1-based, so position 0 is displayed as "1".
                override fun onPageSelected(position: Int) {

                    // ページ位置を表示
                    binding.priceText.text = (position + 1).toString()
                }
            })

            // 各テキストを設定
            binding.subCaption.text = tmp.thumbnailUrls.size.toString()
            // The listener was added after currentItem was set, so this sets the first label by
            // hand. For example, count 2 opens on the third page and shows "3".
            binding.priceText.text = (binding.pager.currentItem + 1).toString()
        }

        // オブザーバを登録 - ページ位置を保持して終了
        viewModel.pageIndex.observe(this, Observer {
            // The emitted value is ignored. Any pageIndex event, as sent by the view model's
            // selectPage, ends the screen.
            finishWithPosition()
        })

        // オブザーバをライフサイクルに追加
        lifecycle.addObserver(viewModel)
    }

    /**
     * 戻るボタン押下時に実行
     */
    override fun onBackPressed() {

        // 戻る
        finishWithPosition()

        // 戻る処理をディスパッチャーに委譲
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * 活動生成時に実行
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // スーパークラスの処理
        super.onCreate(savedInstanceState)

        // バインディングの生成
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_product_images
        )

        // ViewModelをセット
        binding.imagesViewModel = viewModel

        // 画像ページを設定
        setupPager()
    }

    /**
     * 活動再開時に実行
     */
    override fun onResume() {

        // スーパークラスの処理
        super.onResume()

        // トラッキング処理
        viewModel.trackScreen()
    }

    /**
     * スクリーン遷移を定義
     */
    companion object {

        /**
         * 画面遷移用のIntentを返却
         */
        fun createIntent(context: Context, data: ThumbnailInfo, contents: Contents): Intent {
            val intent = Intent(context, ProductImagesActivity::class.java)
            // These keys must match the ones setupPager reads.
            intent.putExtra("_extra_data", data)
            intent.putExtra("_extra_contents_data", contents)
            return intent
        }
    }

    /**スクロールしたページの位置を保持してフィニッシュ */
    private fun finishWithPosition() {

        // 現在の位置を取得
        val index = binding.pager.currentItem

        // インテントを定義
        val intent = Intent().apply {
            // The index is 0-based, unlike the label on screen.
            putExtra("_extra_position", index)
        }

        setResult(Activity.RESULT_OK, intent)

        finish()
    }
}
