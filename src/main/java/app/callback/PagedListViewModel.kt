package app.callback

import androidx.annotation.CallSuper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import app.log.Logger
import app.model.Meta
import app.model.News
import app.model.NewsData
import app.extension.observeOnMainObservable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.common.widget.ScreenState

abstract class PagedListViewModel : PagedViewModel<News>() {

  var loadedCount: Int = 0

  // 리스트를 로딩 중일 때 true
  private var loading2: Boolean = false

  // 마지막 페이지에 도달했을 때 true
  private var endReached: Boolean = false

  // 서버 응답으로부터 얻어진 페이징 정보
  private var meta: Meta? = null

  val items = ObservableArrayList<NewsData>()

  // 목록을 로딩하고 난 후 남은 개수
  val remaining = ObservableInt(0)

  // 빈 리스트일 때 보여줄 메시지. -1이면 Empty 상태를 유지한다.
  open val emptyType: Int = -1

  private fun resetState() {
    remaining.set(0)
    loadedCount = 0
    pageIndex = 0
    itemCount = 0
    meta = null
    loading2 = false
    endReached = false
  }

  /**
   * 모델 업데이트
   */
  fun applyPage(item: News) {
    // meta and its totalItems must be non-null here; unlike updatePaging, there is no fallback to
    // 0.
    updatePaging(
      item.meta!!,
      item.news
    )

    // Adds pageSize even when the page returned fewer items.
    loadedCount += pageSize

    // 아이템 추가
    item.news?.let { items.addAll(it) }

    // 메타 업데이트
    meta = item.meta

    // 마지막 페이지에 도달했는 가 여부 업데이트
    val totalItems = item.meta!!.totalItems!!
    remaining.set(totalItems - itemCount)
    // With totalItems 65 and a first page of 30 items, itemCount stays 0. remaining is then 65,
    // and endReached is false because 30 < 65.
    endReached = items.size + itemCount >= totalItems
  }

  fun updateEmptyState(list: List<NewsData>?) {
    // 빈 리스트가 아니거나, emptyType이 없을 때는 Empty 상태로 전환
    if (emptyType == -1 || list?.isEmpty() != true) {
      state.set(ScreenState.Empty())
    } else {
      state.set(ScreenState.MessageState(emptyType))
    }
  }

  /**
   * 다음 리스트를 로딩할 수 있는 경우
   */
  fun loadNextIfAvailable() {
    if (!loading2 && !endReached) {
      load2()
    }
  }

  /**
   * Uses its own flag, not the base loading flag. Errors are only logged and leave state
   * unchanged.
   */
  open fun load2() {
    loading2 = true
    getSource().observeOnMainObservable()
      .doFinally { loading2 = false }
      .subscribeBy(onError = { Logger.error(it) }, onSuccess = { onPageLoaded2(it) })
      .addTo(disposables)
  }

  open fun onPageLoaded2(item: News) {
    applyPage(item)
  }

  /**
   * Pages from load and refresh update the empty state; pages from load2 skip it.
   */
  override fun onPageLoaded(item: News) {
    updateEmptyState(item.news)
    applyPage(item)
  }

  @CallSuper
  override fun refresh() {
    resetState()
    items.clear()
    loadedCount = 0
    // pageSize must be set before super.refresh, since updatePaging divides by it.
    pageSize = 30
    pageIndex = 0
    itemCount = 0
    super.refresh()
  }
}
