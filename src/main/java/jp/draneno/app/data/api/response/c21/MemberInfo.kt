/*
 * Member profile mapped by Gson, holding names, point balance, point expiry and rank data, with
 * helpers that derive display values from the rank fields. resolveNextRank classifies the rank-up
 * state from rankName, rankUpRankName and rankUpAmount. getRankColorRes maps the Japanese rank
 * name to a colour resource. getNextRankDate builds the next September 1st from the current clock
 * and hands it to DateFormatter.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R
import app.util.DateFormatter
import org.threeten.bp.LocalDateTime

data class MemberInfo(
    @SerializedName("status")           val status: String,
    @SerializedName("name_sei")         val lastName: String,
    @SerializedName("name_mei")         val firstName: String,
    @SerializedName("kana_sei")         val lastNameKana: String,
    @SerializedName("kana_mei")         val firstNameKana: String,
    @SerializedName("point")            val point: Int,
    @SerializedName("expire_point")     val expirePoint: Int,            // 有効な期限付きポイント
    @SerializedName("expire_date")      val expireDate: String,
    @SerializedName("point_rate")       val pointRate: Int,
    @SerializedName("member_status")    val memberStatus: Int,           // 会員情報
    @SerializedName("user_id_for_karte") val karteId: String,
    @SerializedName("rank_nm")          val rankName: String?,
    @SerializedName("rank_cd")          val rankCode: String?,
    @SerializedName("rankup_rank_nm")   val rankUpRankName: String?,
    @SerializedName("rankup_amount")    val rankUpAmount: Int?,
    @SerializedName("mem_eml")         val mem_eml: String?,
    @SerializedName("guid")             val guId: String?
) {
    /**
     * A null rankName returns NotFound at once. Otherwise the result depends on whether the
     * rank-up name and amount are both present or both absent.
     */
    fun resolveNextRank(): NextRankResult {
        if (this.rankName == null) {
            return NextRankResult.NotFound
        }

        // An empty rankUpRankName counts as absent. A mismatched pair, such as a name with a null
        // amount, falls through to NotFound.
        if (this.rankUpRankName.isNullOrEmpty() && this.rankUpAmount == null) {
            return NextRankResult.DiamondRank
        } else if (!this.rankUpRankName.isNullOrEmpty() && this.rankUpAmount != null) {
            return NextRankResult.HasNextRank
        }

        return NextRankResult.NotFound
    }

    /**
     * A null rankName yields null, and so does any name outside the five listed.
     */
    fun getRankColorRes(): Int? {
        if (this.rankName != null) {
            return when (this.rankName) {
                "レギュラー" -> R.color.banner_regular
                "シルバー" -> R.color.banner_silver
                "ゴールド" -> R.color.banner_gold
                "プラチナ" -> R.color.banner_platinum
                "ダイヤモンド" -> R.color.banner_diamond
                else -> null
            }
        } else return null
    }

    // Next September 1st: this year's if it is not yet past August, otherwise next year's
    fun getNextRankDate(): String {
        val nextRankDate = LocalDateTime.now()
            .run {
                // monthValue runs from 1 to 12. August 31 (month 8) keeps the year and gives
                // September 1 of the same year. September 1 itself (month 9) moves to next year's
                // September 1. The time of day is carried over unchanged.
                if (monthValue > 8) plusYears(1) else this
            }
            .run {
                withMonth(9).withDayOfMonth(1)
            }

        return DateFormatter.format(nextRankDate)
    }
}
