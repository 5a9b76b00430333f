/*
 * Holds a member's name, points and rank fields as parsed by Gson, and derives display values from
 * them: a rank status, a banner color resource and a fallback expiry date. Each is computed on
 * demand from the current field values or today's date, so nothing is cached.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R
import app.extension.formatSlashDate
import org.threeten.bp.LocalDate

data class MemberInfo(
    @SerializedName("status") var status: String,
    @SerializedName("name_sei") var lastName: String,
    @SerializedName("name_mei") var firstName: String,
    @SerializedName("kana_sei") var lastNameKana: String,
    @SerializedName("kana_mei") var firstNameKana: String,
    @SerializedName("point") var point: Int,
    @SerializedName("expire_point") var expirePoint: Int,
    @SerializedName("expire_date") var expireDate: String,
    @SerializedName("point_rate") var pointRate: Int,
    @SerializedName("member_status") var memberStatus: Int,
    @SerializedName("user_id_for_karte") var karteId: String,
    @SerializedName("rank_nm") var rankName: String?,
    @SerializedName("rank_cd") var rankCode: String?,
    @SerializedName("rankup_rank_nm") var rankUpRankName: String?,
    @SerializedName("rankup_amount") var rankUpAmount: Int?,
    @SerializedName("mem_eml") var mem_eml: String?,
    @SerializedName("guid") var guId: String?
) {
    /**
     * Recomputed on each read. No rank name gives NotApplicable; with a rank, a missing next rank
     * and a missing amount give MaxRank, and both present give RankUp. One present with the other
     * absent falls back to NotApplicable.
     */
    val rankStatus: Outcome
        get() = when {
            rankName == null -> Outcome.NotApplicable
            rankUpRankName.isNullOrEmpty() && rankUpAmount == null -> Outcome.MaxRank
            !rankUpRankName.isNullOrEmpty() && rankUpAmount != null -> Outcome.RankUp
            else -> Outcome.NotApplicable
        }

    /**
     * Matches the rank name exactly, so any other name or null gives null and the caller must
     * choose a color.
     */
    fun rankBannerColor(): Int? = when (this.rankName) {
        "ダイヤモンド" -> R.color.banner_diamond
        "ゴールド" -> R.color.banner_gold
        "プラチナ" -> R.color.banner_platinum
        "レギュラー" -> R.color.banner_regular
        "シルバー" -> R.color.banner_silver
        else -> null
    }

    fun defaultExpireDate(): String {
        // Gives the next 1 September: from January to August it is this year's, and from September
        // on it is next year's. So a day in March yields September of the same year, and a day in
        // October yields September of the following year.
        val now = LocalDate.now().let { if (it.monthValue > 8) it.plusYears(1) else it }
        val expired = now.withMonth(9).withDayOfMonth(1)
        return expired.formatSlashDate()
    }
}
