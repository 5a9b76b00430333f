/*
 * Holds six optional endpoint descriptors and flattens them into an Android Parcel so the whole
 * set can be passed between components. Each field is a nested UrlProperty, written and read
 * through that class's own parcel code in one fixed order.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class Route(
        val search: UrlProperty?,
        val follow: UrlProperty?,
        val user: UrlProperty?,
        val version: UrlProperty?,
        val serviceStatus: UrlProperty?,
        val device: UrlProperty?
) : Parcelable {
    /**
     * Reads the six slots in exactly the order writeToParcel writes them; swapping any two would
     * silently give one endpoint's host and path to another field.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<UrlProperty>(UrlProperty::class.java.classLoader),
            source.readParcelable<UrlProperty>(UrlProperty::class.java.classLoader),
            source.readParcelable<UrlProperty>(UrlProperty::class.java.classLoader),
            source.readParcelable<UrlProperty>(UrlProperty::class.java.classLoader),
            source.readParcelable<UrlProperty>(UrlProperty::class.java.classLoader),
            source.readParcelable<UrlProperty>(UrlProperty::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field still takes its slot as a null marker, which readParcelable turns back into
        // null on the reading side.
        dest.writeParcelable(search, 0)
        dest.writeParcelable(follow, 0)
        dest.writeParcelable(user, 0)
        dest.writeParcelable(version, 0)
        dest.writeParcelable(serviceStatus, 0)
        dest.writeParcelable(device, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Route> = object : Parcelable.Creator<Route> {
            override fun createFromParcel(source: Parcel): Route = Route(source)
            override fun newArray(size: Int): Array<Route?> = arrayOfNulls(size)
        }
    }
}
