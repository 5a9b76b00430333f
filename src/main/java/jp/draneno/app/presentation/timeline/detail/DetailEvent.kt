/*
 * Models the selections made on a timeline detail screen as events that each carry one payload: a
 * shop, brand, staff member, item link, or a resource id paired with a detail type. Every subclass
 * is Parcelable. writeToParcel flattens the payload, and the matching Parcel constructor, reached
 * through the companion CREATOR, reads it back in the same order. StaffViewModel builds a
 * StaffSelected when a staff page loads and tracking is enabled.
 */
package jp.draneno.app.presentation.timeline.detail

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.cart.ItemLink
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import app.model.BrandData
import app.model.ShopData
import app.model.StaffData

sealed class DetailEvent : Parcelable {
    /**
     * Wraps the chosen shop; the payload is itself Parcelable and is nested whole inside this
     * event's parcel.
     */
    class ShopSelected(val shop: ShopData) : DetailEvent() {
        /**
         * On API 33 and up the class-checked readParcelable overload is used, below that the older
         * untyped one; either way checkNotNull turns a missing payload into an
         * IllegalStateException instead of a null shop.
         */
        constructor(source: Parcel) : this(
                checkNotNull(
                        if (Build.VERSION.SDK_INT >= 33) {
                            source.readParcelable(ShopData::class.java.classLoader, ShopData::class.java)
                        } else {
                            source.readParcelable<ShopData>(ShopData::class.java.classLoader)
                        }
                )
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the payload's class name ahead of its fields, which is what
            // readParcelable in the constructor expects to find.
            dest.writeParcelable(shop, 0)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, the form the Android Parcelable
             * machinery looks up on each Parcelable class.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ShopSelected> = object : Parcelable.Creator<ShopSelected> {
                override fun createFromParcel(source: Parcel): ShopSelected = ShopSelected(source)

                override fun newArray(size: Int): Array<ShopSelected?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape as ShopSelected, with the brand as payload and the same API 33 split when
     * reading.
     */
    class BrandSelected(val brand: BrandData) : DetailEvent() {
        constructor(source: Parcel) : this(
                checkNotNull(
                        if (Build.VERSION.SDK_INT >= 33) {
                            source.readParcelable(BrandData::class.java.classLoader, BrandData::class.java)
                        } else {
                            source.readParcelable<BrandData>(BrandData::class.java.classLoader)
                        }
                )
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(brand, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BrandSelected> = object : Parcelable.Creator<BrandSelected> {
                override fun createFromParcel(source: Parcel): BrandSelected = BrandSelected(source)

                override fun newArray(size: Int): Array<BrandSelected?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Staff counterpart, carrying the StaffData of the page that was loaded.
     */
    class StaffSelected(val staff: StaffData) : DetailEvent() {
        constructor(source: Parcel) : this(
                checkNotNull(
                        if (Build.VERSION.SDK_INT >= 33) {
                            source.readParcelable(StaffData::class.java.classLoader, StaffData::class.java)
                        } else {
                            source.readParcelable<StaffData>(StaffData::class.java.classLoader)
                        }
                )
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(staff, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StaffSelected> = object : Parcelable.Creator<StaffSelected> {
                override fun createFromParcel(source: Parcel): StaffSelected = StaffSelected(source)

                override fun newArray(size: Int): Array<StaffSelected?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries two fields, so unlike the other events its parcel layout is an ordered pair: the id
     * string first, then the detail type.
     */
    class DisplaySelected(
            val resourceId: String,
            val type: TimelineDetailActivity.TimelineDetailType
    ) : DetailEvent() {
        /**
         * Reads in exactly the order writeToParcel writes; swapping either side would feed the
         * type's bytes into readString. readValue returns Any?, so the result is null-checked and
         * then cast to TimelineDetailType.
         */
        constructor(source: Parcel) : this(
                checkNotNull(source.readString()),
                checkNotNull(source.readValue(TimelineDetailActivity.TimelineDetailType::class.java.classLoader)) as TimelineDetailActivity.TimelineDetailType
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(resourceId)
            // writeValue tags the value with its kind, so readValue can restore it without a typed
            // reader.
            dest.writeValue(type)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DisplaySelected> = object : Parcelable.Creator<DisplaySelected> {
                override fun createFromParcel(source: Parcel): DisplaySelected = DisplaySelected(source)

                override fun newArray(size: Int): Array<DisplaySelected?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps a selected ItemLink and parcels it the same way as the shop, brand and staff events.
     */
    class DetailItemSelected(val detailItem: ItemLink) : DetailEvent() {
        constructor(source: Parcel) : this(
                checkNotNull(
                        if (Build.VERSION.SDK_INT >= 33) {
                            source.readParcelable(ItemLink::class.java.classLoader, ItemLink::class.java)
                        } else {
                            source.readParcelable<ItemLink>(ItemLink::class.java.classLoader)
                        }
                )
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(detailItem, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailItemSelected> = object : Parcelable.Creator<DetailItemSelected> {
                override fun createFromParcel(source: Parcel): DetailItemSelected = DetailItemSelected(source)

                override fun newArray(size: Int): Array<DetailItemSelected?> = arrayOfNulls(size)
            }
        }
    }
}
