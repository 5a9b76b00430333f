package app.callback

import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.Logger

/**
 * LinearLayoutManager 사용 시.
 */
class LinearLoadMoreListener(
  private val layoutManager: LinearLayoutManager,
  private val listener: () -> Unit
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(
    recyclerView: RecyclerView,
    @Px dx: Int,
    @Px dy: Int
  ) {
    super.onScrolled(recyclerView, dx, dy)

    // Skips when itemCount is 0. Otherwise, with itemCount at 20 the threshold is 17, and listener fires
    // once findFirstVisibleItemPosition() plus childCount reaches it.
    if (layoutManager.itemCount == 0) return

    val threshold = layoutManager.itemCount - 3
    val childCount = recyclerView.childCount

    if (layoutManager.findFirstVisibleItemPosition() + childCount >= threshold) {
      listener.invoke()
      Logger.info("load more")
    }
  }

  companion object
}
