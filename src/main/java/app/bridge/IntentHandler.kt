package app.bridge

import android.content.Intent

/**
 * A named handler that acts on the contents of an intent.
 */
interface IntentHandler : Named {

    /**
     * 対象のインテントの内容にもとづいて処理を行う
     *
     * @param intent 対象のインテント
     */
    fun handleIntent(intent: Intent)

}
