// Stand-in for the shop's web APIs (C21 EC and search, STAFF START, Silver Egg, Leeep, Mill postcode,
// the app's message API and the Rising content API) on 127.0.0.1:18089, one path per service as the
// base URLs in src/main/res/values/urls.xml name them. Data: the JSON files in stubs/server/data.
// Each handler works from the request: filter, sort and page by its parameters, look up by id/code,
// check the member's password, keep follows, favourites and the cart per user.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import javax.imageio.ImageIO

object StubServer {
    const val PORT = 18089
    // Robolectric loads test classes again in its own class loader, so this object can exist twice
    // in one JVM; the running server is kept JVM-wide (system properties hold its reset and stop as
    // plain Runnables) so that every copy shares the one server on the port.
    private const val RESET = "stubserver.reset"
    private const val STOP = "stubserver.stop"
    private val lock: Any = "stubserver.lock".intern()

    /** Starts the server once per JVM (later calls return at once) and returns its port. */
    @JvmStatic
    fun start(): Int = synchronized(lock) {
        if (System.getProperties()[RESET] == null) {
            StubData.reset()
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", PORT), 0).apply {
                createContext("/") { handle(it) }
                start()
            }
            System.getProperties()[RESET] = Runnable { StubData.reset() }
            System.getProperties()[STOP] = Runnable { server.stop(0) }
        }
        PORT
    }

    @JvmStatic
    fun stop() = synchronized(lock) {
        (System.getProperties().remove(STOP) as Runnable?)?.run()
        System.getProperties().remove(RESET)
        Unit
    }

    /** Restores the data set (follows, favourites, cart, sessions) of the running server to its first state. */
    @JvmStatic
    fun reset() = (System.getProperties()[RESET] as Runnable?)?.run() ?: StubData.reset()

    private fun handle(ex: HttpExchange) {
        val req = Request(ex)
        // images the data set holds (the brands' logos) go out as they are, the others its answers name as a plain placeholder
        (StubData.image(req.path)?.readBytes() ?: StubData.placeholder.takeIf { StubData.named(req.path) })?.let { png ->
            ex.responseHeaders.add("Content-Type", "image/png")
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
            return ex.close()
        }
        val res: Response = try {
            Routes.route(req)
        } catch (e: Exception) {
            Response(500, error("E999", e.toString()).toString())
        }
        val bytes = res.body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", res.type)
        ex.sendResponseHeaders(res.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }
}

class Request(ex: HttpExchange) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.rawPath
    val headers: Map<String, String> = ex.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull() ?: "" }
    val rawBody: String = ex.requestBody.readBytes().toString(Charsets.UTF_8)
    val params: Map<String, List<String>>

    init {
        val all = LinkedHashMap<String, MutableList<String>>()
        fun parse(s: String?) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            val v = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            all.getOrPut(k) { mutableListOf() }.add(v)
        }
        parse(ex.requestURI.rawQuery)
        if ((headers["content-type"] ?: "").startsWith("application/x-www-form-urlencoded")) parse(rawBody)
        params = all
    }

    /** A parameter's first value; "" when it was not sent. */
    fun q(name: String): String = params[name]?.firstOrNull() ?: ""
    fun has(name: String): Boolean = q(name).isNotEmpty()
    fun int(name: String): Int? = q(name).toIntOrNull()
    fun bool(name: String): Boolean = q(name) == "true" || q(name) == "1"
    /** Values of a parameter sent repeatedly or as one comma-separated list. */
    fun list(name: String): List<String> = (params[name] ?: emptyList()).flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
    fun header(name: String): String = headers[name.lowercase()] ?: ""
    fun json(): JsonObject = runCatching { JsonParser.parseString(rawBody).asJsonObject }.getOrDefault(JsonObject())
}

class Response(val status: Int, val body: String, val type: String = "application/json; charset=utf-8")

internal val gson = Gson()
internal fun ok(o: JsonElement) = Response(200, gson.toJson(o))
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { (k, v) -> add(k, toJson(v)) } }
internal fun toJson(v: Any?): JsonElement = when (v) {
    null -> com.google.gson.JsonNull.INSTANCE
    is JsonElement -> v
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), toJson(x)) } }
    is Iterable<*> -> JsonArray().apply { v.forEach { add(toJson(it)) } }
    else -> gson.toJsonTree(v)
}
internal fun arr(items: Iterable<Any?>) = toJson(items) as JsonArray
internal fun success(vararg pairs: Pair<String, Any?>) = obj("response_code" to "S001", "message" to "", *pairs)
internal fun error(code: String, message: String) = obj("response_code" to code, "message" to message)
internal fun JsonObject.s(k: String): String = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
internal fun JsonObject.i(k: String): Int = get(k)?.takeIf { !it.isJsonNull }?.asInt ?: 0
internal fun JsonObject.copy(): JsonObject = deepCopy()
internal fun <T> List<T>.page(offset: Int?, count: Int?): List<T> = drop(offset ?: 0).let { if (count != null && count > 0) it.take(count) else it }

/** The data set and the state calls change. */
object StubData {
    private val dir: File get() = File(System.getProperty("stub.data", "stubs/server/data")).let { if (it.isDirectory) it else File("../" + it.path) }

    /** The file under data/ of an /img/ path, when the data set holds it. */
    fun image(path: String): File? = File(dir, path.removePrefix("/")).takeIf { path.startsWith("/img/") && it.isFile }

    /** Whether the answers name this /img/ path (Views, Routes, Rising, the data's image URLs): <kind>/<id of such a record>[_<size or colour>].jpg|png. */
    fun named(path: String): Boolean {
        val (kind, id, variant) = Regex("/img/(\\w+)/([A-Za-z0-9]+)(?:_(\\w+))?\\.(?:jpg|png)").matchEntire(path)?.destructured ?: return false
        val records = mapOf("goods" to products, "product" to products, "coordinate" to coordinates, "blog" to blogs, "news" to news,
            "category" to categories, "staff" to staff, "brand" to brands, "shop" to shops)[kind] ?: return false
        val rec = records.firstOrNull { r -> listOf("id", "goods_no", "shop_item_cd", "code", "staff_id").any { r.s(it) == id } } ?: return false
        return variant.isEmpty() || variant in setOf("s", "m", "l") || rec.getAsJsonArray("colors")?.any { it.asJsonObject.s("color_cd") == variant } == true
    }

    /** The PNG served for those: plain sand colour, unlike the app's green loading and load-error art. */
    val placeholder: ByteArray by lazy {
        val img = BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(0xD8CCBC); fillRect(0, 0, 240, 320) } }
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
    lateinit var brands: List<JsonObject>
    lateinit var shops: List<JsonObject>
    lateinit var staff: List<JsonObject>
    lateinit var products: List<JsonObject>
    lateinit var categories: List<JsonObject>
    lateinit var coordinates: List<JsonObject>
    lateinit var blogs: List<JsonObject>
    lateinit var news: List<JsonObject>
    lateinit var messages: List<JsonObject>
    lateinit var coupons: List<JsonObject>
    lateinit var postcodes: List<JsonObject>
    lateinit var member: JsonObject

    /** Follows per user (member id or guid) and kind (brand, shop, staff, coordinate, blog, product). */
    val follows = HashMap<String, MutableMap<String, LinkedHashSet<String>>>()
    /** Favourite sizes (SKU goods numbers) per guid. */
    val favorites = HashMap<String, LinkedHashSet<String>>()
    /** Cart lines (shop sku code to count) per guid. */
    val carts = HashMap<String, LinkedHashMap<String, Int>>()
    /** Access tokens of signed-in sessions. */
    val tokens = HashSet<String>()
    val mailCodes = HashMap<String, String>()
    val restockRequests = ArrayList<Pair<String, String>>()
    /** Rising users that a recovery key recovers, and those already migrated to a device. */
    lateinit var risingUsers: List<JsonObject>
    val migratedUsers = HashSet<String>()

    private fun load(name: String): List<JsonObject> =
        JsonParser.parseString(File(dir, "$name.json").readText()).asJsonArray.map { it.asJsonObject }

    @Synchronized
    fun reset() {
        brands = load("brands"); shops = load("shops"); staff = load("staff"); products = load("products")
        categories = load("categories"); coordinates = load("coordinates"); blogs = load("blogs"); news = load("news")
        messages = load("messages"); coupons = load("coupons"); postcodes = load("postcodes"); risingUsers = load("rising_users")
        member = JsonParser.parseString(File(dir, "member.json").readText()).asJsonObject
        follows.clear(); favorites.clear(); carts.clear(); tokens.clear(); mailCodes.clear(); restockRequests.clear(); migratedUsers.clear()
    }

    fun followed(user: String, kind: String): LinkedHashSet<String> =
        follows.getOrPut(user) { HashMap() }.getOrPut(kind) { LinkedHashSet() }

    fun brand(id: String) = brands.firstOrNull { it.s("id") == id }
    fun shop(id: String) = shops.firstOrNull { it.s("id") == id || it.s("shop_code") == id }
    fun staffOf(id: String) = staff.firstOrNull { it.s("staff_id") == id || it.s("user_code") == id }
    fun product(no: String) = products.firstOrNull { it.s("goods_no") == no || it.s("shop_item_cd") == no || it.s("att_grp_id") == no }
    fun newToken(): String = "tok-" + UUID.randomUUID().toString().also { tokens.add("tok-$it") }
    /** KARTE's variables (name -> value) as the KARTE stand-in's Variables.fetch reads them. */
    fun karteVariables(): JsonObject = JsonParser.parseString(File(dir, "karte_variables.json").readText()).asJsonObject
}
