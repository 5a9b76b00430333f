package app.callback

import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import app.data.ErrorCodeException
import app.log.Logger
import app.model.cart.Item
import app.model.cart.ProductList
import app.model.cart.ResultCode
import app.extension.observeOnMainObservable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState

/**
 * 페이징 처리를 구현할 때 상속받는다.
 */
abstract class PagedLoadMoreViewModel(private val autoLoad: Boolean = false) : PagedViewModel<ProductList>() {

  // 새로운 상품을 로딩 중일 때 true
  private var loadingMore = false

  // 페이징 끝에 도달한 경우 true
  private var endReached = false

  // 서버가 알려준 전체 상품 수
  val pageCount = ObservableInt(0)

  val itemCount2 = ObservableInt(0)

  private var firstPage = true

  val items = ObservableArrayList<Item>()

  /**
   * 서버로부터 받은 상품페이지를 메모리(items)에 추가한다.
   */
  private fun appendPage(page: ProductList) {
    items.addAll(page.itemList)
    itemCount2.set(page.summary.endHit)
    // endReached compares items.size with pageCount.get(). onPageLoaded sets pageCount before
    // calling here.
    endReached = items.size >= pageCount.get()
  }

  private fun addPage(page: ProductList) {
    appendPage(page)
  }

  private fun showError(code: ResultCode) {
    state.set(
      ScreenState.MessageState(
        if (code == ResultCode.OverCap) {
          code.messageResId
        } else {
          errorMessageRes
        }
          ?: errorMessageRes
      )
    )
  }

  /**
   * 새로운 요청을 하기 위해 상태값을 초기화한다.
   */
  private fun reset() {
    // Leaves items and firstPage untouched; load and refresh clear items separately.
    itemCount2.set(0)
    pageCount.set(0)
    loadingMore = false
    endReached = false
  }

  /**
   * Failures other than ErrorCodeException go to the subclass through onUnhandledError.
   */
  override fun onError(throwable: Throwable) {
    if (throwable is ErrorCodeException) {
      showError(throwable.resultCode)
    } else {
      // 처리할 수 없는 에러
      onUnhandledError()
    }
  }

  /**
   * 로딩 상태로 전환하고 목록을 비운다.
   */
  @MainThread
  fun clearItems() {
    state.set(ScreenState.Loading())
    items.clear()
  }

  /**
   * 다음 상품 리스트를 로딩할 수 있는 경우
   * * [loadingMore] = false
   * * [endReached] = false
   */
  open fun loadMore() {
    if (!loadingMore && !endReached) {
      loadingMore = true
      // Errors here also go through onError, so they replace the screen state just as first-page
      // errors do.
      getSource().observeOnMainObservable()
        .doFinally { loadingMore = false }
        .subscribeBy(onError = { onError(it) }, onSuccess = {
          addPage(it)
          Logger.debug("load more")
        })
        .addTo(disposables)
    }
  }

  // 처리할 수 없는 에러가 발생했을 때 호출된다.
  abstract fun onUnhandledError()

  override fun onPageLoaded(item: ProductList) {
    // Set before appendPage, which compares against it.
    pageCount.set(item.summary.totalHit)
    // firstPage is never set back to true. Ranking therefore marks only the first page this
    // instance loads, and only with autoLoad on and color type off.
    if (firstPage && autoLoad && !UserPreference.displayColorType) {
      // 첫 페이지 상품에 랭킹 표시
      item.itemList =
        item.itemList.map { product ->
          product.isRanking = true
          product
        }
    }
    appendPage(item)
    firstPage = false
  }

  @CallSuper
  @MainThread
  override fun load() {
    reset()
    items.clear()
    super.load()
  }

  @CallSuper
  @MainThread
  override fun refresh() {
    reset()
    items.clear()
    super.refresh()
  }
}
