/*
 * Describes one image by host, path and pixel size, and writes those fields to a Parcel in the
 * same order its Parcel constructor reads them back.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class Image(val resourceId: String, val host: String, val path: String, val width: Int, val height: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image = Image(source)
            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString() ?: throw IllegalStateException("Required value was null."),
            source.readString() ?: throw IllegalStateException("Required value was null."),
            source.readString() ?: throw IllegalStateException("Required value was null."),
            source.readInt(),
            source.readInt()
    )

    /**
     * Built on each access by joining host and path with a single slash, so host "h" and path
     * "p/x.png" give "h/p/x.png"; neither part is trimmed first.
     */
    val imageUrl: String
        get() = "$host/$path"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(resourceId)
        writeString(host)
        writeString(path)
        writeInt(width)
        writeInt(height)
    }

    override fun describeContents(): Int = 0
}
