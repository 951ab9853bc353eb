/*
 * Picture is read by Gson from snake_case keys and is Parcelable, so it can travel in Android
 * Bundles and Intents.
 */
package telvirix.hello.core.model.media

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Picture(
    @SerializedName("id") val id: Long,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("photo_url") val photoUrl: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String
) : Parcelable {

    /**
     * Must write the fields in the same order, long, int, int, string, string, that
     * createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(photoUrl)
        dest.writeString(thumbnailUrl)
    }

    /**
     * Zero means no file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Picture> {
        /**
         * The `!!` throws if a null string was written, but both written strings come from
         * non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): Picture = Picture(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Picture?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Picture> = Creator()
    }
}
