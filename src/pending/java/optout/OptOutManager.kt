package optout

import settings.AppConfig
import storage.OptOutRepository

/**
 * optOut only sets the in-memory flag and never writes to the repository, so the opt-out and the
 * stored value are tracked separately.
 */
class OptOutManager(
    private val config: AppConfig,
    private val repository: OptOutRepository,
) {

    /**
     * オプトアウトされているかどうかを返す。
     * [optOut] が呼び出されていれば `true`、そうでなければリポジトリに保存された値
     * （未保存の場合は `config` の既定値）を返す。
     *
     * @return boolean True if opt out, false otherwise
     */
    fun isOptedOut(): Boolean {
        // The in-memory flag wins, so a stored false cannot undo an optOut made in this process.
        if (optedOut) {
            return true
        }
        return repository.getBoolean("opt_out", config.getDefaultOptOut())
    }

    companion object {
        /**
         * Lives in the companion object, so every OptOutManager shares it and it stays true until
         * the process ends. No member here sets it back to false.
         */
        private var optedOut = false

        /**
         * オプトアウトする。以降 [isOptedOut] は常に `true` を返す。
         */
        fun optOut() {
            optedOut = true
        }
    }
}
