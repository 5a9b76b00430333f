/*
 * Wraps a lambda as a Runnable, and run simply invokes it.
 */
package app.network

internal class ActionRunnable(private val action: () -> Unit) : Runnable {
  override fun run() {
    action()
  }
}
