/*
 * Carries a thumbnail count and a list of thumbnail URLs as a hand-written Parcelable.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable

class ThumbnailInfo(
  val count: Int,
  val thumbnailUrls: List<String>,
) : Parcelable {

  /**
   * Reads the fields in the same order writeToParcel writes them; checkNotNull throws if the
   * string list comes back null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    checkNotNull(parcel.createStringArrayList()),
  )

  /**
   * The write order here must stay in step with the Parcel constructor, or reads will shift.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(count)
    parcel.writeStringList(thumbnailUrls)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ThumbnailInfo> {
    override fun createFromParcel(parcel: Parcel): ThumbnailInfo {
      return ThumbnailInfo(parcel)
    }

    override fun newArray(size: Int): Array<ThumbnailInfo?> {
      return arrayOfNulls(size)
    }
  }
}
