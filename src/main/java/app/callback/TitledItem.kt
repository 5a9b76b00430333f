/*
 * Requires implementers to expose one read-only title string.
 */
package app.callback

interface TitledItem {
  val title: String
}
