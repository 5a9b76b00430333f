/*
 * Holds two mutable flags, both false by default.
 */
package app.di

data class Options(
    var isCreatedAtStart: Boolean = false,
    var override: Boolean = false
)
