/*
 * Callback with two entry points: a plain action and an action that carries text.
 */
package app.binding.adapter

interface ActionCallback {
    fun onAction()
    fun onActionWithText(text: String)
}
