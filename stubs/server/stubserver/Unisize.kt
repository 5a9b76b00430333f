// Stand-in server (see StubServer.kt): the Unisize service that the Unisize SDK stand-in's
// ServerConfig (stubs/java/jp/co/daldeto/unisizesdk) points at, under /unisize/. It serves the
// banner page of each banner type (text, ex, ci), the script those pages load, the enquete page,
// the visitor's recommendation (beid per client id and visitor, kept for the server's life) and
// takes the error log the SDK posts.
package stubserver

internal object Unisize {
    private val types = setOf("text", "ex", "ci")
    private val beids = LinkedHashMap<String, String>()
    val errorLogs = mutableListOf<String>()

    fun handle(path: String, r: Request): Response = when {
        path.startsWith("banner/unisize_banner_") && path.endsWith("_android.html") -> {
            val type = path.removePrefix("banner/unisize_banner_").removeSuffix("_android.html")
            if (type in types) html(bannerPage(type)) else Response(404, error("E404", "no such banner: $type").toString())
        }
        path == "js/unisize.js" || path == "js/unisize_ci.js" -> Response(200, SCRIPT, "application/javascript; charset=utf-8")
        path == "unisize_enquete_android.html" -> html("<html><body><h1>Unisize</h1><script>function set_unisize_iframe_param(p) { return 'enquete'; }</script></body></html>")
        path == "recommend" -> {
            if (r.q("cid").isEmpty() || r.q("itm").isEmpty()) Response(400, error("E400", "cid and itm are required").toString())
            else ok(obj("beid" to synchronized(beids) { beids.getOrPut("${r.q("cid")}/${r.q("cuid")}") { "beid-${beids.size + 1}" } },
                "recommendedItems" to "[]", "type" to r.q("type")))
        }
        path == "error_log" && r.method == "POST" -> { synchronized(errorLogs) { errorLogs.add(r.rawBody) }; ok(obj("result" to "ok")) }
        else -> Response(404, error("E404", "no such path: /unisize/$path").toString())
    }

    private fun html(body: String) = Response(200, body, "text/html; charset=utf-8")

    /** The page calls set_unisize_tag_param(json) once loaded; it loads the script named by jsurl. */
    private fun bannerPage(type: String) = """<html><head><meta name="viewport" content="width=device-width"></head>
<body><div id="unisize_banner" class="unisize_$type"></div><script>
function set_unisize_tag_param(json) {
  try { var p = JSON.parse(json); } catch (e) { return 'ERROR'; }
  if (!p.cid || !p.itm) return 'ERROR';
  window.unisizeParam = p; window.unisizeType = '$type';
  var s = document.createElement('script'); s.src = p.jsurl; document.body.appendChild(s);
  return 'unisize_$type';
}
</script></body></html>"""

    /** Asks the server for the visitor's recommendation, shows the banner and reports its size and beid. */
    private const val SCRIPT = """(function() {
  var p = window.unisizeParam, type = window.unisizeType, el = document.getElementById('unisize_banner');
  var q = 'cid=' + encodeURIComponent(p.cid) + '&itm=' + encodeURIComponent(p.itm) + '&cuid=' + encodeURIComponent(p.cuid || '') + '&type=' + type;
  var x = new XMLHttpRequest();
  x.open('GET', '/unisize/recommend?' + q);
  x.onload = function() {
    if (x.status != 200) { Android.unisizeBannerErrorHandler('recommend ' + x.status); return; }
    el.textContent = 'Unisize: find your size';
    el.onclick = function() { Android.unisizeBannerClickedHandler(type); };
    var size = JSON.stringify({ width: el.offsetWidth, height: el.offsetHeight || 40 });
    if (type == 'ci') Android.ciBannerSize(size); else if (type == 'ex') Android.exBannerSize(size); else Android.textBannerSize(size);
    Android.unisizeBeidChangedHandler(x.responseText);
  };
  x.onerror = function() { Android.unisizeBannerErrorHandler('recommend failed'); };
  x.send();
})();"""
}
