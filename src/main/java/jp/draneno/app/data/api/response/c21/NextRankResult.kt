/*
 * Three singleton outcomes that MemberInfo.resolveNextRank returns for the member's rank-up state.
 */
package jp.draneno.app.data.api.response.c21

sealed class NextRankResult {
    object HasNextRank : NextRankResult()
    object DiamondRank : NextRankResult()
    object NotFound : NextRankResult()
}
