/*
 * Gson model of a shop list response, made Parcelable. writeToParcel and the parcel constructor
 * use the same field order: code, message, typed shop list, then meta.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("response_code")  val responseCode: String,
    @SerializedName("message")        val message: String?,
    @SerializedName("shops")          val shops: List<ShopData>?,
    @SerializedName("meta")           val meta: Meta?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.createTypedArrayList(ShopData),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(Meta::class.java.classLoader, Meta::class.java)
        } else {
            parcel.readParcelable(Meta::class.java.classLoader)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        parcel.writeTypedList(shops)
        // writeParcelable stores the class name before the content, and readParcelable needs
        // Meta's class loader to resolve that name.
        parcel.writeParcelable(meta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            return Shop(parcel)
        }

        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }
}
