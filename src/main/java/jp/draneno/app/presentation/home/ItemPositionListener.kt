/*
 * Passes a blog favorite tap to onBlogFavoriteClick, together with the list index fixed when this
 * listener is built.
 */
package jp.draneno.app.presentation.home

import app.callback.Callback
import app.model.BlogData

class ItemPositionListener(
    private val viewModel: HomeViewModel,
    private val index: Int
) : Callback<BlogData> {
  override fun onResult(item: BlogData) {
    viewModel.onBlogFavoriteClick(index, item)
  }
}
