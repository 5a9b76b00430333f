package jp.draneno.app.data.api.request

import java.io.Serializable

/**
 * ブログ画面から、スタッフ特集を開く際のパラメータ
 * このパラメータで、ID特集の1ページ目を検索する
 *（
 * @param labelCode ID特集ブロックに設定されたラベルコード
 * @param blogGenre ブログジャンル
 *）
 */
data class SearchBlogWithStaffStartParams (
    val labelCode: String?,
    val blogGenre: Int?
): Serializable
