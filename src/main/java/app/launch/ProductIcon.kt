/*
 * Keeps two cached icon tables in UserPreference, one built for items and one for lists, and turns
 * product display flags into ordered (name, color) pairs. loadIconInfo fetches code info from
 * ProductRepository and passes its two code lists to applyIconOverrides. applyIconOverrides lays
 * server priorities and names over the resource defaults from buildDefaultIcons, and the results
 * are stored. On failure or an unusable response, the defaults are stored instead. getIconsForItem
 * reads iconDisplayInfo and getIconsForDetail reads iconDisplayInfoForList, so each returns only
 * icons whose keys exist in its table, and an empty table yields an empty list.
 */
package app.launch

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.content.Context
import app.account.ProductRepository
import app.extension.observeOnMainObservable
import app.log.Logger
import app.model.IconDisplayInfo
import app.model.cart.Item
import app.product.model.Icon
import io.reactivex.rxjava3.kotlin.addTo
import com.pal.shopapp.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.draneno.app.UserPreference
import app.model.CodeDetail

/**
 * Collects each subscription made by loadIconInfo through addTo; it is file-level, so every call
 * shares it, and no code in this file clears or disposes it.
 */
private val disposables = CompositeDisposable()

fun loadIconInfo(productRepository: ProductRepository, context: Context) {
    // The request is asynchronous, so this function returns before either callback runs, and a
    // caller reading UserPreference right after calling it still sees whatever was cached before;
    // the results land only in UserPreference, never in a return value.
    productRepository.getCodeInfoList().observeOnMainObservable()
        .subscribeBy(
            onError = {
                // レスポンスが保存されていなかったら、Default値
                if (UserPreference.iconDisplayInfo.isEmpty() &&
                    UserPreference.iconDisplayInfoForList.isEmpty()
                    ) {
                    // On failure the cache is written only when both tables are empty; if either
                    // already holds data, both stay as they were and only the error is logged.
                    // Example: iconDisplayInfo holds 28 entries and the list table is empty, so
                    // nothing is written and getIconsForDetail keeps returning empty lists until a
                    // later success.
                    UserPreference.iconDisplayInfo =
                        buildDefaultIcons(context, true)
                    // Built with isItem false, so this table differs from the item table only in
                    // the sale icon's color.
                    UserPreference.iconDisplayInfoForList =
                        buildDefaultIcons(context, false)
                }
                Logger.d(it)
            },
            onSuccess = { result ->

                when {
                    // Only a two-element result is applied. Any other size writes nothing here and
                    // falls through to the emptiness check below. A null element or codeDetails
                    // counts as an empty list.
                    result.size == 2 -> {
                        // 順序の入れ替え
                        if (result[0]?.codeNumber == 2028) {
                            // When element 0 has codeNumber 2028, the lists are swapped so that
                            // element's details become the name list and the other element's
                            // details the priority list. Example: [A(2028), B] gives priorities
                            // from B and names from A, the same pair that [B, A] gives through the
                            // else branch. If neither element has 2028, element 0 is always taken
                            // as the priority list.
                            UserPreference.iconDisplayInfo = applyIconOverrides(
                                context, true,
                                result[1]?.codeDetails.orEmpty(), result[0]?.codeDetails.orEmpty()
                            )
                            // Same two lists again with isItem false, so both tables carry
                            // identical priorities and names and differ only in the sale color.
                            UserPreference.iconDisplayInfoForList = applyIconOverrides(
                                context, false,
                                result[1]?.codeDetails.orEmpty(), result[0]?.codeDetails.orEmpty()
                            )
                        } else {
                            // Element 0 feeds priorities and element 1 feeds names; an empty list
                            // here leaves that part of the defaults unchanged instead of clearing
                            // anything.
                            UserPreference.iconDisplayInfo = applyIconOverrides(
                                context, true,
                                result[0]?.codeDetails.orEmpty(), result[1]?.codeDetails.orEmpty()
                            )
                            // List-table counterpart of the call above, built with isItem false.
                            UserPreference.iconDisplayInfoForList = applyIconOverrides(
                                context, false,
                                result[0]?.codeDetails.orEmpty(), result[1]?.codeDetails.orEmpty()
                            )
                        }
                    }
                }

                // どちらかが空の場合もデフォルト値を使う
                if (UserPreference.iconDisplayInfo.isEmpty() ||
                    UserPreference.iconDisplayInfoForList.isEmpty()
                ) {
                    // A two-element result always leaves both tables with 28 entries, since
                    // applyIconOverrides keeps every default entry. So this reset runs only after
                    // a result of another size, when a table was still empty from before; a
                    // non-empty cache survives an unusable response unchanged.
                    UserPreference.iconDisplayInfo =
                        buildDefaultIcons(context, true)
                    // Both tables are rewritten together, so a reset never leaves one table with
                    // server overrides and the other with plain defaults.
                    UserPreference.iconDisplayInfoForList =
                        buildDefaultIcons(context, false)
                }

            }
        ).addTo(disposables)
}

/**
 * Each entry reads a "key,name" string resource, where split(",")[0] becomes the key and [1] the
 * name. Every such resource therefore needs a comma, or the call throws IndexOutOfBoundsException,
 * and a name is cut at any further comma. Colors are stored as R.color resource ids, not color
 * values; the lookup functions below resolve them through context.resources.getColor.
 */
fun buildDefaultIcons(context: Context, isItem: Boolean): List<IconDisplayInfo> {
    // Priorities do not follow insertion order. sortedBy sorts ascending and is stable, so the two
    // entries with priority 2 keep insertion order. Result: new(1), before-sale(2), restock(2),
    // sale(3), anatoku(4), time sale(5), reserve(6), Icon1(7), Icon3(8), Icon7(9), Icon5(10),
    // Icon8(11), Icon4(12), Icon2(13), Icon6(14), Icon9 to Icon20 (15 to 26), stock out(27). The
    // list always has 28 entries, and applyIconOverrides relies on two calls yielding the same
    // order.
    return mutableListOf<IconDisplayInfo>().apply {
        // New Icon
        add(
            IconDisplayInfo(
                key = context.getString(R.string.new_icn_info).split(",")[0],
                name = context.getString(R.string.new_icn_info).split(",")[1],
                priority = 1,
                color = R.color.product_icon_new
            )
        )
        // Before Sale Icon
        add(
            IconDisplayInfo(
                key = context.getString(R.string.before_icn_info).split(",")[0],
                name = context.getString(R.string.before_icn_info).split(",")[1],
                priority = 2,
                color = R.color.black30
            )
        )
        // Sale Icon
        if (isItem) {
            // isItem affects only this entry: item tables get product_icon_sale and list tables
            // product_icon_sale_for_list, while the key, name and priority are the same in both
            // branches.
            add(
                IconDisplayInfo(
                    key = context.getString(R.string.sale_icn_info).split(",")[0],
                    name = context.getString(R.string.sale_icn_info).split(",")[1],
                    priority = 3,
                    color = R.color.product_icon_sale
                )
            )
        } else {
            add(
                IconDisplayInfo(
                    key = context.getString(R.string.sale_icn_info).split(",")[0],
                    name = context.getString(R.string.sale_icn_info).split(",")[1],
                    priority = 3,
                    color = R.color.product_icon_sale_for_list
                )
            )
        }
        // Anatoku Icon
        add(
            IconDisplayInfo(
                context.getString(R.string.anatoku_icn_info).split(",")[0],
                context.getString(R.string.anatoku_icn_info).split(",")[1],
                4,
                R.color.product_icon_anatoku
            )
        )
        // Time Sale Icon
        add(
            IconDisplayInfo(
                context.getString(R.string.time_sale_icn_info).split(",")[0],
                context.getString(R.string.time_sale_icn_info).split(",")[1],
                5,
                R.color.product_icon_time_sale
            )
        )
        // Restock Icon
        add(
            IconDisplayInfo(
                context.getString(R.string.restock_icn_info).split(",")[0],
                context.getString(R.string.restock_icn_info).split(",")[1],
                2,
                R.color.product_icon_restock
            )
        )
        // Reserve Icon
        add(
            IconDisplayInfo(
                context.getString(R.string.reserve_icn_info).split(",")[0],
                context.getString(R.string.reserve_icn_info).split(",")[1],
                6,
                R.color.product_bg_blue
            )
        )
        // Stock Out Icon
        add(
            IconDisplayInfo(
                context.getString(R.string.stock_out_icn_info).split(",")[0],
                context.getString(R.string.stock_out_icn_info).split(",")[1],
                27,
                R.color.black30
            )
        )

        // Icon1
        add(
            IconDisplayInfo(
                context.getString(R.string.icon1_info).split(",")[0],
                context.getString(R.string.icon1_info).split(",")[1],
                7,
                R.color.product_icon_icon1_only_web
            )
        )
        // Icon2
        add(
            IconDisplayInfo(
                context.getString(R.string.icon2_info).split(",")[0],
                context.getString(R.string.icon2_info).split(",")[1],
                13,
                R.color.black30
            )
        )
        // Icon3
        add(
            IconDisplayInfo(
                context.getString(R.string.icon3_info).split(",")[0],
                context.getString(R.string.icon3_info).split(",")[1],
                8,
                R.color.black30
            )
        )
        // Icon4
        add(
            IconDisplayInfo(
                context.getString(R.string.icon4_info).split(",")[0],
                context.getString(R.string.icon4_info).split(",")[1],
                12,
                R.color.black30
            )
        )
        // Icon5
        add(
            IconDisplayInfo(
                context.getString(R.string.icon5_info).split(",")[0],
                context.getString(R.string.icon5_info).split(",")[1],
                10,
                R.color.black30
            )
        )
        // Icon6
        add(
            IconDisplayInfo(
                context.getString(R.string.icon6_info).split(",")[0],
                context.getString(R.string.icon6_info).split(",")[1],
                14,
                R.color.black30
            )
        )
        // Icon7
        add(
            IconDisplayInfo(
                context.getString(R.string.icon7_info).split(",")[0],
                context.getString(R.string.icon7_info).split(",")[1],
                9,
                R.color.black30
            )
        )
        // Icon8
        add(
            IconDisplayInfo(
                context.getString(R.string.icon8_info).split(",")[0],
                context.getString(R.string.icon8_info).split(",")[1],
                11,
                R.color.black30
            )
        )
        // Icon9
        add(
            IconDisplayInfo(
                context.getString(R.string.icon9_info).split(",")[0],
                context.getString(R.string.icon9_info).split(",")[1],
                15,
                R.color.black30
            )
        )
        // Icon10
        add(
            IconDisplayInfo(
                context.getString(R.string.icon10_info).split(",")[0],
                context.getString(R.string.icon10_info).split(",")[1],
                16,
                R.color.black30
            )
        )
        // Icon11
        add(
            IconDisplayInfo(
                context.getString(R.string.icon11_info).split(",")[0],
                context.getString(R.string.icon11_info).split(",")[1],
                17,
                R.color.black30
            )
        )
        // Icon12
        add(
            IconDisplayInfo(
                context.getString(R.string.icon12_info).split(",")[0],
                context.getString(R.string.icon12_info).split(",")[1],
                18,
                R.color.black30
            )
        )
        // Icon13
        add(
            IconDisplayInfo(
                context.getString(R.string.icon13_info).split(",")[0],
                context.getString(R.string.icon13_info).split(",")[1],
                19,
                R.color.black30
            )
        )
        // Icon14
        add(
            IconDisplayInfo(
                context.getString(R.string.icon14_info).split(",")[0],
                context.getString(R.string.icon14_info).split(",")[1],
                20,
                R.color.black30
            )
        )
        // Icon15
        add(
            IconDisplayInfo(
                context.getString(R.string.icon15_info).split(",")[0],
                context.getString(R.string.icon15_info).split(",")[1],
                21,
                R.color.black30
            )
        )
        // Icon16
        add(
            IconDisplayInfo(
                context.getString(R.string.icon16_info).split(",")[0],
                context.getString(R.string.icon16_info).split(",")[1],
                22,
                R.color.black30
            )
        )
        // Icon17
        add(
            IconDisplayInfo(
                context.getString(R.string.icon17_info).split(",")[0],
                context.getString(R.string.icon17_info).split(",")[1],
                23,
                R.color.black30
            )
        )
        // Icon18
        add(
            IconDisplayInfo(
                context.getString(R.string.icon18_info).split(",")[0],
                context.getString(R.string.icon18_info).split(",")[1],
                24,
                R.color.black30
            )
        )
        // Icon19
        add(
            IconDisplayInfo(
                context.getString(R.string.icon19_info).split(",")[0],
                context.getString(R.string.icon19_info).split(",")[1],
                25,
                R.color.black30
            )
        )
        // Icon20
        add(
            IconDisplayInfo(
                context.getString(R.string.icon20_info).split(",")[0],
                context.getString(R.string.icon20_info).split(",")[1],
                26,
                R.color.black30
            )
        )

    }.sortedBy { it.priority }.toMutableList()
}

// 表示フラグに対応するアイコン名と色（優先順）
fun getIconsForItem(context: Context, item: Icon): MutableList<Pair<String, Int>> {
    // Each set flag looks up its key in the item table and adds the first matching entry. A flag
    // whose key is missing from the cache adds nothing, and later duplicates of a key are ignored.
    // The result is sorted by cached priority, not by the order of these checks, then mapped to
    // (name, color) with the color resolved from its resource id. Example: with isNewIcon and
    // isSoldOutIcon set and default priorities, new (1) comes first and stock out (27) last.
    return mutableListOf<IconDisplayInfo>().apply {
        if (item.isNewIcon) {
            // The key is split from the resource string inside the filter lambda, so getString and
            // split run once per cached entry for each set flag.
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.new_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isBeforeSaleIcon) {
            UserPreference.iconDisplayInfo.filter { it.key == context.getString(R.string.before_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        // A time sale hides the plain sale icon: with isSaleIcon and isTimeSaleIcon both true,
        // only the time sale entry is added, by the check further down.
        if (item.isSaleIcon && !item.isTimeSaleIcon) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.sale_icn_info).split(",")[0]}.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        // isMembersOnlySaleIcon maps to the anatoku key.
        if (item.isMembersOnlySaleIcon) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.anatoku_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isTimeSaleIcon) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.time_sale_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isRestockIcon) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.restock_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isReserveIcon) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.reserve_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        // isSoldOutIcon maps to the stock_out key, whose default priority 27 sorts it last unless
        // the server order changes it.
        if (item.isSoldOutIcon) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.stock_out_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        // isIcon1 through isIcon20 map one-to-one to the icon1_info through icon20_info keys, so a
        // renamed key in the cache has to keep the resource's key to be found.
        if (item.isIcon1) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon1_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon2) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon2_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon3) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon3_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon4) {
            UserPreference.iconDisplayInfo.filter { it.key == context.getString(R.string.icon4_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon5) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon5_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon6) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon6_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon7) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon7_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon8) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon8_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon9) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon9_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon10) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon10_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon11) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon11_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon12) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon12_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon13) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon13_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon14) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon14_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon15) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon15_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon16) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon16_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon17) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon17_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon18) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon18_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.isIcon19) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon19_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        // Last flag checked; because the list is re-sorted below, adding or reordering these
        // checks does not change the output order.
        if (item.isIcon20) {
            UserPreference.iconDisplayInfo.filter { it.key ==  context.getString(R.string.icon20_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
    }.sortedBy { (it.priority) }.mapTo(mutableListOf<Pair<String, Int>>()) { Pair(it.name, context.resources.getColor(it.color)) }
}

// 表示フラグ（"1"）に対応するアイコン名と色（優先順）
fun getIconsForDetail(context: Context, item: Item): MutableList<Pair<String, Int>> {
    // Reads the list table, so the sale icon here uses the for-list color. A flag counts only when
    // its string equals "1" exactly; any other value, such as "0" or " 1", shows nothing. No
    // anatoku flag is checked, and only icon1 through icon18 are, so those other keys never appear
    // in this result even when cached. Sorting and mapping to (name, resolved color) work as in
    // getIconsForItem.
    return mutableListOf<IconDisplayInfo>().apply {
        if (item.newIcn == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.new_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.beforeIcn == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.before_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        // As for items, a "1" in timeSaleIcn suppresses the plain sale icon even when saleIcn is
        // "1".
        if (item.saleIcn == "1" && item.timeSaleIcn != "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.sale_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.timeSaleIcn == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.time_sale_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.restockIcn == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.restock_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.reserveIcn == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.reserve_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.stockOutIcn == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.stock_out_icn_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }

        // icon1 to icon18 map one-to-one to the icon1_info to icon18_info keys.
        if (item.icon1 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon1_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon2 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon2_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon3 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon3_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon4 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon4_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon5 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon5_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon6 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon6_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon7 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon7_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon8 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon8_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon9 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon9_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon10 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon10_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon11 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon11_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon12 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon12_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon13 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon13_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon14 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon14_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon15 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon15_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon16 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon16_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        if (item.icon17 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon17_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
        // icon18 is the last flag checked here; the final sort by priority fixes the output order
        // regardless.
        if (item.icon18 == "1") {
            UserPreference.iconDisplayInfoForList.filter { it.key ==  context.getString(R.string.icon18_info).split(",")[0] }.let {
                if (it.isNotEmpty()) this.add(it[0])
            }
        }
    }.sortedBy { (it.priority) }.mapTo(mutableListOf<Pair<String, Int>>()) { Pair(it.name, context.resources.getColor(it.color)) }
}

// 取得した優先順とアイコン名からBuildする
fun applyIconOverrides(
    context: Context,
    isItem: Boolean,
    iconDisplayInfoList: List<CodeDetail>,
    iconNameList: List<CodeDetail>
): List<IconDisplayInfo> {

    // Two separate default builds are used: itemIcons is the copy written to and the second is
    // only read. Both come from the same sort, so index i names the same icon in each. The result
    // always has the 28 default entries; overrides change priority and name but never key or
    // color, and never add or remove icons. With both lists empty, the result equals the defaults.
    val itemIcons = buildDefaultIcons(context, isItem).toMutableList()
    // itemIcons[i] is replaced for every index, then the whole list is re-sorted by the new
    // priorities, with ties keeping default order because sortedBy is stable.
    buildDefaultIcons(context, isItem).forEachIndexed { i, it ->

        var newItemIcon = it

        // 優先順変更
        iconDisplayInfoList.forEach { item ->
            if (item.name == it.key) {
                // A CodeDetail whose name equals this entry's key replaces the priority with its
                // order. The scan does not stop at a match, so with two matching details the later
                // one wins. Example: Icon2 defaults to 13, and a matching detail with order 1
                // makes it 1. After the final sort it follows the new icon, which is also 1 and
                // comes earlier in default order.
                newItemIcon = IconDisplayInfo(
                    key = it.key,
                    name = it.name,
                    priority = item.order,
                    color = it.color
                )
            }
        }

        // アイコン名対応
        iconNameList.forEach { item ->
            if ("icon" + item.num  == it.key) {
                // Names match differently: the key must equal "icon" followed by the detail's num,
                // so num 5 matches only an entry keyed "icon5". The copy starts from newItemIcon
                // rather than it, which keeps a priority set just above. Again the last matching
                // detail wins, and entries with no such key keep their resource names.
                newItemIcon = IconDisplayInfo(
                    key = newItemIcon.key,
                    name = item.name,
                    priority = newItemIcon.priority,
                    color = newItemIcon.color
                )
            }
        }

        // 該当するITEMの差し替え
        itemIcons[i] = newItemIcon
    }

    // 優先順に並べ替え
    return itemIcons.sortedBy { it.priority }.toMutableList()
}
