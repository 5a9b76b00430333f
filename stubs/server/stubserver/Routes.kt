// Stand-in server (see StubServer.kt): the endpoints of the app's Retrofit interfaces (app/api/*,
// jp/draneno/app/data/retrofit/*) and of the Rising SDK stand-in, each working from its request.
package stubserver

import com.google.gson.JsonObject
import java.util.Base64

internal object Routes {
    private const val NOT_FOUND = "E404"
    /** Guest cards given out so far (each new install gets the next). */
    private var guestBarcodes = 0

    fun route(r: Request): Response {
        val p = r.path
        return when {
            p.startsWith("/c21search/") -> c21search(p.removePrefix("/c21search/"), r)
            p.startsWith("/c21/") -> c21(p.removePrefix("/c21/"), r)
            p.startsWith("/staffstart/") -> staffStart(p.removePrefix("/staffstart/"), r)
            p.startsWith("/leeep/contents") -> leeep(r)
            p.startsWith("/rising/") -> Rising.handle(p.removePrefix("/rising/"), r)
            p.startsWith("/unisize/") -> Unisize.handle(p.removePrefix("/unisize/"), r)
            p == "/postcode" || p == "/mill/postcode" -> postcode(r)
            p == "/pycre5/json/recommend" -> recommend(r)
            p == "/pycre5/jsonp/click" -> Response(200, "")
            p.startsWith("/messages/") -> messages(p.removePrefix("/messages/"), r)
            p == "/karte/variables" -> ok(StubData.karteVariables())
            p == "/shared/mobile_app/setting/banner_include_setting.json" -> ok(
                obj("personal_navi" to obj("visible" to true, "html_url" to "personal_navi/"),
                    "headline_banner" to obj("visible" to false, "html_url" to ""))
            )
            p.startsWith("/shared/mobile_app/setting/banner_include_setting_") -> {
                val brand = StubData.brand(p.substringAfterLast("setting_").removeSuffix(".json"))
                    ?: return Response(404, error(NOT_FOUND, "no such brand").toString())
                ok(obj("headline_banner" to obj("visible" to true, "html_url" to "${brand.s("id")}/"),
                    "common_headline_banner_visible" to true))
            }
            p.startsWith("/pal/addons/") && p.endsWith("/blog/detail/") -> page(StubData.blogs.firstOrNull { it.s("id") == r.q("article_id") })
            p == "/pal/display/article/detail/" -> page(StubData.news.firstOrNull { it.s("id") == r.q("acd") })
            p.startsWith("/pal/") || p.startsWith("/silveregg/") -> Response(200, "<html><body><h1>${p}</h1></body></html>", "text/html; charset=utf-8")
            else -> Response(404, error(NOT_FOUND, "no such path: $p").toString())
        }
    }

    /** The web page of a blog or news record (the body the app's detail screens load), 404 for none. */
    private fun page(o: JsonObject?) = if (o == null) Response(404, "<html><body><h1>Not found</h1></body></html>", "text/html; charset=utf-8")
        else Response(200, "<html><body><h1>${o.s("title")}</h1><p>${o.s("body")}</p></body></html>", "text/html; charset=utf-8")

    /** The member a header or field names: a plain barcode number, or its Base64 form. */
    fun user(v: String): String? {
        if (v.isEmpty()) return null
        val decoded = runCatching { String(Base64.getMimeDecoder().decode(v.replace('-', '+').replace('_', '/'))).trim() }.getOrNull()
        return if (decoded != null && decoded.isNotEmpty() && decoded.all { it.isDigit() }) decoded else v
    }

    private fun memberHeader(r: Request) = user(r.header("X-App-Store-Member-Id"))
    private fun signedIn(token: String) = token.removePrefix("Bearer ").let { it.isNotEmpty() && it in StubData.tokens }
    private fun idsOf(r: Request, name: String) = r.list(name).toSet()
    private fun <T> filterIds(items: List<T>, ids: Set<String>, id: (T) -> String) = if (ids.isEmpty()) items else items.filter { id(it) in ids }
    private fun meta(total: Int) = obj("total_items" to total)
    private fun fail(code: String, msg: String, status: Int = 200) = Response(status, error(code, msg).toString())

    // ---- C21 EC (c21_base_url): AppApi, DmApi, C21Client ----
    private fun c21(path: String, r: Request): Response {
        val m = StubData.member
        return when (path) {
            "member/signin" ->
                if (r.q("login_id") == m.s("login_id") && r.q("password") == m.s("password")) {
                    val guid = r.q("guid").ifEmpty { m.s("guid") }
                    StubData.carts[r.q("guid")]?.let { StubData.carts.getOrPut(guid) { LinkedHashMap() }.putAll(it) }
                    ok(obj("response_code" to "S001", "message" to "", "access_token" to StubData.newToken(), "user_id_for_karte" to m.s("user_id_for_karte"),
                        "guid" to guid, "cart_message" to "", "rank_cd" to m.s("rank_cd")))
                } else fail("E101", "The e-mail address or password is not correct.", 401)
            "member/signout" -> if (StubData.tokens.remove(r.header("access_token"))) ok(success()) else ok(error("E102", "Not signed in."))
            // a signed-in member's card, else a new guest card for a new install
            "member/barcode" -> (if (signedIn(r.header("access_token"))) m.s("store_member_id") else "29%011d".format(++guestBarcodes))
                .let { ok(success("barcode_id" to it, "code" to it)) }
            "member/info" -> {
                val token = r.header("access_token")
                if (token.isNotEmpty() && !signedIn(token)) return fail("E102", "Session expired.", 401)
                val full = signedIn(token) || r.q("store_member_id") == m.s("store_member_id")
                ok(m.copy().apply {
                    remove("password"); remove("login_id")
                    addProperty("response_code", "S001"); addProperty("message", ""); addProperty("status", if (full) "1" else "0")
                    addProperty("mem_eml", if (signedIn(token)) m.s("login_id") else "")
                    if (!full) { addProperty("guid", r.q("store_member_id").ifEmpty { "guid-guest" }); addProperty("point", 0) }
                })
            }
            "member/stateless/auth" -> if (signedIn(r.header("access_token")))
                ok(success("access_url" to r.q("access_url"), "url" to r.q("access_url"))) else ok(error("E102", "Session expired."))
            "member/sendMailAuth" -> if (r.q("pc_eml").contains('@')) {
                StubData.mailCodes[r.q("pc_eml")] = (100000 + r.q("pc_eml").hashCode().mod(900000)).toString(); ok(success())
            } else ok(error("E201", "The e-mail address is not valid."))
            "member/matchVerificationCode" -> if (StubData.mailCodes[r.q("verif_pc_eml")] == r.q("auth_code")) ok(success())
                else ok(error("E202", "The code does not match."))
            "member/signup" -> when {
                r.q("email") == m.s("login_id") -> ok(error("E203", "This e-mail address is already registered."))
                r.q("password").length < 8 -> ok(error("E204", "The password must be at least 8 characters."))
                else -> {
                    // the new member is kept (on the guest card it signed up from) and signs in from now on
                    StubData.member = m.deepCopy().apply {
                        mapOf("login_id" to "email", "password" to "password", "name_sei" to "last_name", "name_mei" to "first_name", "kana_sei" to "last_kana",
                            "kana_mei" to "first_kana", "sex" to "sex", "birthday" to "birthday").forEach { (k, f) -> addProperty(k, r.q(f)) }
                        addProperty("store_member_id", r.q("store_mem_id").ifEmpty { "29%011d".format(++guestBarcodes) })
                        addProperty("point", 0); addProperty("expire_point", 0); addProperty("rank_cd", "01")
                        addProperty("user_id_for_karte", "karte-" + r.q("email").hashCode().mod(10000))
                        addProperty("guid", r.q("guid").ifEmpty { "guid-" + r.q("email").hashCode().mod(10000) })
                    }
                    ok(success("access_token" to StubData.newToken(), "user_id_for_karte" to StubData.member.s("user_id_for_karte"),
                        "guid" to StubData.member.s("guid"), "rank_cd" to "01"))
                }
            }
            "page/cart_summary" -> ok(success("totalCount" to (StubData.carts[r.q("guid")]?.values?.sum() ?: 0)))
            "page/cart_add" -> cartAdd(r)
            "page/goods" -> StubData.product(r.q("shop_item_code"))?.let { ok(Views.productDetail(it, r.q("guid"))) }
                ?: ok(error("E301", "The item was not found."))
            "page/fav_edit" -> favEdit(r)
            "page/fav_get" -> {
                val favs = StubData.favorites[r.q("guid")] ?: emptySet<String>()
                val asked = r.list("goods_no").toSet() + r.list("att_grp_id").flatMap { StubData.product(it)?.let { p -> Views.skuNos(p).values.map { n -> n.toString() } } ?: emptyList() }
                val hits = favs.filter { asked.isEmpty() || it in asked }.map { it.toInt() }
                ok(obj("favoriteGoodsNo" to hits, "message" to "", "responseCode" to "S001", "totalCount" to hits.size))
            }
            // the size (SKU) is named by its own number
            "page/restock_mail" -> if (Views.productOfSku(r.q("goods_no")) != null && r.q("e-mail").contains('@')) {
                StubData.restockRequests.add(r.q("goods_no") to r.q("e-mail")); ok(success())
            } else ok(error("E302", "The request could not be accepted."))
            "page/pickupArea" -> pickup(r)
            "page/user_review" -> userReview(r)
            "page/bannerImage" -> bannerImage(r)
            // the running app's minimum version and status; system properties (shared by every test sandbox) set an update or maintenance
            "common_master" -> ok(success("minimum_version" to System.getProperty("stub.minimum_version", "1.0.0"), "minimum_version_message" to "Please update the app.",
                "status" to System.getProperty("stub.status", "0"), "maintenance_message" to "Down for maintenance.", "maintenance_maximum_version" to "99.0.0", "maintenance_update_button_visible" to false, "maintenance_update_button_message" to ""))
            "device_update" -> if (r.q("fcm_device_token").isEmpty()) ok(error("E401", "No device token.")) else ok(success())
            "apps_codeinfolist" -> ok(success("code_infos" to r.list("code_numbers").map { n ->
                obj("code_number" to n.toInt(), "code_details" to StubData.categories.mapIndexed { i, c -> obj("num" to c.s("code"), "name" to c.s("name"), "info" to "", "order" to i + 1) })
            }))
            "apps_brandlist" -> {
                val u = memberHeader(r)
                var list = filterIds(StubData.brands, idsOf(r, "brand_ids")) { it.s("id") }
                if (r.bool("following")) list = list.filter { u != null && it.s("id") in StubData.followed(u, "brand") }
                ok(success("brands" to list.sortedBy { it.s("order").toIntOrNull() }.map { Views.brand(it, u) }, "meta" to meta(list.size)))
            }
            "apps_shoplist" -> {
                val u = memberHeader(r)
                var list = filterIds(StubData.shops, idsOf(r, "shop_ids")) { it.s("id") }
                if (r.bool("following")) list = list.filter { u != null && it.s("id") in StubData.followed(u, "shop") }
                r.list("pref_codes").takeIf { it.isNotEmpty() }?.let { pc -> list = list.filter { it.s("pref_code") in pc } }
                r.list("brand_ids").takeIf { it.isNotEmpty() }?.let { b -> list = list.filter { it.s("brand_id") in b } }
                if (r.has("shop_code")) list = list.filter { it.s("shop_code") == r.q("shop_code") }
                if (r.has("point_available")) list = list.filter { it.get("point_available").asBoolean == r.bool("point_available") }
                list = list.sortedBy { it.i("customized_order") }
                ok(success("shops" to list.page(r.int("offset"), r.int("count")).map { Views.shop(it, u) }, "meta" to meta(list.size)))
            }
            "apps_stafflist" -> {
                val u = memberHeader(r)
                var list = filterIds(StubData.staff, idsOf(r, "staff_ids")) { it.s("staff_id") }
                if (r.bool("following")) list = list.filter { u != null && it.s("staff_id") in StubData.followed(u, "staff") }
                if (r.has("brand_id")) list = list.filter { it.s("brand_id") in r.list("brand_id") }
                if (r.has("shop_id")) list = list.filter { it.s("shop_id") == r.q("shop_id") }
                r.int("from_height")?.let { h -> list = list.filter { it.i("height") >= h } }
                r.int("to_height")?.let { h -> list = list.filter { it.i("height") <= h } }
                ok(success("staffs" to list.page(r.int("offset"), r.int("count")).map { Views.staff(it, u) }, "meta" to meta(list.size)))
            }
            "apps_coordinatelist" -> {
                val u = memberHeader(r)
                val list = coordinates(r, u)
                ok(success("coordinates" to list.page(r.int("offset"), r.int("count")).map { Views.coordinate(it, u) }, "meta" to meta(list.size)))
            }
            "apps_bloglist" -> {
                val u = memberHeader(r)
                val list = blogs(r, u)
                ok(success("blogs" to list.page(r.int("offset"), r.int("count")).map { Views.blog(it, u) }, "meta" to meta(list.size)))
            }
            "apps_newslist" -> {
                val u = memberHeader(r)
                var list = filterIds(StubData.news, idsOf(r, "news_ids")) { it.s("id") }
                if (r.has("news_kind")) list = list.filter { it.s("news_kind") == r.q("news_kind") }
                if (r.has("brand_id")) list = list.filter { it.s("brand_id") in r.list("brand_id") }
                list = list.sortedByDescending { it.s("published_at") }
                if (r.bool("latest")) list = list.take(1)
                ok(success("news" to list.page(r.int("offset"), r.int("count")).map { Views.news(it, u) }, "meta" to meta(list.size)))
            }
            "apps_follow_add", "apps_follow_delete" -> {
                val u = memberHeader(r) ?: return ok(error("E501", "No member id."))
                val body = r.json()
                var changed = 0
                for (kind in listOf("brand", "shop", "staff", "coordinate", "blog")) {
                    val ids = idList(body, "${kind}_ids") + if (body.s("kind") == kind || body.s("type") == kind) idList(body, "ids") + idList(body, "id") else emptyList()
                    ids.forEach { if (if (path == "apps_follow_add") StubData.followed(u, kind).add(it) else StubData.followed(u, kind).remove(it)) changed++ }
                    // following a staff also follows the brand and shop it belongs to (an unfollow leaves them)
                    if (kind == "staff" && path == "apps_follow_add") ids.mapNotNull { StubData.staffOf(it) }.forEach { st ->
                        StubData.followed(u, "brand").add(st.s("brand_id")); StubData.followed(u, "shop").add(st.s("shop_id")) }
                }
                ok(if (changed > 0 || path == "apps_follow_delete") success() else error("E502", "Nothing to follow."))
            }
            "member/follow_get" -> {
                val u = user(r.q("store_member_id")) ?: return ok(error("E501", "No member id."))
                ok(success("resource_id" to StubData.follows[u].orEmpty().values.flatten()))
            }
            "member/follow_comp" -> {
                val u = user(r.q("store_member_id")) ?: return ok(error("E501", "No member id."))
                r.list("resource_id").forEach { id -> kindOf(id)?.let { StubData.followed(u, it).add(id) } }
                ok(success())
            }
            "member/follow_contents" -> followContents(r)
            "goods/categoryIcon_get" -> {
                val parent = StubData.categories.firstOrNull { it.s("code") == r.q("disp_cd") }
                val shown = parent?.getAsJsonArray("subs")?.map { it.asJsonObject } ?: StubData.categories
                ok(success("sp_icon_display_type" to 1, "category_info" to shown.mapIndexed { i, c ->
                    obj("type" to r.q("category_type").toIntOrNull(), "name" to c.s("name"), "images" to "http://127.0.0.1:18089/img/category/${c.s("code")}.png",
                        "url" to "http://127.0.0.1:18089/pal/category/${c.s("code")}/${r.q("dtl_id").let { if (it.isEmpty()) "" else "?brand=$it" }}", "desp_sort_seq" to i + 1)
                }))
            }
            "goods/itemCategory_get" -> ok(success("item_category" to StubData.categories.map { c ->
                obj("item_category_code" to c.s("code"), "item_category_div" to c.s("div"), "item_category_name" to c.s("name"),
                    "item_subcategories" to c.getAsJsonArray("subs").map { it.asJsonObject }.map { s ->
                        obj("item_subcategory_code" to s.s("code"), "item_subcategory_div" to s.s("div"), "item_subcategory_name" to s.s("name")) })
            }))
            "apps_dmListPublic" -> ok(success("dm_messages" to dm(false)))
            "apps_dmListPrivate" -> if (signedIn(r.header("access_token"))) ok(success("dm_messages" to dm(true)))
                else ok(error("E102", "Session expired."))
            "apps_dmLatestCheck" -> ok(success("latest_public_message_publish_at" to StubData.messages.filter { !it.get("private").asBoolean }.maxOfOrNull { it.get("published_at").asLong },
                "latest_private_message_publish_at" to StubData.messages.filter { it.get("private").asBoolean }.maxOfOrNull { it.get("published_at").asLong }))
            else -> fail(NOT_FOUND, "no such endpoint: $path", 404)
        }
    }

    private fun idList(body: JsonObject, key: String): List<String> {
        val e = body.get(key) ?: return emptyList()
        return if (e.isJsonArray) e.asJsonArray.map { it.asString } else e.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    private fun kindOf(id: String) = when {
        StubData.brand(id) != null -> "brand"
        StubData.shops.any { it.s("id") == id } -> "shop"
        StubData.staff.any { it.s("staff_id") == id } -> "staff"
        StubData.coordinates.any { it.s("id") == id } -> "coordinate"
        StubData.blogs.any { it.s("id") == id } -> "blog"
        else -> null
    }

    private fun dm(private: Boolean) = StubData.messages.filter { it.get("private").asBoolean == private }
        .sortedByDescending { it.get("published_at").asLong }
        .map { it.copy().apply { remove("private"); add("params", obj()) } }

    fun coordinates(r: Request, u: String?): List<JsonObject> {
        var list = filterIds(StubData.coordinates, idsOf(r, "coordinate_ids")) { it.s("id") }
        val fol = { kind: String, id: String -> u != null && id in StubData.followed(u, kind) }
        if (r.bool("following")) list = list.filter { fol("coordinate", it.s("id")) }
        if (r.has("brand_id")) list = list.filter { it.s("brand_id") in r.list("brand_id") }
        if (r.has("shop_id")) list = list.filter { it.s("shop_id") == r.q("shop_id") }
        if (r.has("staff_id")) list = list.filter { it.s("staff_id") == r.q("staff_id") }
        if (r.bool("only_following_brand")) list = list.filter { fol("brand", it.s("brand_id")) }
        if (r.bool("only_following_shop")) list = list.filter { fol("shop", it.s("shop_id")) }
        if (r.bool("only_following_staff")) list = list.filter { fol("staff", it.s("staff_id")) }
        if (r.has("base_product_code")) list = list.filter { c -> c.getAsJsonArray("product_ids").any { StubData.product(it.asString)?.let { p -> r.q("base_product_code") in listOf(p.s("goods_no"), p.s("shop_item_cd"), p.s("att_grp_id")) } == true } }
        if (r.has("keyword")) list = list.filter { it.s("title").contains(r.q("keyword"), true) || it.s("body").contains(r.q("keyword"), true) || it.getAsJsonArray("tags").any { t -> t.asString.equals(r.q("keyword"), true) } }
        if (r.has("coordinate_genre")) list = list.filter { it.s("genre") == r.q("coordinate_genre") }
        if (r.has("gender")) list = list.filter { it.s("gender") == r.q("gender") }
        // a category comes whole or cut short as the app's STAFF START search cuts it ("002020" as "20", "002020003" as "2003")
        val cat = { code: String, q: String -> q == code || q == if (code.length == 6) code[2] + code.substring(5) else code.substring(4, 6) + code.substring(7) }
        if (r.has("parent_category")) list = list.filter { cat(it.s("parent_category"), r.q("parent_category")) }
        if (r.has("category")) list = list.filter { cat(it.s("category"), r.q("category")) }
        r.int("from_height")?.let { h -> list = list.filter { it.i("height") >= h } }
        r.int("to_height")?.let { h -> list = list.filter { it.i("height") <= h } }
        r.list("tag_ids").takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { c -> c.getAsJsonArray("tag_ids").any { it.asString in t } } }
        if (r.has("tag")) list = list.filter { c -> c.getAsJsonArray("tags").any { it.asString == r.q("tag") } }
        return sortContents(list, r.q("sort"))
    }

    fun blogs(r: Request, u: String?): List<JsonObject> {
        var list = filterIds(StubData.blogs, idsOf(r, "blog_ids")) { it.s("id") }
        val fol = { kind: String, id: String -> u != null && id in StubData.followed(u, kind) }
        if (r.bool("following")) list = list.filter { fol("blog", it.s("id")) }
        if (r.has("brand_id")) list = list.filter { it.s("brand_id") in r.list("brand_id") }
        if (r.has("shop_id")) list = list.filter { it.s("shop_id") == r.q("shop_id") }
        if (r.has("staff_id")) list = list.filter { it.s("staff_id") == r.q("staff_id") }
        if (r.bool("only_following_brand")) list = list.filter { fol("brand", it.s("brand_id")) }
        if (r.bool("only_following_shop")) list = list.filter { fol("shop", it.s("shop_id")) }
        r.int("user_gender")?.let { g -> list = list.filter { it.i("user_gender") == g } }
        r.list("tag_ids").takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { b -> b.getAsJsonArray("tags").any { it.asJsonObject.s("id") in t } } }
        return sortContents(list, r.q("sort"))
    }

    /** "pv"/"popular" sorts by views, anything else newest first. */
    private fun sortContents(list: List<JsonObject>, sort: String) =
        if (sort.contains("pv") || sort.contains("popular")) list.sortedByDescending { it.i("pv") } else list.sortedByDescending { it.s("started_time") }

    private fun followContents(r: Request): Response {
        val u = memberHeader(r) ?: return ok(error("E501", "No member id."))
        fun <T> part(all: List<T>, kind: String, id: (T) -> String) = all.filter { id(it) in StubData.followed(u, kind) }
        val brands = part(StubData.brands, "brand") { it.s("id") }
        val shops = part(StubData.shops, "shop") { it.s("id") }
        val staffs = part(StubData.staff, "staff") { it.s("staff_id") }
        val coords = part(StubData.coordinates, "coordinate") { it.s("id") }
        val blogs = part(StubData.blogs, "blog") { it.s("id") }
        return ok(success(
            "brands" to brands.page(r.int("brand_offset"), r.int("brand_count")).map { Views.brand(it, u) },
            "shops" to shops.page(r.int("shop_offset"), r.int("shop_count")).map { Views.shop(it, u) },
            "staffs" to staffs.page(r.int("staff_offset"), r.int("staff_count")).map { Views.staff(it, u) },
            "coordinates" to coords.page(r.int("coordinate_offset"), r.int("coordinate_count")).map { Views.coordinate(it, u) },
            "blogs" to blogs.page(r.int("blog_offset"), r.int("blog_count")).map { Views.blog(it, u) },
            "meta" to obj("total_items" to obj("brand_total" to brands.size, "shop_total" to shops.size, "staff_total" to staffs.size,
                "coordinate_total" to coords.size, "blog_total" to blogs.size))
        ))
    }

    private fun cartAdd(r: Request): Response {
        val code = r.q("shop_sku_cd")
        val parts = code.split('-')
        val p = StubData.product(parts[0]) ?: return ok(error("E311", "The item was not found."))
        if (parts.size < 3) return ok(error("E312", "Choose a colour and a size."))
        val count = r.int("goods_cnt") ?: 1
        val cart = StubData.carts.getOrPut(r.q("guid")) { LinkedHashMap() }
        if (Views.stock(p, parts[1], parts[2]) < (cart[code] ?: 0) + count) return ok(error("E313", "Not enough stock."))
        cart[code] = (cart[code] ?: 0) + count
        return ok(success("added_item_id" to p.s("goods_no"), "added_item_sku_id" to code, "karte_cart_items" to karteItems(cart.map { (k, n) -> k to n })))
    }

    private fun karteItems(lines: List<Pair<String, Int>>): JsonObject {
        val models = lines.mapNotNull { (code, n) ->
            StubData.product(code.substringBefore('-'))?.let { p ->
                obj("brandid" to p.s("brand_id"), "category1" to p.s("category"), "category2" to p.s("subcategory"), "id" to p.s("goods_no"),
                    "item_image_url" to "http://127.0.0.1:18089/img/goods/${p.s("goods_no")}.jpg", "item_sku_image_url" to "", "item_url" to "",
                    "name" to p.s("title"), "price_tax" to p.i("sale_price"), "sku" to code, "quantity" to n)
            }
        }
        return obj("item_model" to models, "price" to models.sumOf { it.i("price_tax") * it.i("quantity") }, "quantity" to models.sumOf { it.i("quantity") }, "status" to true)
    }

    private fun favEdit(r: Request): Response {
        val p = StubData.product(r.q("goods_no")) ?: return ok(error("E321", "The item was not found."))
        val favs = StubData.favorites.getOrPut(r.q("guid")) { LinkedHashSet() }
        // the size the request names by its stock number, kept by its own number (goodsNo)
        val no = Views.skuNos(p)[r.q("goods_stk_no")]?.toString() ?: return ok(error("E321", "The item was not found."))
        return when (r.q("action_type")) {
            "register", "add", "1" -> { favs.add(no); ok(success("added_item_id" to p.s("goods_no"), "added_item_sku_id" to r.q("goods_stk_no"),
                "karte_favorite_items" to karteItems(favs.mapNotNull { Views.productOfSku(it)?.s("shop_item_cd")?.to(1) }))) }
            "delete", "del", "2", "0" -> { favs.remove(no); ok(success("deleted_item_id" to p.s("goods_no"), "deleted_item_sku_id" to r.q("goods_stk_no"))) }
            else -> ok(error("E322", "Unknown action."))
        }
    }

    /** Brand a request names by id, number or name (dtl_id / dtl_code); null when it names none. */
    private fun brandOf(v: String) = if (v.isEmpty()) null else StubData.brands.firstOrNull { b -> listOf("id", "brand_no", "name", "wrapped_name").any { b.s(it).equals(v, true) } }

    /** page/pickupArea: one area per content type (ContentsType 1 product, 2 coordinate, 3 blog), of the brand dtl_id names, or of all. */
    private fun pickup(r: Request): Response {
        val brand = brandOf(r.q("dtl_id"))
        val mine = { o: JsonObject -> brand == null || o.s("brand_id") == brand.s("id") }
        val area = { no: Int, cd: String, title: String, details: List<JsonObject> -> obj("contents_cd" to cd, "disp_sort_seq" to no, "str_dm" to "2026/12/01",
            "end_dm" to "2027/12/31", "link_keyword" to "", "link_url" to "", "pickup_area_info_dtl" to details, "pickup_area_no" to no, "sub_title" to "Picked for you", "title" to title) }
        val areas = listOf(
            area(1, "1", "Items", StubData.products.filter(mine).mapIndexed { i, p -> obj("pickup_id" to p.s("att_grp_id"), "pickup_no" to i + 1, "item" to Views.searchItem(p)) }),
            area(2, "2", "Coordinates", StubData.coordinates.filter(mine).mapIndexed { i, c -> obj("pickup_id" to c.s("id"), "pickup_no" to i + 1, "coordinate" to Views.coordinate(c, null)) }),
            area(3, "3", "Blogs", StubData.blogs.filter(mine).mapIndexed { i, b -> obj("pickup_id" to b.s("id"), "pickup_no" to i + 1, "blog" to Views.blog(b, null)) })
        ).filter { it.getAsJsonArray("pickup_area_info_dtl").size() > 0 }
        return ok(success("pickup_area_infos" to areas))
    }

    /** page/bannerImage: the news with an image as banners, of the brand dtl_code names (all brands without one). */
    private fun bannerImage(r: Request): Response {
        val brand = brandOf(r.q("dtl_code"))
        val news = StubData.news.filter { brand == null || it.s("brand_id") == brand.s("id") }.sortedByDescending { it.s("published_at") }
        return ok(success(
            "banner_info" to news.filter { it.s("image_url").isNotEmpty() }.mapIndexed { i, n ->
                obj("disp_sort_seq" to i + 1, "str_dm" to "20261201000000", "end_dm" to "20271231235959", "img_name_pc" to n.s("image_url"), "img_name_sp" to n.s("image_url"),
                    "link_url" to "http://127.0.0.1:18089/pal/news/${n.s("id")}/", "title" to n.s("title"), "trac_code" to "bn${i + 1}")
            },
            "medium_banner_info" to emptyList<Any>(),
            "news_info" to news.take(2).map { obj("con_tit" to it.s("title"), "link_url" to "http://127.0.0.1:18089/pal/news/${it.s("id")}/", "ann_str_dm" to "20261201000000", "ann_end_dm" to "20271231235959") }
        ))
    }

    private fun userReview(r: Request): Response {
        val p = StubData.product(r.q("att_grp_id"))
        val sizes = p?.getAsJsonArray("sizes")?.map { it.asJsonObject.s("name") } ?: emptyList()
        var reviews = (p?.let { listOf(it) } ?: emptyList()).flatMap { prod ->
            sizes.mapIndexed { i, s -> obj("id" to prod.i("goods_no") * 10 + i, "title" to "Good fit in $s", "content" to "Comfortable, true to size.",
                "trimedContent" to "Comfortable", "weight" to "50", "age" to "30", "color" to prod.getAsJsonArray("colors").let { it[i % it.size()] }.asJsonObject.s("name"),
                "datetime" to "2026/12/0${i + 1}", "footSize" to "", "height" to (155 + 10 * i).toString(), "rating" to 5 - i, "ratingCd" to 5 - i,
                "reviewer" to "Reviewer ${i + 1}", "size" to s, "stat" to "1", "storeOrdYn" to "N") }
        }
        for ((param, key) in listOf("weight" to "weight", "foot_size" to "footSize"))
            if (r.has(param)) reviews = reviews.filter { it.s(key) == r.q(param) }
        // the colour and the size are asked by the product's codes; each review names its colour and size
        if (r.has("color")) reviews = reviews.filter { rv -> p!!.getAsJsonArray("colors").any { it.asJsonObject.s("color_cd") == r.q("color") && it.asJsonObject.s("name") == rv.s("color") } }
        if (r.has("size")) reviews = reviews.filter { rv -> p!!.getAsJsonArray("sizes").any { it.asJsonObject.s("size_cd") == r.q("size") && it.asJsonObject.s("name") == rv.s("size") } }
        // height and age are asked by the code of their condition list (1, 2...), each a range
        val ranges = mapOf("height" to listOf(150..159, 160..169, 170..179), "age" to listOf(20..29, 30..39, 40..49))
        for ((key, list) in ranges) r.q(key).toIntOrNull()?.let { c -> reviews = reviews.filter { list.getOrNull(c - 1)?.contains(it.i(key)) == true } }
        val codes = { key: String, unit: String -> ranges.getValue(key).mapIndexed { i, g ->
            obj("cdNo" to key, "cdDtlNo" to "${i + 1}", "cdDtlNm" to "${g.first}-${g.last}$unit", "cdDtlExp" to "", "prirSeq" to i + 1) } }
        return ok(success("reviewList" to reviews, "totalCount" to reviews.size, "totalHighRate" to reviews.count { it.i("rating") >= 4 },
            "ageList" to codes("age", ""), "heightList" to codes("height", "cm"), "weightList" to emptyList<Any>(), "footSizeList" to emptyList<Any>(), "reviewCustomDispList" to emptyList<Any>()))
    }

    // ---- C21 search (c21_search) ----
    private fun c21search(path: String, r: Request): Response = when (path) {
        "antares/suggest" -> {
            val q = r.q("q").lowercase()
            val words = (StubData.products.map { it.s("title") } + StubData.brands.map { it.s("name") } + StubData.categories.map { it.s("name") })
                .filter { q.isNotEmpty() && it.lowercase().contains(q) }.distinct()
            ok(obj("suggestions" to words.take(10).map { obj("keyword" to it) }))
        }
        "search" -> search(r)
        else -> fail(NOT_FOUND, "no such endpoint: $path", 404)
    }

    fun search(r: Request): Response {
        var list = StubData.products
        r.q("target_type_tp").takeIf { it.isNotEmpty() && it != "10" }?.let { t -> list = list.filter { it.s("gender") == t } }
        r.list("mk_entr_no").takeIf { it.isNotEmpty() }?.let { nos -> list = list.filter { StubData.brand(it.s("brand_id"))?.s("brand_no") in nos } }
        r.list("dispNo").takeIf { it.isNotEmpty() }?.let { d -> list = list.filter { it.s("category") in d || it.s("subcategory") in d } }
        r.int("pmin")?.let { v -> list = list.filter { it.i("sale_price") >= v } }
        r.int("pmax")?.let { v -> list = list.filter { it.i("sale_price") <= v } }
        r.list("color_category_cd").takeIf { it.isNotEmpty() }?.let { c -> list = list.filter { p -> p.getAsJsonArray("colors").any { it.asJsonObject.s("category_cd") in c } } }
        if (r.q("stock") == "1") list = list.filter { Views.inStock(it) }
        when (r.q("price_status")) {
            "1" -> list = list.filter { it.i("sale_price") == it.i("price") }
            "2" -> list = list.filter { it.i("sale_price") < it.i("price") }
            "3" -> list = emptyList()
        }
        r.list("groupId").takeIf { it.isNotEmpty() }?.let { g -> list = list.filter { it.s("att_grp_id") in g } }
        val words = r.q("q").split(' ', '　').filter { it.isNotEmpty() }
        if (words.isNotEmpty()) {
            val hit = { p: JsonObject, w: String -> p.s("title").contains(w, true) || (StubData.brand(p.s("brand_id"))?.s("name") ?: "").contains(w, true) }
            list = list.filter { p -> if (r.q("o") == "OR") words.any { hit(p, it) } else words.all { hit(p, it) } }
        }
        list = when (r.q("s")) {
            "01" -> list.sortedByDescending { it.s("date") }
            "02" -> list.sortedBy { it.i("sale_price") }
            "03" -> list.sortedByDescending { it.i("sale_price") }
            "04" -> list.sortedByDescending { Views.offRate(it) }
            "07" -> list.sortedByDescending { p -> StubData.favorites.values.count { f -> Views.skuNos(p).values.any { it.toString() in f } } }
            else -> list
        }
        val size = r.int("pl") ?: 100
        val page = (r.int("p") ?: 1).coerceAtLeast(1)
        val shown = list.page((page - 1) * size, size)
        val start = if (shown.isEmpty()) 0 else (page - 1) * size + 1
        return ok(obj(
            "returnVal" to if (list.isEmpty()) "1" else "2", "currentVersion" to "1",
            "itemList" to shown.map { Views.searchItem(it) }, "facetList" to obj(),
            "categoryList" to obj("001" to obj("isQueried" to if (r.has("dispNo")) "1" else "0", "resetQuery" to "",
                "list" to StubData.categories.map { c -> obj("code" to c.s("code"), "name" to c.s("name"), "count" to list.count { it.s("category") == c.s("code") }) })),
            "fuzzyKeywordList" to emptyList<Any>(), "keyMatchList" to emptyList<Any>(), "relatedKeywordList" to emptyList<Any>(),
            "summary" to obj("categoryQuery" to r.q("dispNo"), "configQuery" to "", "currentPage" to page, "elapse" to "0.01", "startHit" to start,
                "endHit" to if (shown.isEmpty()) 0 else start + shown.size - 1, "facetParamsQuery" to "", "facetQuery" to "", "maxPageLine" to size.toString(),
                "priceQuery" to "", "query" to r.q("q"), "queryString" to "", "sortQuery" to r.q("s"), "totalHit" to list.size)
        ))
    }

    // ---- STAFF START (staffstart_base_url) ----
    private fun staffStart(path: String, r: Request): Response = when (path) {
        "v1/coordinate" -> {
            val list = coordinates(r, null).let { l -> if (r.has("cid")) l.filter { it.s("id") == r.q("cid") } else l }
                .let { l -> if (r.has("label")) l.filter { StubData.brand(it.s("brand_id"))?.s("brand_no") == r.q("label") } else l }
            val shown = list.page(r.int("offset"), r.int("count"))
            ok(obj("code" to 200, "item" to shown.map { ssCoordinate(it) }, "total" to list.size.toString(),
                "params" to obj("merchant_id" to r.q("merchant_id"), "count" to r.q("count"), "sort" to r.q("sort"), "base_product_code" to r.q("base_product_code"))))
        }
        "v2/articles" -> {
            var list = blogs(r, null)
            if (r.has("article_id")) list = list.filter { it.s("id") == r.q("article_id") }
            (r.q("label").ifEmpty { r.q("label_code") }).takeIf { it.isNotEmpty() }?.let { l -> list = list.filter { StubData.brand(it.s("brand_id"))?.s("brand_no") == l } }
            r.int("tag_id")?.let { t -> list = list.filter { b -> b.getAsJsonArray("tags").any { it.asJsonObject.i("id") == t } } }
            val shown = list.page(r.int("offset"), r.int("count"))
            ok(obj("code" to 200, "item" to shown.map { ssArticle(it) }, "total" to list.size.toString(),
                "params" to obj("merchant_id" to r.q("merchant_id"), "count" to (r.int("count") ?: 0), "offset" to (r.int("offset") ?: 0), "sort" to r.q("sort"), "tag_id" to r.q("tag_id"))))
        }
        "v1/products/detail" -> StubData.product(r.q("base_product_code"))?.let { p ->
            ok(obj("code" to 200, "params" to obj("merchant_id" to r.q("merchant_id"), "base_product_code" to r.q("base_product_code")),
                "item" to obj("base_product_code" to p.s("att_grp_id"), "name" to p.s("title"), "product_id" to p.i("goods_no"))))
        } ?: Response(404, obj("code" to 404, "message" to "product not found").toString())
        "v2/staff-reviews" -> {
            val p = StubData.product(r.q("base_product_code"))
            val authors = p?.let { prod -> StubData.staff.filter { it.s("brand_id") == prod.s("brand_id") } } ?: emptyList()
            val reviews = authors.mapIndexed { i, st -> ssReview(p!!, st, i) }
            ok(obj("code" to 200, "item" to reviews.page(r.int("offset"), r.int("count")), "total" to reviews.size,
                "params" to obj("merchant_id" to r.q("merchant_id"), "base_product_code" to r.q("base_product_code"), "count" to (r.int("count") ?: 0), "offset" to (r.int("offset") ?: 0), "sort" to r.q("sort"))))
        }
        else -> fail(NOT_FOUND, "no such endpoint: $path", 404)
    }

    private fun ssUser(st: JsonObject?) = obj("user_id" to st?.s("staff_id"), "user_code" to st?.s("user_code"), "name" to st?.s("name"), "name_kana" to st?.s("name_kana"),
        "image_url" to st?.s("img"), "gender_code" to st?.s("gender"), "gender_name" to if (st?.s("gender") == "1") "MEN" else "WOMEN", "height" to (st?.i("height") ?: 0))

    private fun ssCoordinate(c: JsonObject): JsonObject {
        val st = StubData.staffOf(c.s("staff_id")); val shop = StubData.shop(c.s("shop_id")); val b = StubData.brand(c.s("brand_id"))
        return obj("cid" to c.s("id"), "accept" to "1", "accept_at" to c.s("published_at"), "created_at" to c.s("started_time"), "coordinate_genre" to c.s("genre"),
            "coordinate_height" to c.s("height"), "image_url" to "http://127.0.0.1:18089/img/coordinate/${c.s("id")}.jpg", "label_code" to b?.s("brand_no"),
            "label_id" to b?.s("id"), "label_name" to b?.s("name"), "pv" to c.s("pv"), "shop_code" to shop?.s("shop_code"), "shop_id" to shop?.s("id"),
            "shop_name" to shop?.s("name"), "tags" to c.get("tags"), "team_post" to "0", "user_age" to "", "user_attributes" to emptyList<Any>(),
            "user_code" to st?.s("user_code"), "user_gender" to st?.s("gender"), "user_height" to st?.s("height"), "user_id" to st?.s("staff_id"),
            "user_image_url" to st?.s("img"), "user_name" to st?.s("name"), "user_name_kana" to st?.s("name_kana"), "user_resized_images" to emptyList<Any>(),
            "resized_main_images" to listOf(Views.images("http://127.0.0.1:18089/img/coordinate/${c.s("id")}")),
            "products" to c.getAsJsonArray("product_ids").mapNotNull { StubData.product(it.asString) }.map { p ->
                val col = p.getAsJsonArray("colors")[0].asJsonObject
                obj("base_product_code" to p.s("att_grp_id"), "product_code" to p.s("shop_item_cd"), "name" to p.s("title"), "category" to p.s("category"),
                    "category_code" to p.s("subcategory"), "cid" to c.s("id"), "color" to col.s("name"), "color_code" to col.s("color_cd"),
                    "image_url" to "http://127.0.0.1:18089/img/goods/${p.s("goods_no")}.jpg", "is_public" to "1", "jan_code" to "", "label" to b?.s("name"),
                    "label_code" to b?.s("brand_no"), "product_url" to "http://127.0.0.1:18089/pal/detail/web/item/${p.s("shop_item_cd")}/", "size" to "", "size_code" to "")
            })
    }

    private fun ssArticle(bl: JsonObject): JsonObject {
        val st = StubData.staffOf(bl.s("staff_id")); val shop = StubData.shop(bl.s("shop_id")); val b = StubData.brand(bl.s("brand_id"))
        return obj("article_id" to bl.s("id"), "title" to bl.s("title"), "description" to bl.s("body"), "pv" to bl.i("pv"),
            "label" to obj("label_id" to b?.s("id"), "label_code" to b?.s("brand_no"), "name" to b?.s("name"), "name_kana" to b?.s("name_kana")),
            "shop" to obj("shop_id" to shop?.s("id"), "shop_code" to shop?.s("shop_code"), "name" to shop?.s("name"), "name_kana" to shop?.s("name")),
            "user" to ssUser(st), "article_type" to obj("article_type_id" to 1, "name" to "blog"),
            "resized_main_images" to Views.images("http://127.0.0.1:18089/img/blog/${bl.s("id")}"),
            "first_published_at" to bl.s("published_at"), "latest_published_at" to bl.s("published_at"),
            "tags" to bl.get("tags"), "user_attributes" to emptyList<Any>())
    }

    private fun ssReview(p: JsonObject, st: JsonObject, i: Int): JsonObject {
        val b = StubData.brand(p.s("brand_id")); val shop = StubData.shop(st.s("shop_id"))
        val col = p.getAsJsonArray("colors")[0].asJsonObject; val size = p.getAsJsonArray("sizes")[0].asJsonObject
        return obj("id" to p.i("goods_no") * 100 + i, "title" to "${st.s("name")} on ${p.s("title")}", "comment" to "I wear size ${size.s("name")}.",
            "published_at" to "2026-12-0${i + 1} 10:00:00", "tags" to emptyList<Any>(), "user_attributes" to emptyList<Any>(),
            "assessments" to listOf(obj("title" to "Size", "feature_name_from" to "Small", "feature_name_to" to "Large", "value" to 3)),
            "label" to obj("label_id" to (i + 1), "label_code" to b?.s("brand_no"), "name" to b?.s("name"), "name_kana" to b?.s("name_kana")),
            "main_image_url" to Views.images("http://127.0.0.1:18089/img/goods/${p.s("goods_no")}"),
            "shop" to obj("shop_id" to (shop?.s("id")?.filter { it.isDigit() }?.toIntOrNull() ?: 0), "shop_code" to shop?.s("shop_code"), "name" to shop?.s("name"), "name_kana" to shop?.s("name")),
            "user" to ssUser(st).apply { addProperty("user_id", i + 1); addProperty("gender_code", st.i("gender")) },
            "main_product" to obj("base_product_code" to p.s("att_grp_id"), "product_code" to p.s("shop_item_cd"), "name" to p.s("title"), "price" to p.i("price"),
                "selling_price" to p.i("sale_price"), "product_id" to p.i("goods_no"), "product_sku_id" to p.i("goods_no") * 10, "is_public_product" to 1,
                "is_public_product_sku" to 1, "product_image_url" to "http://127.0.0.1:18089/img/goods/${p.s("goods_no")}.jpg",
                "product_url" to "http://127.0.0.1:18089/pal/detail/web/item/${p.s("shop_item_cd")}/",
                "color" to obj("code" to col.s("color_cd"), "name" to col.s("name")), "size" to obj("code" to size.s("size_cd"), "name" to size.s("name")),
                "category" to obj("code" to p.s("subcategory"), "name" to ""), "parent_category" to obj("code" to p.s("category"), "name" to ""),
                "gender" to obj("code" to p.s("gender"), "name" to ""),
                "label" to obj("label_code" to b?.s("brand_no"), "label_id" to (i + 1), "name" to b?.s("name"), "name_kana" to b?.s("name_kana"))))
    }

    // ---- Leeep (leeep_base_url): posts that show a product ----
    private fun leeep(r: Request): Response {
        val p = StubData.product(r.q("product_id"))
        val posts = if (p == null) emptyList() else StubData.coordinates.filter { c -> c.getAsJsonArray("product_ids").any { it.asString == p.s("goods_no") } }.map { c ->
            val st = StubData.staffOf(c.s("staff_id"))
            obj("id" to "lp-${c.s("id")}", "media_url" to "http://127.0.0.1:18089/img/leeep/${c.s("id")}.mp4", "thumbnail_url" to "http://127.0.0.1:18089/img/coordinate/${c.s("id")}.jpg",
                "video_thumbnail_url" to "http://127.0.0.1:18089/img/coordinate/${c.s("id")}.jpg", "width" to 720, "height" to 1280, "duration" to 15.0,
                "caption" to c.s("title"), "created_at" to c.s("started_time"),
                "post_user" to obj("id" to st?.s("staff_id"), "name" to st?.s("name"), "image_url" to st?.s("img"), "thumbnail_url" to st?.s("img")))
        }
        return ok(obj("posts" to posts, "total" to posts.size))
    }

    // ---- Mill postcode ----
    private fun postcode(r: Request): Response {
        val code = r.q("p").filter { it.isDigit() }
        val hits = StubData.postcodes.filter { it.s("postcode") == code }
        return ok(obj("result" to if (hits.isEmpty()) "0" else "1", "data" to hits.map { obj("prefecture" to it.s("prefecture"), "city" to it.s("city"), "area" to it.s("area")) }))
    }

    // ---- Silver Egg recommendations: products of the asked brands (label codes), most viewed first ----
    private fun recommend(r: Request): Response {
        val cats = r.list("cat")
        // Coordinate ("coordination" / "staffstart_label_code_<brand>") and blog ("article" / "article_label_code_<brand>")
        // recommendations: "<prefix>_<id>" codes, most viewed first, of the brands the label codes name.
        val contents = when {
            cats.isNotEmpty() && cats.all { it == "coordination" || it.startsWith("staffstart_label_code_") } -> Triple(StubData.coordinates, "staffstart_label_code_", "staffstart_")
            cats.isNotEmpty() && cats.all { it == "article" || it.startsWith("article_label_code_") } -> Triple(StubData.blogs, "article_label_code_", "article_")
            else -> null
        }
        if (contents != null) {
            val brands = cats.filter { it.startsWith(contents.second) }.map { it.removePrefix(contents.second) }
            val hits = contents.first.filter { brands.isEmpty() || it.s("brand_id") in brands }.sortedByDescending { it.i("pv") }.take(r.int("num") ?: 10)
            return ok(obj("rqid" to "rq-" + r.q("cookie").hashCode().mod(100000), "cookie" to r.q("cookie"), "merch" to r.q("merch"), "spec" to r.q("spec"),
                "prod" to hits.map { contents.third + it.s("id") }, "items" to hits.map { listOf(obj("tenji" to it.s("id"), "name" to it.s("title"))) }))
        }
        val list = StubData.products.filter { cats.isEmpty() || it.s("brand_id") in cats }
            .sortedByDescending { it.i("pv") }.take(r.int("num") ?: 10)
        return ok(obj("rqid" to "rq-" + r.q("cookie").hashCode().mod(100000), "cookie" to r.q("cookie"), "merch" to r.q("merch"), "spec" to r.q("spec"),
            "prod" to list.map { it.s("goods_no") }, "items" to list.map { listOf(obj("tenji" to it.s("att_grp_id"), "name" to it.s("title"))) }))
    }

    // ---- the app's message API (absolute /messages paths) ----
    private fun messages(path: String, r: Request): Response {
        val shape = { m: JsonObject -> obj("messageId" to m.s("message_id"), "title" to m.s("title"), "body" to m.s("body"), "params" to obj(),
            "publishAt" to m.get("published_at").asLong, "brandCode" to m.s("brand_code"), "shopCode" to m.s("shop_code"), "staffCode" to m.s("staff_code"), "isRead" to false) }
        val pub = StubData.messages.filter { !it.get("private").asBoolean }.sortedByDescending { it.get("published_at").asLong }
        val priv = StubData.messages.filter { it.get("private").asBoolean }.sortedByDescending { it.get("published_at").asLong }
        return when (path) {
            "public" -> ok(obj("messages" to pub.map(shape)))
            "private" -> if (signedIn(r.header("authorization"))) ok(obj("messages" to priv.map(shape))) else Response(401, obj("message" to "unauthorized").toString())
            "latest-updates" -> ok(obj("latestPublicMessagePublishAt" to pub.firstOrNull()?.get("published_at")?.asLong,
                "latestPrivateMessagePublishAt" to priv.firstOrNull()?.get("published_at")?.asLong))
            else -> fail(NOT_FOUND, "no such endpoint: $path", 404)
        }
    }
}
