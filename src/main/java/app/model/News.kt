/*
 * Holds a news list reply with its paging meta, parsed by Gson and passed as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order: code, message, typed news
 * list, then meta.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?,
    @SerializedName("news") val news: List<NewsData>?,
    @SerializedName("meta") val meta: Meta?
) : Parcelable {
    /**
     * checkNotNull throws if the response code is absent, and the news list is rebuilt through
     * NewsData.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.createTypedArrayList(NewsData.CREATOR),
        if (Build.VERSION.SDK_INT >= 33) {
            parcel.readParcelable(Meta::class.java.classLoader, Meta::class.java)
        } else {
            parcel.readParcelable<Meta>(Meta::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        parcel.writeTypedList(news)
        parcel.writeParcelable(meta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            return News(parcel)
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
