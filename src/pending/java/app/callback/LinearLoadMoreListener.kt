package app.callback

import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger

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

    // Skips when i0() is 0. Otherwise, with i0() at 20 the threshold is 17, and listener fires
    // once i2() plus childCount reaches it.
    if (layoutManager.i0() == 0) return

    val threshold = layoutManager.i0() - 3
    val childCount = recyclerView.childCount

    if (layoutManager.i2() + childCount >= threshold) {
      listener.invoke()
      Logger.info("load more")
    }
  }

  companion object
}
