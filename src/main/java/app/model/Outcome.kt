package app.model

/**
 * Because the class is sealed, a when over these three objects can be exhaustive.
 */
sealed class Outcome{
    object OutcomeA : Outcome()
    object OutcomeB : Outcome()
    object OutcomeC : Outcome()
}
