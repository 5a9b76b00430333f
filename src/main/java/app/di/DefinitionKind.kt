/*
 * Names three definition kinds as enum constants.
 */
package app.di

enum class DefinitionKind {
    Single,
    Factory,
    Scoped
}
