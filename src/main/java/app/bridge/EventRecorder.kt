package app.bridge

/**
 * イベントの記録を行うタイプ
 */
interface EventRecorder : Named {
    /**
     * チャンネル名とともにイベントを記録する
     * @param channel チャンネル名
     * @param message イベントメッセージ
     */
    fun record(channel: String, message: String)
}
