/*
 * Handles a tap on a recommended blog. When currentCode, the blog's note and articleCode are all
 * present and non-empty, it starts fetchProductDetail with "ap113" and only logs or drops the
 * outcome. It then tracks the title and emits the blog through blogEvent.
 */
package jp.draneno.app.presentation.home

import app.callback.Callback
import app.extension.observeOnMainObservable
import app.model.BlogData
import io.reactivex.rxjava3.kotlin.subscribeBy

class RecommendedBlogListener(private val viewModel: HomeViewModel) : Callback<BlogData> {
  override fun onResult(item: BlogData) {

    viewModel.currentCode?.let { code ->
      item.note?.let { note ->
        if (note.isNotEmpty()) {
          viewModel.articleCode?.let { articleCode ->
            if (articleCode.isNotEmpty()) {
              // The Disposable from this subscription is not added to any container. Errors go to
              // BlogErrorLogger and the result is dropped.
              viewModel.recommendRepository.fetchProductDetail(note, "ap113", articleCode, code)
                  .observeOnMainObservable()
                  .subscribeBy(BlogErrorLogger, BlogResultIgnorer)
            }
          }
        }
      }
    }

    viewModel.trackEvent("あなたにおすすめのブログ", "あなたにおすすめのブログ", item.title)
    // trackEvent above accepts a null title, but the brand-content event is sent only when the
    // title is non-null.
    item.title?.let { title ->
      viewModel.trackingRepository.trackBrandContent(
          viewModel.pickupKeyword,
          "ブログ",
          "あなたにおすすめのブログ_ブログ",
          title
      )
    }
    // blogEvent is set whether or not the fetch above was started.
    viewModel.blogEvent.value = item
  }
}
