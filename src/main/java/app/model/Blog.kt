/*
 * Holds a blog list response as Gson maps it from JSON (response code, message, a list of BlogData
 * entries and Meta) and lets Android pass it between components as a Parcelable. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, and the
 * companion CREATOR is what the platform calls to rebuild an instance.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Blog(
    @SerializedName("response_code")
    val responseCode: String,

    @SerializedName("message")
    val message: String?,

    @SerializedName("blogs")
    val blogs: List<BlogData>?,


    @SerializedName("meta")
    val meta: Meta?
):Parcelable {
    /**
     * responseCode is non-null, so a null string read from the parcel throws IllegalStateException
     * instead of building a Blog.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalStateException("Required value was null."),
        parcel.readString(),
        parcel.createTypedArrayList(BlogData),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed readParcelable overload; older releases fall back to
            // the class-loader-only overload.
            parcel.readParcelable(Meta::class.java.classLoader, Meta::class.java)
        } else {
            parcel.readParcelable(Meta::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        // A null blogs list is written as a null marker, which createTypedArrayList in the Parcel
        // constructor reads back as null.
        parcel.writeTypedList(blogs)
        parcel.writeParcelable(meta, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Blog> {
        override fun createFromParcel(parcel: Parcel): Blog = Blog(parcel)
        override fun newArray(size: Int): Array<Blog?> = arrayOfNulls(size)
    }
}
