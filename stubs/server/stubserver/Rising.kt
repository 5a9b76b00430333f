// Stand-in server (see StubServer.kt): the Rising content API that the Rising SDK stand-in
// (stubs/java/jp/lanteno/rising/sdk/RisingClient.kt) calls. POST contents/{query name} with
// {type, query, keyword, cursor} answers {meta: {scrollId, totalItems}, items: [Content]}: the records
// of the type, narrowed by the query's keys (ids, brand/shop/staff, prefectures, point, height,
// news kind, following only), by the keyword as free text, sorted and paged by the cursor (an
// offset, 20 a page). "follow_*" and "pin_*" queries list what the user follows; follows/save and
// follows/remove change that list. users/recover answers the user id of a recovery key
// (data/rising_users.json); users/migrate moves the calling user's follows to that user, once.
package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.threeten.bp.OffsetDateTime

internal object Rising {
    private const val PAGE = 20

    fun handle(path: String, r: Request): Response {
        val user = r.header("X-Rising-User").ifEmpty { "rising-user" }
        return when {
            path.startsWith("contents/") -> ok(contents(path.removePrefix("contents/"), r.json(), user))
            path == "follows/save" || path == "follows/remove" -> {
                val ids = r.json().getAsJsonArray("ids")?.map { it.asString } ?: emptyList()
                ids.forEach { id -> kindOf(id)?.let { k -> if (path.endsWith("save")) StubData.followed(user, k).add(id) else StubData.followed(user, k).remove(id) } }
                ok(arr(StubData.follows[user].orEmpty().values.flatten()))
            }
            path == "users/recover" -> StubData.risingUsers.firstOrNull { it.s("recovery_key") == r.json().s("recovery_key") }
                ?.let { ok(obj("user_id" to it.s("user_id"))) } ?: Response(404, error("E404", "unknown recovery key").toString())
            path == "users/migrate" -> migrate(r.json().s("user_id"), user)
            else -> Response(404, error("E404", "no such endpoint: $path").toString())
        }
    }

    private fun migrate(target: String, from: String): Response {
        if (StubData.risingUsers.none { it.s("user_id") == target }) return Response(404, error("E404", "unknown user: $target").toString())
        if (!StubData.migratedUsers.add(target)) return Response(409, error("E409", "user already migrated: $target").toString())
        StubData.follows.remove(from)?.forEach { (kind, ids) -> StubData.followed(target, kind).addAll(ids) }
        return ok(obj("userId" to target))
    }

    private fun kindOf(id: String): String? = listOf("brand", "shop", "staff", "coordinate", "blog_post", "news", "product").firstOrNull { t -> records(t).any { idOf(t, it) == id } }

    private fun records(type: String): List<JsonObject> = when (type) {
        "brand" -> StubData.brands; "shop" -> StubData.shops; "staff" -> StubData.staff; "coordinate" -> StubData.coordinates
        "blog_post" -> StubData.blogs; "news" -> StubData.news; "product" -> StubData.products; else -> emptyList()
    }

    private fun idOf(type: String, o: JsonObject) = when (type) { "staff" -> o.s("staff_id"); "product" -> o.s("shop_item_cd"); else -> o.s("id") }

    private fun millis(text: String): Long = runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }
        .recoverCatching { java.time.LocalDateTime.parse(text.replace(' ', 'T')).atOffset(java.time.ZoneOffset.ofHours(9)).toInstant().toEpochMilli() }.getOrDefault(0L)

    private fun contents(name: String, body: JsonObject, user: String): JsonObject {
        val type = body.s("type").ifEmpty { name.substringAfter('_').removeSuffix("_v2") }
        val query = body.get("query")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val followed = StubData.followed(user, if (type == "blog_post") "blog" else type)
        var list = records(type)
        if (name.startsWith("follow_") || name.startsWith("pin_")) list = list.filter { idOf(type, it) in followed || idOf(type, it) in StubData.followed(user, type) }
        for ((key, v) in query.entrySet()) {
            if (v.isJsonNull) continue
            val values = if (v.isJsonArray) v.asJsonArray.map { it.asString } else listOf(v.asString)
            list = when (key) {
                "external_ids" -> list.filter { idOf(type, it) in values }
                "${type}_id", "coordinate_id", "blog_id", "news_id", "product_id" -> if (key.removeSuffix("_id") in listOf(type, type.removeSuffix("_post"))) list.filter { idOf(type, it) in values } else list
                "brand_id", "shop_id", "staff_id", "pref_code" -> list.filter { it.s(key) in values || (key == "${type}_id") }
                "brand_ids", "staff_ids", "pref_codes" -> list.filter { it.s(key.removeSuffix("s")) in values }
                "news_kind" -> list.filter { it.s("news_kind") in values }
                "point_available" -> if (values[0] == "true" || values[0] == "1") list.filter { it.get("point_available")?.asBoolean == true } else list
                "height" -> values[0].toIntOrNull()?.let { h -> list.filter { it.i("height") <= h } } ?: list
                "only_following_brand" -> if (values[0] == "true") list.filter { it.s("brand_id") in StubData.followed(user, "brand") } else list
                "only_following_shop" -> if (values[0] == "true") list.filter { it.s("shop_id") in StubData.followed(user, "shop") } else list
                "only_following_staff" -> if (values[0] == "true") list.filter { it.s("staff_id") in StubData.followed(user, "staff") } else list
                "tag_keys" -> list.filter { o -> o.get("tags")?.asJsonArray?.any { t -> (if (t.isJsonObject) t.asJsonObject.s("name") else t.asString) in values } == true }
                else -> list
            }
        }
        val keyword = body.s("keyword")
        if (keyword.isNotEmpty() && (name.startsWith("search") || name.startsWith("detail_tag"))) list = list.filter { it.toString().contains(keyword, true) }
        list = when {
            query.get("sort_by_pv")?.asBoolean == true -> list.sortedByDescending { it.i("pv") }
            list.any { it.has("started_time") || it.has("published_at") } -> list.sortedByDescending { it.s("started_time").ifEmpty { it.s("published_at") } }
            else -> list
        }
        val offset = body.s("cursor").toIntOrNull() ?: 0
        val shown = list.drop(offset).take(PAGE)
        return obj("meta" to obj("scrollId" to if (offset + shown.size < list.size) (offset + shown.size).toString() else "", "totalItems" to list.size),
            "items" to shown.map { content(type, it, user, 1) })
    }

    private fun values(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.filter { it.second != null && it.second.toString().isNotEmpty() }.forEach { (k, v) -> add(k, obj("type" to if (v is Number) "number" else "string", "value" to v.toString())) }
    }

    private fun related(kind: String, items: List<JsonElement>) = obj("kind" to kind, "items" to items)

    /** One record as a Rising Content; depth 1 also carries its related contents one level down. */
    fun content(type: String, o: JsonObject, user: String, depth: Int): JsonObject {
        val id = idOf(type, o)
        val rel = ArrayList<JsonObject>()
        fun add(kind: String, rec: JsonObject?) { if (rec != null && depth > 0) rel.add(related(kind, listOf(content(kind, rec, user, depth - 1)))) }
        val vals: JsonObject = when (type) {
            "brand" -> values("name" to o.s("name"), "name_kana" to o.s("name_kana"), "introduction" to o.s("introduction"), "customized_order" to o.s("order"),
                "c21_code" to o.s("mail_magazine_code"), "c21_brand_no" to o.s("brand_no"), "wrapped_name" to o.s("wrapped_name"))
            "shop" -> { add("brand", StubData.brand(o.s("brand_id")))
                values("name" to o.s("name"), "pref_code" to o.s("pref_code"), "postal_code" to o.s("postal_code"), "tel" to o.s("tel"), "address" to o.s("address"),
                    "real_shop" to "true", "business_hours" to o.s("business_hours"), "point_available" to o.s("point_available"), "point_display" to o.s("point_display"),
                    "latitude" to o.s("latitude"), "longitude" to o.s("longitude"), "line_id" to o.s("line_id")) }
            "staff" -> { add("brand", StubData.brand(o.s("brand_id"))); add("shop", StubData.shop(o.s("shop_id")))
                values("staff_id" to o.s("staff_id"), "name" to o.s("name"), "name_kana" to o.s("name_kana"), "height" to o.i("height"),
                    "introduction" to o.s("introduction"), "instagram_id" to o.s("instagram")) }
            "coordinate", "blog_post" -> { add("brand", StubData.brand(o.s("brand_id"))); add("shop", StubData.shop(o.s("shop_id"))); add("staff", StubData.staffOf(o.s("staff_id")))
                o.get("tags")?.asJsonArray?.forEachIndexed { i, t -> if (depth > 0) rel.add(related("tag", listOf(obj("resourceId" to (if (t.isJsonObject) t.asJsonObject.s("id") else "t$i"), "kind" to "tag",
                    "values" to values("name" to if (t.isJsonObject) t.asJsonObject.s("name") else t.asString))))) }
                o.get("product_ids")?.asJsonArray?.forEach { add("product", StubData.product(it.asString)) }
                values("title" to o.s("title"), "body" to o.s("body"), "started_time" to millis(o.s("started_time"))) }
            "news" -> { add("brand", StubData.brand(o.s("brand_id"))); add("shop", StubData.shop(o.s("shop_id")))
                values("title" to o.s("title"), "body" to o.s("body"), "news_kind" to o.s("news_kind")) }
            "product" -> { add("brand", StubData.brand(o.s("brand_id")))
                values("name" to o.s("title"), "display_name" to o.s("title"), "introduction" to o.s("title"), "url" to "http://127.0.0.1:18089/pal/detail/web/item/$id/",
                    "regular_price" to o.i("price"), "sale_price" to o.i("sale_price"), "size" to o.getAsJsonArray("sizes").joinToString("/") { it.asJsonObject.s("name") },
                    "started_time" to (o.s("date").toLongOrNull() ?: 0L)) }
            else -> JsonObject()
        }
        val kind = if (type == "blog_post") "blog" else type
        return obj("resourceId" to id, "externalId" to id, "kind" to type,
            "images" to listOf(obj("resourceId" to "img-$id", "host" to "http://127.0.0.1:18089", "path" to "img/$kind/$id.jpg", "width" to 640, "height" to 640)),
            "following" to (id in StubData.followed(user, kind)), "publishedAt" to millis(o.s("published_at")),
            "values" to vals, "relatedContents" to merge(rel))
    }

    /** Related entries of one kind travel together, as Content.getRelatedContents reads the first match. */
    private fun merge(rel: List<JsonObject>) = rel.groupBy { it.s("kind") }.map { (kind, group) -> related(kind, group.flatMap { it.getAsJsonArray("items").toList() }) }
}
