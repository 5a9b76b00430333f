/*
 * Sale-state filter options that can also travel in a Parcel. A parcel carries only the entry's
 * label resource ID; reading it back matches that ID against NOW_ON_SALE and RESERVATION and
 * yields the same singleton, so the selection flag is not written but shared.
 */
package app.filter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class SaleStatus(
    val code: String,
    private val labelRes: Int,
    private var extra: ObservableBoolean = ObservableBoolean()
) : FilterOption, Parcelable {

    NOW_ON_SALE(code = "1", labelRes = R.string.sale_now_on_sale),

    RESERVATION(code = "2", labelRes = R.string.sale_reserved),

    COMING_SOON(code = "0", labelRes = R.string.sale_coming_soon);
    @get:StringRes
    override val labelResId: Int get() = labelRes

    override val selectedState: ObservableBoolean get() = extra

    fun getLabel(context: Context): String = context.getString(labelResId)

    /**
     * Resource IDs are generated per build, so a parcel is only meaningful within the same build.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(labelResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleStatus> {
        override fun createFromParcel(parcel: Parcel): SaleStatus {
            // Any unmatched int, including COMING_SOON's own ID, falls back to COMING_SOON.
            return when (parcel.readInt()) {
                NOW_ON_SALE.labelResId -> NOW_ON_SALE
                RESERVATION.labelResId -> RESERVATION
                else -> COMING_SOON
            }
        }

        override fun newArray(size: Int): Array<SaleStatus?> {
            return arrayOfNulls(size)
        }
    }
}
