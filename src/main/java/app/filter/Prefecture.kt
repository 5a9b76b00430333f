/*
 * Prefecture options for a search filter, each with a numeric string code and a label resource.
 * The flag returned by selectedState lives in the enum entry itself, and each entry is a
 * process-wide singleton, so every holder sees the same checked state; nothing in this enum resets
 * it. getLabel resolves the label through whichever Context is passed, so the text follows that
 * Context's resources.
 */
package app.filter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

/**
 * Constructor parameters stay private, so callers reach the label and flag only through the
 * FilterOption overrides.
 */
enum class Prefecture(
    val code: String,
    private val labelRes: Int,
    private var extra: ObservableBoolean = ObservableBoolean()
): FilterOption {
    /**
     * Codes run from 1 to 47 in declaration order, so each code equals ordinal plus one; e.g.
     * TOKYO has ordinal 12 and code 13. Inserting or reordering entries keeps the codes but breaks
     * that relation.
     */
    HOKKAIDO(code = "1", labelRes = R.string.prefecture_hokkaido),
    AOMORI(code = "2", labelRes = R.string.prefecture_aomori),
    IWATE(code = "3", labelRes = R.string.prefecture_iwate),
    MIYAGI(code = "4", labelRes = R.string.prefecture_miyagi),
    AKITA(code = "5", labelRes = R.string.prefecture_akita),
    YAMAGATA(code = "6", labelRes = R.string.prefecture_yamagata),
    FUKUSHIMA(code = "7", labelRes = R.string.prefecture_fukushima),
    IBARAKI(code = "8", labelRes = R.string.prefecture_ibaraki),
    TOCHIGI(code = "9", labelRes = R.string.prefecture_tochigi),
    GUNMA(code = "10", labelRes = R.string.prefecture_gunma),
    SAITAMA(code = "11", labelRes = R.string.prefecture_saitama),
    CHIBA(code = "12", labelRes = R.string.prefecture_chiba),
    TOKYO(code = "13", labelRes = R.string.prefecture_tokyo),
    KANAGAWA(code = "14", labelRes = R.string.prefecture_kanagawa),
    NIIGATA(code = "15", labelRes = R.string.prefecture_niigata),
    TOYAMA(code = "16", labelRes = R.string.prefecture_toyama),
    ISHIKAWA(code = "17", labelRes = R.string.prefecture_ishikawa),
    FUKUI(code = "18", labelRes = R.string.prefecture_fukui),
    YAMANASHI(code = "19", labelRes = R.string.prefecture_yamanashi),
    NAGANO(code = "20", labelRes = R.string.prefecture_nagano),
    GIFU(code = "21", labelRes = R.string.prefecture_gifu),
    SHIZUOKA(code = "22", labelRes = R.string.prefecture_shizuoka),
    AICHI(code = "23", labelRes = R.string.prefecture_aichi),
    MIE(code = "24", labelRes = R.string.prefecture_mie),
    SHIGA(code = "25", labelRes = R.string.prefecture_shiga),
    KYOTO(code = "26", labelRes = R.string.prefecture_kyoto),
    OSAKA(code = "27", labelRes = R.string.prefecture_osaka),
    HYOGO(code = "28", labelRes = R.string.prefecture_hyogo),
    NARA(code = "29", labelRes = R.string.prefecture_nara),
    WAKAYAMA(code = "30", labelRes = R.string.prefecture_wakayama),
    TOTTORI(code = "31", labelRes = R.string.prefecture_tottori),
    SHIMANE(code = "32", labelRes = R.string.prefecture_shimane),
    OKAYAMA(code = "33", labelRes = R.string.prefecture_okayama),
    HIROSHIMA(code = "34", labelRes = R.string.prefecture_hiroshima),
    YAMAGUCHI(code = "35", labelRes = R.string.prefecture_yamaguchi),
    TOKUSHIMA(code = "36", labelRes = R.string.prefecture_tokushima),
    KAGAWA(code = "37", labelRes = R.string.prefecture_kagawa),
    EHIME(code = "38", labelRes = R.string.prefecture_ehime),
    KOCHI(code = "39", labelRes = R.string.prefecture_kochi),
    FUKUOKA(code = "40", labelRes = R.string.prefecture_fukuoka),
    SAGA(code = "41", labelRes = R.string.prefecture_saga),
    NAGASAKI(code = "42", labelRes = R.string.prefecture_nagasaki),
    KUMAMOTO(code = "43", labelRes = R.string.prefecture_kumamoto),
    OITA(code = "44", labelRes = R.string.prefecture_oita),
    MIYAZAKI(code = "45", labelRes = R.string.prefecture_miyazaki),
    KAGOSHIMA(code = "46", labelRes = R.string.prefecture_kagoshima),
    /**
     * OKINAWA closes the list; codes are strings, so comparing them as text puts 10 before 2.
     */
    OKINAWA(code = "47", labelRes = R.string.prefecture_okinawa);

    @get:StringRes
    override val labelResId: Int get() = labelRes

    /**
     * Returns the same ObservableBoolean instance every time, so bindings observing it see changes
     * made anywhere.
     */
    override val selectedState: ObservableBoolean get() = extra

    /**
     * Label text depends on the passed Context's configuration, such as its locale.
     */
    fun getLabel(context: Context): String = context.getString(labelResId)
}
