// Stand-in server (see StubServer.kt): the Rising content API that the Rising SDK stand-in
// (stubs/java/jp/lanteno/rising/sdk) calls: named content queries and the follow list.
package stubserver

internal object Rising {
    fun handle(path: String, r: Request): Response = Response(404, error("E404", "no such endpoint: $path").toString())
}
