package jp.draneno.app.data.api.request

import java.io.Serializable
import app.category.MainCategory
import app.category.SubCategory
import app.filter.HeightRange

/**
 * コーデ画面から、スタッフ特集を開く際のパラメータ
 * このパラメータで、ID特集の1ページ目を検索する
 *（
 *  @param coordinateGenre ID特集ブロックに設定されたコーデジャンル
 *  @param gender ID特集ブロックに設定された性別
 *  @param labelCode ID特集ブロックに設定されたラベルコード
 *  @param mainCategory ID特集ブロックに設定されたメインカテゴリ
 *  @param subCategory ID特集ブロックに設定されたサブカテゴリ
 *  @param height ID特集ブロックに設定された身長
 *）
 */
data class SearchCoordinateWithStaffStartParams (
    val coordinateGenre: Int?,
    val gender: String?,
    val labelCode: String?,
    val mainCategory: MainCategory?,
    val subCategory: SubCategory?,
    val height: HeightRange
): Serializable
