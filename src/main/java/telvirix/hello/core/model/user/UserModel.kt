/*
 * Moves a user record through an Android Parcel. writeToParcel writes each field in a fixed order,
 * and Creator reads the same fields back in that exact order, so the two must change together.
 */
package telvirix.hello.core.model.user

import android.os.Parcel
import android.os.Parcelable
import telvirix.hello.core.model.media.Picture
import telvirix.hello.core.model.thread.MemberManageOptions

data class UserModel(
    val id: Long,
    val name: String,
    val nickname: String?,
    val firstName: String,
    val lastName: String,
    val picture: Picture,
    val mutualFriendsCount: Int?,
    val isOfficial: Boolean,
    val manageOptions: MemberManageOptions
) : Parcelable {

    /**
     * Builds a placeholder user with id 0, empty strings, a zero mutual-friends count (not null)
     * and non-official status.
     */
    constructor() : this(0, "", "", "", "", Picture(0L, 0, 0, "", ""), 0, false, MemberManageOptions())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(nickname)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // The optional count gets a leading flag, so null writes just 0 and a count of 5 writes 1
        // then 5.
        dest.writeParcelable(picture, flags)
        // A presence flag precedes the optional count
        if (mutualFriendsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mutualFriendsCount)
        }
        // The flag is written as 1 or 0, and the read side treats any nonzero value as true.
        dest.writeInt(if (isOfficial) 1 else 0)
        dest.writeParcelable(manageOptions, flags)
    }

    class Creator : Parcelable.Creator<UserModel> {
        /**
         * The reads mirror writeToParcel, and the `!!` calls throw if a non-null field comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = UserModel(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Picture>(UserModel::class.java.classLoader)!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readParcelable<MemberManageOptions>(UserModel::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val TRUE_OFFICIAL: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = Creator()
    }
}
