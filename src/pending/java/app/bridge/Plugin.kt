/*
 * Component contract: attach receives the App; id, isReady and name describe it.
 */
package app.bridge

import jp.draneno.app.App

/**
 * アプリ内の何かの部品であることを表すタイプ
 */
interface Plugin {

    /**
     * @param app アプリ
     */
    fun attach(app: App)

    val id: String

    val isReady: Boolean

    val name: String
}
