package app.bridge

/**
 * 名前を持っているタイプ
 */
interface Named {

    /**
     * このタイプの名前
     */
    val name: String

}
