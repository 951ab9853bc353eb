/*
 * Carries the invitation details shown on the invite screen and implements Parcelable by hand so
 * the data can travel in an Intent or Bundle. fromModel builds it from an
 * AuthorizedInvitationModel. writeToParcel and CREATOR must write and read the fields in the same
 * order, with threadId preceded by a presence flag.
 */
package telvirix.hello.ui.invite

import android.os.Parcel
import android.os.Parcelable
import telvirix.hello.core.model.auth.AuthorizedInvitationModel

data class InviteScreenData(
    val token: String?,
    val senderName: String,
    val threadTitle: String,
    val senderPicture: String?,
    val threadId: Long?,
    val threadCover: String?,
    val threadDetails: String?,
    val isPublic: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteScreenData> = object : Parcelable.Creator<InviteScreenData> {
            // Reads fields in the order writeToParcel wrote them; senderName and threadTitle are
            // asserted non-null, so a null in either slot throws.
            override fun createFromParcel(parcel: Parcel): InviteScreenData {
                return InviteScreenData(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InviteScreenData?> = arrayOfNulls(size)
        }

        /**
         * The sender name is shortened with shortFirstName, and the cover is reduced to its photo
         * URL, null when there is no cover.
         */
        fun fromModel(model: AuthorizedInvitationModel) = InviteScreenData(
            model.token,
            model.sender.shortFirstName(),
            model.threadTitle,
            model.sender.picture,
            model.threadId,
            model.threadCover?.photoUrl,
            model.threadDetails,
            model.isPublicThread
        )
    }

    /**
     * A 20-character title becomes its first 15 characters plus an ellipsis (16 characters);
     * titles of 15 or fewer are returned unchanged.
     */
    val shortTitle: String
        get() = if (threadTitle.length <= 15) threadTitle else threadTitle.substring(0, 15) + "…"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(senderName)
        dest.writeString(threadTitle)
        dest.writeString(senderPicture)
        // A 0/1 flag marks absence, since a long value alone cannot encode null; createFromParcel
        // reads the long only when the flag is non-zero.
        if (threadId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(threadId)
        }
        dest.writeString(threadCover)
        dest.writeString(threadDetails)
        dest.writeInt(if (isPublic) 1 else 0)
    }
}
