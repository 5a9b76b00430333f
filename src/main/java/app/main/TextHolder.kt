/*
 * Wraps one nullable text string in an immutable holder.
 */
package app.main

class TextHolder(val text: String?)
