/*
 * Success callback for one of several list queries. Each answer increments the counter and appends
 * its blogs to coordinateList. When the counter equals the number of queries, the mapped list is
 * appended to feedList and applyBrandFollow runs.
 */
package jp.draneno.app.presentation.home

import app.model.BlogData
import kotlin.jvm.internal.Ref

internal class ListResultHandler(
    private val counter: Ref.IntRef,
    private val viewModel: HomeViewModel,
    private val queries: List<List<String>>
) : (List<BlogData>) -> Unit {
  override fun invoke(it: List<BlogData>) {
    // For example, with three queries the first two answers only add to coordinateList. The third
    // sets the counter to 3 and triggers the update below, which runs once because == is used.
    counter.element += 1
    viewModel.coordinateList = viewModel.coordinateList + it
    // Once every query has answered, the collected results go into the feed.
    if (counter.element == queries.size) {
      viewModel.updateFeedList(
          viewModel.feedList + viewModel.listMapper.fromCoordinates(viewModel.coordinateList)
              .toList()
      )
      viewModel.applyBrandFollow()
    }
  }
}
