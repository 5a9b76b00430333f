package app.callback

import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.Logger

class GridLoadMoreListener(
  private val layoutManager: GridLayoutManager,
  private val listener: () -> Unit
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(
    recyclerView: RecyclerView,
    @Px dx: Int,
    @Px dy: Int
  ) {
    super.onScrolled(recyclerView, dx, dy)

    if (layoutManager.itemCount == 0) return

    // Margin is 4 here: with itemCount at 20 the threshold is 16. listener fires on every qualifying
    // scroll event, so repeats are possible.
    val threshold = layoutManager.itemCount - 4
    val childCount = recyclerView.childCount

    if (layoutManager.findFirstVisibleItemPosition() + childCount >= threshold) {
      listener.invoke()
      Logger.info("load more")
    }
  }

  companion object
}
