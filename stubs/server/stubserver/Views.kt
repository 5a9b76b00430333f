// Stand-in server (see StubServer.kt): turns the data set's records into the JSON shapes the app's
// response models read (their @SerializedName keys).
package stubserver

import com.google.gson.JsonObject

internal object Views {
    private const val IMG = "http://127.0.0.1:18089/img/"

    fun images(base: String) = obj("org" to "$base.jpg", "s" to "${base}_s.jpg", "m" to "${base}_m.jpg", "l" to "${base}_l.jpg")

    fun brand(b: JsonObject?, user: String?): JsonObject? = b?.copy()?.apply {
        addProperty("following", user != null && StubData.followed(user, "brand").contains(s("id")))
    }

    fun shop(s: JsonObject?, user: String?): JsonObject? = s?.copy()?.apply {
        add("brand", toJson(brand(StubData.brand(s.s("brand_id")), user)))
        addProperty("following", user != null && StubData.followed(user, "shop").contains(s.s("id")))
    }

    fun staff(st: JsonObject?, user: String?): JsonObject? = st?.copy()?.apply {
        add("brand", toJson(brand(StubData.brand(st.s("brand_id")), user)))
        add("shop", toJson(shop(StubData.shop(st.s("shop_id")), user)))
        add("resized_images", toJson(listOf("s", "m", "l").map { obj("size" to it, "url" to st.s("img")) }))
        addProperty("following", user != null && StubData.followed(user, "staff").contains(st.s("staff_id")))
    }

    /** A product as a coordinate lists it (app.model.CoordinateProduct). */
    fun coordinateProduct(p: JsonObject) = obj(
        "id" to p.s("goods_no"), "att_grp_id" to p.s("att_grp_id"), "title" to p.s("title"),
        "entr_nm" to StubData.brand(p.s("brand_id"))?.s("name"), "man_entr_cd" to p.s("brand_id"),
        "goods_icn_img" to "goods/${p.s("goods_no")}.jpg", "date" to p.s("date"),
        "normal_pr_tax" to p.s("price"), "sale_pr_tax" to p.s("sale_price"), "shop_item_cd" to p.s("shop_item_cd"),
        "att1_cd" to p.getAsJsonArray("colors")[0].asJsonObject.s("color_cd")
    )

    fun coordinate(c: JsonObject, user: String?) = c.copy().apply {
        add("brand", toJson(brand(StubData.brand(c.s("brand_id")), user)))
        add("shop", toJson(shop(StubData.shop(c.s("shop_id")), user)))
        add("staff", toJson(staff(StubData.staffOf(c.s("staff_id")), user)))
        add("products", arr(c.getAsJsonArray("product_ids").mapNotNull { StubData.product(it.asString) }.map { coordinateProduct(it) }))
        addProperty("image_url", "${IMG}coordinate/${c.s("id")}.jpg")
        add("resized_main_images", arr(listOf(images("${IMG}coordinate/${c.s("id")}"))))
        add("sub_images", arr(emptyList()))
        add("resized_sub_images", arr(emptyList()))
        addProperty("following", user != null && StubData.followed(user, "coordinate").contains(c.s("id")))
        addProperty("started_time", c21Time(c.s("started_time")))
    }

    /** C21 sends times as "yyyy-MM-dd HH:mm:ss" (app.model.CoordinateData / BlogData parse that form). */
    private fun c21Time(iso: String) = iso.take(19).replace('T', ' ')

    fun blog(b: JsonObject, user: String?) = b.copy().apply {
        add("brand", toJson(brand(StubData.brand(b.s("brand_id")), user)))
        add("shop", toJson(shop(StubData.shop(b.s("shop_id")), user)))
        add("staff", toJson(staff(StubData.staffOf(b.s("staff_id")), user)))
        add("resized_main_images", images("${IMG}blog/${b.s("id")}"))
        addProperty("following", user != null && StubData.followed(user, "blog").contains(b.s("id")))
        addProperty("started_time", c21Time(b.s("started_time")))
    }

    fun news(n: JsonObject, user: String?) = n.copy().apply {
        add("brand", toJson(brand(StubData.brand(n.s("brand_id")), user)))
        add("shop", toJson(shop(StubData.shop(n.s("shop_id")), user)))
    }

    fun stock(p: JsonObject, color: String, size: String): Int = p.getAsJsonObject("stock").get("$color:$size")?.asInt ?: 0
    fun inStock(p: JsonObject) = p.getAsJsonObject("stock").entrySet().any { it.value.asInt > 0 }
    fun offRate(p: JsonObject) = if (p.i("price") == 0) 0 else (p.i("price") - p.i("sale_price")) * 100 / p.i("price")

    /** A search hit (c21 search Item): one per product, in its first colour. */
    fun searchItem(p: JsonObject): JsonObject {
        val color = p.getAsJsonArray("colors")[0].asJsonObject
        val sale = p.i("sale_price") < p.i("price")
        val item = obj(
            "id" to p.s("goods_no"), "att1_cd" to color.s("color_cd"), "att_grp_id" to p.s("att_grp_id"), "bas_exp" to p.s("title"),
            "date" to p.s("date"), "delegate_color_flg" to "1", "disp_no_list" to "${p.s("category")},${p.s("subcategory")}",
            "entr_nm" to StubData.brand(p.s("brand_id"))?.s("name"), "entr_nm_kana" to StubData.brand(p.s("brand_id"))?.s("name_kana"),
            "goods_icn_img" to "goods/${p.s("goods_no")}.jpg", "front_color_nm" to color.s("name"), "goods_stk_no" to "${p.s("goods_no")}${color.s("color_cd")}",
            "man_entr_cd" to StubData.brand(p.s("brand_id"))?.s("brand_no"), "new_icn" to if (p.get("new").asBoolean) "1" else "0",
            "normal_pr" to p.s("price"), "normal_pr_tax" to p.s("price"), "off_rate" to offRate(p).toString(), "ord_tp" to p.s("ord_tp"),
            "reserve_icn" to "0", "restock_dt" to "", "restock_icn" to "0", "sale_end_dm" to "", "sale_icn" to if (sale) "1" else "0",
            "sale_pr" to p.s("sale_price"), "sale_pr_tax" to p.s("sale_price"), "sale_str_dm" to "", "score" to "1",
            "shop_item_cd" to p.s("shop_item_cd"), "shop_sku_cd" to "${p.s("shop_item_cd")}-${color.s("color_cd")}",
            "stock" to if (inStock(p)) "1" else "0", "stock_out_icn" to if (inStock(p)) "0" else "1", "target_type_tp" to p.s("gender"),
            "time_sale_icn" to "0", "title" to p.s("title"), "type" to "goods", "url" to "http://127.0.0.1:18089/pal/detail/web/item/${p.s("shop_item_cd")}/",
            "before_icn" to "0"
        )
        (1..20).forEach { item.addProperty("icon$it", "0") }
        return item
    }

    /** A size in a colour (SKU) of a product: its own number (goodsNo), the product's number then the colour's and size's places. */
    fun skuNo(p: JsonObject, c: JsonObject, z: JsonObject) = p.i("goods_no") * 100 + (p.getAsJsonArray("colors").indexOf(c) + 1) * 10 + p.getAsJsonArray("sizes").indexOf(z) + 1

    /** The SKUs of a product, each stock number (goodsStkNo) to its own number. */
    fun skuNos(p: JsonObject): Map<String, Int> = p.getAsJsonArray("colors").map { it.asJsonObject }.flatMap { c -> p.getAsJsonArray("sizes").map { it.asJsonObject }
        .map { z -> "${p.s("goods_no")}${c.s("color_cd")}${z.s("size_cd")}" to skuNo(p, c, z) } }.toMap()

    /** The product one of whose SKUs has this own number. */
    fun productOfSku(no: String) = StubData.products.firstOrNull { p -> skuNos(p).values.any { it.toString() == no } }

    /** page/goods: the product detail with its colours, sizes (SKUs), stock, coupons and favourite sizes. */
    fun productDetail(p: JsonObject, guid: String): JsonObject {
        val colors = p.getAsJsonArray("colors").map { it.asJsonObject }
        val sizes = p.getAsJsonArray("sizes").map { it.asJsonObject }
        val brand = StubData.brand(p.s("brand_id"))!!
        val icons = obj(*(1..20).map { "icon$it" to false }.toTypedArray(), "newIcon" to p.get("new").asBoolean, "reserveIcon" to false,
            "restockIcon" to false, "saleIcon" to (p.i("sale_price") < p.i("price")), "soldOutIcon" to !inStock(p), "timeSaleIcon" to false,
            "beforeSaleIcon" to false, "membersOnlySaleIcon" to false)
        val iconNames = obj(*(1..20).map { "icon$it" to "" }.toTypedArray(), "newIcon" to "NEW", "reserveIcon" to "", "restockIcon" to "",
            "saleIcon" to "SALE", "soldOutIcon" to "SOLD OUT", "timeSaleIcon" to "", "beforeSaleIcon" to "", "membersOnlySaleIcon" to "")
        val coupons = StubData.coupons.filter { c -> c.getAsJsonArray("goods_nos").any { it.asString == p.s("goods_no") } }
            .map { it.copy().apply { remove("goods_nos") } }
        val img = { c: JsonObject -> "${IMG}goods/${p.s("goods_no")}_${c.s("color_cd")}.jpg".let { u -> obj("000" to u, "60" to u, "120" to u, "180" to u, "360" to u, "COLOR_CD" to c.s("color_cd"), "info" to c.s("name")) } }
        val goods = obj(
            "attGrpId" to p.s("att_grp_id"), "basExp" to p.s("title"), "couponInfo" to coupons, "dtlExp" to p.s("title"),
            "countryOfOrigin" to "Japan", "catExp" to StubData.categories.firstOrNull { it.s("code") == p.s("category") }?.s("name"),
            "updDm" to p.s("date"), "dispPriceString" to "¥${p.s("sale_price")}", "dispPriceStringSp" to "¥${p.s("sale_price")}",
            "dtlImg" to colors.associate { it.s("color_cd") to img(it) }, "giftWrapYn" to "Y", "goodsNm" to p.s("title"),
            "icon" to icons, "iconDispNm" to iconNames, "laundrySymbol" to "", "linkAttGrpIds" to StubData.products.filter { it.s("brand_id") == p.s("brand_id") && it.s("goods_no") != p.s("goods_no") }.map { it.s("att_grp_id") }, "material" to "Cotton 100%",
            "measureInfo" to obj("header" to "Size", "value" to sizes.associate { it.s("name") to it.s("name") }), "mkEntrNm" to brand.s("name"),
            "mkEntrNmKana" to brand.s("name_kana"), "mkEntrCd" to brand.s("brand_no"), "realPriceTaxMax" to p.i("price"), "realPriceTaxMin" to p.i("price"),
            "minDiscountRate" to offRate(p), "maxDiscountRate" to offRate(p), "pointMin" to p.i("sale_price") / 100, "pointMax" to p.i("sale_price") / 100,
            "salePriceTaxMax" to p.i("sale_price"), "salePriceTaxMin" to p.i("sale_price"), "skuTimeSaleDiff" to false, "skuOrderTpDiff" to false,
            "shopItemCd" to p.s("shop_item_cd"), "sizeInfo" to sizes.joinToString("/") { it.s("name") }, "sizeSupplementInfo" to "",
            "timeSaleEndDm" to null, "membersOnlySaleEndDm" to null, "skuMembersOnlySaleDiff" to false, "url" to "http://127.0.0.1:18089/pal/detail/web/item/${p.s("shop_item_cd")}/"
        )
        val colorInfo = { c: JsonObject -> obj("promPriceTaxMax" to p.i("sale_price"), "promPriceTaxMin" to p.i("sale_price"), "salePriceTaxMax" to p.i("sale_price"),
            "salePriceTaxMin" to p.i("sale_price"), "minDiscountRate" to offRate(p), "maxDiscountRate" to offRate(p),
            "mainImageUri" to mapOf(c.s("color_cd") to img(c).apply { remove("COLOR_CD") })) }
        val sku = colors.associate { c ->
            c.s("color_cd") to sizes.map { z ->
                val n = stock(p, c.s("color_cd"), z.s("size_cd"))
                obj("colorInfo" to colorInfo(c), "colorNm" to c.s("name"), "couponYn" to coupons.isNotEmpty(), "ordTp" to p.s("ord_tp"), "shipStrSeason" to "",
                    "shopSkuCd" to "${p.s("shop_item_cd")}-${c.s("color_cd")}-${z.s("size_cd")}", "sizeName" to z.s("name"),
                    "stockMsg" to obj("msgCode" to if (n > 0) "在庫あり" else "在庫なし", "validStoreStockButton" to (n == 0)), "stockTp" to p.s("stock_tp"),
                    "stockListUrl" to "http://127.0.0.1:18089/pal/stocklist/${p.s("shop_item_cd")}-${c.s("color_cd")}-${z.s("size_cd")}/", "visible" to true, "validGoods" to true, "validStock" to (n > 0), "beforeSaleFlg" to false,
                    "restockReqAcceptYn" to (n == 0), "goodsNo" to skuNo(p, c, z), "goodsStkNo" to "${p.s("goods_no")}${c.s("color_cd")}${z.s("size_cd")}",
                    "updDm" to p.s("date"), "att2Cd" to z.s("size_cd"))
            }
        }
        val colorStock = colors.associate { c -> c.s("name") to sizes.map { z ->
            val n = stock(p, c.s("color_cd"), z.s("size_cd"))
            obj("msgCode" to if (n > 0) "在庫あり" else "在庫なし", "sizeName" to z.s("name"), "validStock" to (n > 0))
        } }
        val fav = skuNos(p).values.filter { StubData.favorites[guid]?.contains(it.toString()) == true }
        return success(
            "cautionInfo" to mapOf("1" to "Colours may differ from the photos."),
            "dispList" to listOf(obj("dispNo" to p.s("category"), "link" to "", "name" to goods.s("catExp")), obj("dispNo" to p.s("subcategory"), "link" to "", "name" to (StubData.categories.flatMap { it.getAsJsonArray("subs").map { s -> s.asJsonObject } }.firstOrNull { it.s("code") == p.s("subcategory") }?.s("name") ?: ""))),
            "goodsInfo" to goods, "skuGoodsInfo" to listOf(sku), "colorStockList" to colorStock.map { (name, stock) -> mapOf(name to stock) },
            "typeList" to listOf(colors.associate { it.s("color_cd") to it.s("name") }), "includeHtml" to null, "sizeGuideId" to null,
            "pin" to obj("favoriteGoodsNo" to fav, "message" to "", "responseCode" to "S001", "totalCount" to fav.size)
        )
    }
}
