/*
 * Describes one product attached to a coordinate, read from JSON by Gson and passed between
 * components as a Parcelable. As a plain class it gets no generated members, so equals, hashCode
 * and toString are written out over all eleven constructor fields. The Parcel constructor mirrors
 * writeToParcel field for field. getImageUrl joins a string resource with goodsIcnImg and date to
 * form an image address.
 */
package app.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R

class CoordinateProduct (
    @SerializedName("id")
    val id: String,
    @SerializedName("att_grp_id")
    val attGrpId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("entr_nm")
    val entrNm: String?,
    @SerializedName("man_entr_cd")
    val manEntrCd: String?,
    @SerializedName("goods_icn_img")
    val goodsIcnImg: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("normal_pr_tax")
    val normalPrTax: String?,
    @SerializedName("sale_pr_tax")
    val salePrTax: String?,
    @SerializedName("shop_item_cd")
    val shopItemCd: String?,
    @SerializedName("att1_cd")
    val att1Cd: String?,

    ) : Parcelable {

    // セール価格がないかチェック
    fun isSalePrTaxEmpty(): Boolean {
        // Returns true for both null and an empty string, so callers need no separate null check.
        return salePrTax.isNullOrEmpty()
    }

    // 商品サムネイルのURL
    fun getImageUrl(context: Context): String {
        // This is plain concatenation, so a null goodsIcnImg or date becomes the text null in the
        // result. For example, icon x.jpg and date d1 append x.jpg?date=d1 to the resource string.
        return context.getString(R.string.c21_search_image) + goodsIcnImg + "?date=" + date
    }

    /**
     * Writes eleven strings in declaration order. The Parcel constructor reads them in the same
     * order, so both lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(attGrpId)
        parcel.writeString(title)
        parcel.writeString(entrNm)
        parcel.writeString(manEntrCd)
        parcel.writeString(goodsIcnImg)
        parcel.writeString(date)
        parcel.writeString(normalPrTax)
        parcel.writeString(salePrTax)
        parcel.writeString(shopItemCd)
        parcel.writeString(att1Cd)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id is checked: a null first string throws IllegalStateException, while the other ten
     * may be null.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Compares the same eleven fields that hashCode mixes, which keeps equal objects at equal hash
     * codes. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CoordinateProduct -> false
            id != other.id -> false
            attGrpId != other.attGrpId -> false
            title != other.title -> false
            entrNm != other.entrNm -> false
            manEntrCd != other.manEntrCd -> false
            goodsIcnImg != other.goodsIcnImg -> false
            date != other.date -> false
            normalPrTax != other.normalPrTax -> false
            salePrTax != other.salePrTax -> false
            shopItemCd != other.shopItemCd -> false
            att1Cd != other.att1Cd -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and nullable hashCode gives 0
        // for null. Every field therefore feeds the result, and the order of the fields matters.
        var result = id.hashCode()
        result = 31 * result + attGrpId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + entrNm.hashCode()
        result = 31 * result + manEntrCd.hashCode()
        result = 31 * result + goodsIcnImg.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + normalPrTax.hashCode()
        result = 31 * result + salePrTax.hashCode()
        result = 31 * result + shopItemCd.hashCode()
        result = 31 * result + att1Cd.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoordinateProduct(id=$id, attGrpId=$attGrpId, title=$title, entrNm=$entrNm, manEntrCd=$manEntrCd, goodsIcnImg=$goodsIcnImg, date=$date, normalPrTax=$normalPrTax, salePrTax=$salePrTax, shopItemCd=$shopItemCd, att1Cd=$att1Cd)"
    }

    companion object CREATOR: Parcelable.Creator<CoordinateProduct> {
        override fun createFromParcel(parcel: Parcel): CoordinateProduct {
            return CoordinateProduct(parcel)
        }

        override fun newArray(size: Int): Array<CoordinateProduct?> = arrayOfNulls(size)
    }
}
