package app.bridge

import analytics.AnalyticsRequest

/**
 * リクエストを処理する仕組みを表すタイプ
 */
interface RequestProcessor : Named {

    /**
     * 対象のリクエストを処理してその結果を返す。
     * @param request 対象のリクエスト
     * @return 対象のリクエストを処理した結果
     */
    fun process(request: AnalyticsRequest): AnalyticsRequest

}
