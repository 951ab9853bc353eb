/*
 * Holds the boolean permissions of a feed item and makes them Parcelable by hand, storing each
 * flag as an int. writeToParcel and CREATOR form a pair that must keep the same field order, since
 * a Parcel is read back by position only.
 */
package telvirix.hello.core.model.feed

import android.os.Parcel
import android.os.Parcelable

data class ManageOptionsModel(
    val canComment: Boolean = false,
    val canDelete: Boolean = false,
    val canLike: Boolean = false,
    val canReport: Boolean = false,
    val canShare: Boolean = false,
    val canMakeSearchable: Boolean = false,
    val canSendToExplore: Boolean = false,
    val joinable: Boolean = false
) : Parcelable {

    /**
     * Writes all eight flags in constructor order as 1 or 0. Any reordering here must be mirrored
     * in createFromParcel, or flags would be restored into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (canComment) 1 else 0))
        dest.writeInt((if (canDelete) 1 else 0))
        dest.writeInt((if (canLike) 1 else 0))
        dest.writeInt((if (canReport) 1 else 0))
        dest.writeInt((if (canShare) 1 else 0))
        dest.writeInt((if (canMakeSearchable) 1 else 0))
        dest.writeInt((if (canSendToExplore) 1 else 0))
        dest.writeInt((if (joinable) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageOptionsModel> = object : Parcelable.Creator<ManageOptionsModel> {
            // Reads the ints positionally in the order they were written, and any nonzero value
            // becomes true. For example, the second int written, canDelete, fills the second
            // constructor argument.
            override fun createFromParcel(parcel: Parcel) = ManageOptionsModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ManageOptionsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
