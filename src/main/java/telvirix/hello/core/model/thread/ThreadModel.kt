/*
 * Defines an immutable thread record and its hand-written Android Parcelable encoding.
 * writeToParcel writes each property in declaration order, and the private Parcel constructor
 * reads them back in exactly that order, so the two must always change together. Booleans travel
 * as 0/1 ints, and the member list as a count followed by its entries. Each of the three trailing
 * nullable properties is written as a presence flag followed by its value. The companion's
 * CREATOR, an instance of the nested Creator, routes unparcelling to the private constructor.
 */
package telvirix.hello.core.model.thread

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime
import telvirix.hello.core.model.feed.ManageOptionsModel
import telvirix.hello.core.model.user.UserModel

/**
 * Equality, hashing and copy cover every constructor property, including the three nullable ones
 * at the end.
 */
data class ThreadModel(
    val id: Long,
    val guid: String?,
    val title: String,
    val details: String,
    val coverThumbnail: String?,
    val coverPhoto: String?,
    val creator: UserModel,
    val created: LocalDateTime?,
    val pinned: Boolean,
    val recent: Boolean,
    val isPrivate: Boolean,
    val followOnly: Boolean,
    val membersCount: Int,
    val members: List<UserModel>,
    val postsCount: Int,
    val manageOptions: ManageOptionsModel,
    val hasNewActivity: Boolean,
    val isDetailsMissing: Boolean,
    val keywords: List<String>,

    val isSearchable: Boolean?,
    val submitStatus: SubmitStatus?,
    val isExplorable: Boolean?
) : Parcelable {

    companion object {
        const val NONEXISTENT_THREAD_ID: Long = -100
        const val TRUE_INSIDERS: Long = 0
        const val FRIENDS: Long = -2
        const val FRIENDS_GUID = "00000000-0000-0000-0000-00000000002"

        const val EXPLORE_GUID = "7d083c53-1eec-4603-a5cf-74fbfa4cf1cb"

        @JvmField
        val CREATOR: Parcelable.Creator<ThreadModel> = Creator()
    }

    class Creator : Parcelable.Creator<ThreadModel> {
        /**
         * Delegates to the private constructor, which consumes the parcel in the order
         * writeToParcel produced it.
         */
        override fun createFromParcel(source: Parcel): ThreadModel = ThreadModel(source)

        override fun newArray(size: Int): Array<ThreadModel?> = arrayOfNulls(size)
    }

    /**
     * Zero means no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(guid)
        writeString(title)
        writeString(details)
        writeString(coverThumbnail)
        writeString(coverPhoto)
        writeParcelable(creator, flags)
        writeSerializable(created)
        // Booleans are stored as 1 or 0, and the constructor reads any non-zero int as true.
        writeInt((if (pinned) 1 else 0))
        writeInt((if (recent) 1 else 0))
        writeInt((if (isPrivate) 1 else 0))
        writeInt((if (followOnly) 1 else 0))
        writeInt(membersCount)
        // The size goes first so the reader knows how many entries follow; with three members this
        // writes 3, then three parcelables.
        writeInt(members.size)
        members.forEach { writeParcelable(it, flags) }
        writeInt(postsCount)
        writeParcelable(manageOptions, flags)
        writeInt((if (hasNewActivity) 1 else 0))
        writeInt((if (isDetailsMissing) 1 else 0))
        writeStringList(keywords)

        // Null writes only a 0, true writes 1 then 1, and false writes 1 then 0, so the reader
        // must check the flag before reading a value.
        when (isSearchable) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt((if (isSearchable) 1 else 0))
            }
        }

        when (submitStatus) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The enum is stored by its constant name, so the reader's valueOf throws if that
                // name is not a current SubmitStatus constant.
                writeString(submitStatus.name)
            }

        }

        when (isExplorable) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt((if (isExplorable) 1 else 0))
            }
        }

        // Makes the with block evaluate to Unit, which matches the return type writeToParcel
        // overrides.
        Unit

    }

    // Member entries are read as written, without a per-entry null check
    @Suppress("UNCHECKED_CAST")
    private constructor(source: Parcel) : this(
        source.readLong(),                                                           //id
        source.readString(),                                                       //guid
        source.readString()!!,                                                     //title
        source.readString()!!,                                                     //details
        source.readString(),                                                       //coverThumbnail
        source.readString(),                                                       //coverPhoto
        source.readParcelable<UserModel>(ThreadModel::class.java.classLoader)!!,                                      //creator
        source.readSerializable() as LocalDateTime?,      //created
        source.readInt() != 0,                                                     //pinned
        source.readInt() != 0,                                                    //recent
        source.readInt() != 0,                                                    //isPrivate
        source.readInt() != 0,                                                    //followOnly
        source.readInt(),                                                         //membersCount
        source.let {
            // This is the size written ahead of the entries; it sets both the list's initial
            // capacity and the loop count.
            val count = it.readInt()
            ArrayList<UserModel?>(count).apply {
                repeat(count) {
                    val x: UserModel? = source.readParcelable(ThreadModel::class.java.classLoader)
                    this.add(x)
                }
            } as List<UserModel>
        },      //members
        source.readInt(),                                                         //postsCount
        source.readParcelable<ManageOptionsModel>(ThreadModel::class.java.classLoader)!!,                             //manageOptions
        source.readInt() != 0,                                                    //hasNewActivity
        source.readInt() != 0,                                                    //isDetailsMissing
        source.createStringArrayList()!!,                                         //keywords
        when (source.readInt()) {
            // A 0 flag means the value was null and nothing more was written for it, so no further
            // int is read.
            0 -> null
            else -> source.readInt() != 0
        },
        when (source.readInt()) {
            // The name string is read only when the flag is non-zero, mirroring the writer.
            0 -> null
            else -> SubmitStatus.valueOf(source.readString()!!)
        },
        when (source.readInt()) {
            // The last presence flag; after this read the parcel position sits just past this
            // object's data.
            0 -> null
            else -> source.readInt() != 0
        }
    )
}
