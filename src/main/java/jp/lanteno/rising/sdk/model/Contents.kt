/*
 * Wraps one page of Content items with its MetaData. Both are parcelled meta first, then the typed
 * item list, the same order the Parcel constructor reads them. getContents turns the items into
 * instances of a caller-given class through ContentMapper.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.InvocationTargetException
import jp.lanteno.rising.sdk.mapper.ContentMapper

data class Contents(
    val meta: MetaData,
    val items: List<Content>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contents> = object : Parcelable.Creator<Contents> {
            override fun createFromParcel(source: Parcel): Contents = Contents(source)
            override fun newArray(size: Int): Array<Contents?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readParcelable<MetaData>(MetaData::class.java.classLoader) ?: throw IllegalStateException("Required value was null."),
            source.createTypedArrayList(Content.CREATOR) ?: throw IllegalStateException("Required value was null."))

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Keeps items in order and drops those whose kind differs from kind unless kind is null, then
     * maps each survivor; with kind "a" and items of kinds a, b, a, two mapped objects come back.
     */
    fun <T> getContents(clazz: Class<T>, kind: String? = null): List<T> =
            items.filter {
                if (kind != null) kind == it.kind else true
            }.map {
                ContentMapper.map(it, clazz)
            }

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeParcelable(meta, 0)
                writeTypedList(items)
            }

    override fun describeContents(): Int {
        return 0
    }

}
