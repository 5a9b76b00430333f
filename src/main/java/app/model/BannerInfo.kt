/*
 * Holds one parsed banner entry along with values derived from it. formattedDm formats the start
 * date, and buildTrackingCode puts a brand id in front of the tracking code.
 */
package app.model

import app.extension.formatDateDots
import brand.DisplayBrand
import com.google.gson.annotations.SerializedName

data class BannerInfo(
	@SerializedName("disp_sort_seq")
	var dispSortSeq: Int,
	@SerializedName("end_dm")
	var endDm: String,
	@SerializedName("img_name_pc")
	var imgNamePc: String,
	@SerializedName("img_name_sp")
	var imgNameSp: String,
	@SerializedName("link_url")
	var linkUrl: String,
	@SerializedName("str_dm")
	var strDm: String,
	@SerializedName("title")
	var title: String,
	@SerializedName("trac_code")
	var tracCode: String
){
	val formattedDm: String
		get() = strDm.formatDateDots()
	/**
	 * For tracCode "abc", a first brand id of "12" gives "12_abc"; no brand, or an empty id, gives
	 * "top_abc".
	 */
	fun buildTrackingCode(displayBrand: DisplayBrand?): String {
		val brandId = displayBrand?.brand?.firstOrNull()?.id
		return if (brandId.isNullOrEmpty()) "top_$tracCode" else "${brandId}_$tracCode"
	}
}
