/*
 * Three singleton results, letting a when over Outcome be exhaustive.
 */
package app.model

sealed class Outcome{
    object NotApplicable : Outcome()
    object MaxRank : Outcome()
    object RankUp : Outcome()
}
