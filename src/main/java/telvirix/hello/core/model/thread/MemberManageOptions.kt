/*
 * Three member-management flags that default to false and travel through Android Parcels as ints,
 * 1 for true and 0 for false.
 */
package telvirix.hello.core.model.thread

import android.os.Parcel
import android.os.Parcelable

data class MemberManageOptions(
    val deletable: Boolean = false,
    val friendable: Boolean = false,
    val addable: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (deletable) 1 else 0)
        dest.writeInt(if (friendable) 1 else 0)
        dest.writeInt(if (addable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MemberManageOptions> {
        /**
         * Reads the ints in the order writeToParcel wrote them (deletable, friendable, addable);
         * any nonzero int becomes true, and changing one order without the other swaps flags.
         */
        override fun createFromParcel(parcel: Parcel): MemberManageOptions {
            return MemberManageOptions(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MemberManageOptions?> {
            return arrayOfNulls(size)
        }
    }
}
