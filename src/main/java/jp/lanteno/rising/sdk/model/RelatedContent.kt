/*
 * Groups a list of Content items under a kind string so Content.getRelatedContents can find them
 * by kind. Parcelling recurses: each item is written with Content's own writeToParcel and rebuilt
 * with Content.CREATOR, which in turn handles that item's related groups.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class RelatedContent(val kind: String, val items: List<Content>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedContent> = object : Parcelable.Creator<RelatedContent> {
            override fun createFromParcel(source: Parcel): RelatedContent = RelatedContent(source)
            override fun newArray(size: Int): Array<RelatedContent?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString() ?: throw IllegalStateException("Required value was null."),
            source.createTypedArrayList(Content.CREATOR) ?: throw IllegalStateException("Required value was null.")
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(kind)
        writeTypedList(items)
    }

    override fun describeContents(): Int = 0

}
