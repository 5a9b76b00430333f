/*
 * Callback for a component that can be asked to dismiss itself.
 */
package app.binding.adapter

interface Dismissable {
    fun dismiss()
}
