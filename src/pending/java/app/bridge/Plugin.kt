package app.bridge

import app.core.App2

/**
 * アプリ内の何かの部品であることを表すタイプ
 */
interface Plugin {

    /**
     * @param app アプリ
     */
    fun attach(app: App2)

    val id: String

    val isReady: Boolean

    /**
     * Declared here directly, because Plugin does not extend Named.
     */
    val name: String
}
