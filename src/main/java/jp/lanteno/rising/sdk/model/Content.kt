/*
 * Carries one content record with its images, keyed values and related contents, and moves it
 * across Android Parcels. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so both must change together. The typed getters look up the values map by key.
 */
package jp.lanteno.rising.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val resourceId: String = "",
    val externalId: String? = "",
    val kind: String = "",
    val images: List<Image> = emptyList(),
    val followingCount: Int? = null,
    val following: Boolean = false,
    val followedAt: Long? = null,
    val publishedAt: Long = 0L,
    val values: HashMap<String, ValueData> = hashMapOf(),
    val relatedContents: List<RelatedContent> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            override fun createFromParcel(source: Parcel): Content = Content(source)
            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
    }

    /**
     * A null string in a required slot or a null list throws IllegalStateException instead of
     * building a partial object.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: throw IllegalStateException("Required value was null."),
        source.readString(),
        source.readString() ?: throw IllegalStateException("Required value was null."),
        source.createTypedArrayList(Image.CREATOR)
            ?: throw IllegalStateException("Required value was null."),
        source.readValue(Int::class.java.classLoader) as Int?,
        1 == source.readInt(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readLong(),
        source.readSerializable() as HashMap<String, ValueData>,
        source.createTypedArrayList(RelatedContent.CREATOR)
            ?: throw IllegalStateException("Required value was null.")
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(resourceId)
        writeString(externalId)
        writeString(kind)
        writeTypedList(images)
        // writeValue keeps null apart from zero for the optional count and timestamp, so readValue
        // gives the null back.
        writeValue(followingCount)
        // Stored as 1 or 0; the reader treats only 1 as true.
        writeInt((if (following) 1 else 0))
        writeValue(followedAt)
        writeLong(publishedAt)
        writeSerializable(values)
        writeTypedList(relatedContents)
    }

    override fun describeContents(): Int = 0

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T? = values[key]?.value as T?
    fun getIntValue(key: String): Int? = values[key]?.value?.toInt()
    fun getDoubleValue(key: String): Double? = values[key]?.value?.toDouble()
    fun getLongValue(key: String): Long? = values[key]?.value?.toLong()
    fun getBoolValue(key: String): Boolean? = values[key]?.let {
        it.value?.toBoolean()
    }

    /**
     * Returns the items of the first related group whose kind equals key, or null when no group
     * matches.
     */
    fun getRelatedContents(key: String): List<Content>? = relatedContents.find {
        it.kind == key
    }?.items
}
