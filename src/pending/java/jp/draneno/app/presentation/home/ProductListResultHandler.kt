/*
 * Success callback for one of several pickup queries. Each answer increments the counter and
 * appends its coordinates to pickupList. When the counter equals the number of queries, the mapped
 * list is appended to feedList and reloadBrandItems runs.
 */
package jp.draneno.app.presentation.home

import app.model.CoordinateData
import kotlin.jvm.internal.Ref

internal class ProductListResultHandler(
    private val counter: Ref.IntRef,
    private val viewModel: HomeViewModel,
    private val queries: List<List<String>>
) : (List<CoordinateData>) -> Unit {
  override fun invoke(it: List<CoordinateData>) {
    // For example, with two queries the first answer only adds to pickupList. The second sets the
    // counter to 2 and triggers the update below, which runs once because == is used.
    counter.element += 1
    viewModel.pickupList = viewModel.pickupList + it
    // Once every query has answered, the collected results go into the feed.
    if (counter.element == queries.size) {
      viewModel.updateFeedList(
          viewModel.feedList + viewModel.listMapper.fromPickups(viewModel.pickupList)
              .toList()
      )
      viewModel.reloadBrandItems()
    }
  }
}
