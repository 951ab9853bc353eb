/*
 * Models the places a picked or captured media item can be sent, as a closed set of Parcelable
 * subclasses, since only classes nested here can reach the private constructor. Chat, Feedback,
 * Profile and SignUp are singletons with an INSTANCE field; CameraPost and Post carry a primitive
 * thread id and Thread a nullable one. Each subclass writes its own data to a Parcel, and its
 * nested Creator reads the same values back in the same order, rebuilding the object through its
 * constructor or returning the singleton. The camera flag is set by the subclass and is true only
 * for CameraPost.
 */
package telvirix.hello.core.util.event.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class MediaTarget implements Parcelable {
    /**
     * No subclass writes this to the Parcel; it comes back because every Creator goes through a
     * constructor that passes a fixed value to super.
     */
    private final boolean camera;

    private MediaTarget(boolean camera) {
        this.camera = camera;
    }

    public final boolean getCamera() {
        return this.camera;
    }

    public static final class CameraPost extends MediaTarget {
        /**
         * Android rebuilds a Parcelable through a static field named CREATOR, so each subclass
         * declares its own.
         */
        public static final Parcelable.Creator<CameraPost> CREATOR = new Creator();
        private final long threadId;

        public CameraPost(long threadId) {
            super(true);
            this.threadId = threadId;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // Only the id is written; the camera flag is restored by super(true) when the Creator
            // calls the constructor.
            dest.writeLong(this.threadId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CameraPost)) {
                return false;
            } else {
                CameraPost post = (CameraPost) other;

                return this.threadId == post.threadId;
            }
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones, so equal ids give equal
            // hashes, as equals requires; an id of 5 hashes to 5.
            return Long.hashCode(this.threadId);
        }

        @NonNull
        @Override
        public String toString() {
            return "CameraPost(threadId=" + this.threadId + ")";
        }

        public static final class Creator implements Parcelable.Creator<CameraPost> {
            @Override
            public CameraPost createFromParcel(@NonNull Parcel parcel) {
                // Reads the one long at the position where writeToParcel put it, so the two
                // methods must change together.
                return new CameraPost(parcel.readLong());
            }

            @NonNull
            @Override
            public CameraPost[] newArray(int size) {
                return new CameraPost[size];
            }
        }
    }

    public static final class Chat extends MediaTarget {
        /**
         * This is the only instance, because the constructor is private and the Creator returns
         * this object; with no equals override, comparison is by identity, and that still holds
         * after a round trip through a Parcel.
         */
        public static final Chat INSTANCE = new Chat();
        public static final Parcelable.Creator<Chat> CREATOR = new Creator();

        private Chat() {
            super(false);
        }

        // Singletons only write a marker value
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class Creator implements Parcelable.Creator<Chat> {
            @Override
            public Chat createFromParcel(@NonNull Parcel parcel) {
                // The marker is read and thrown away so the Parcel position moves past the int
                // that writeToParcel wrote, which keeps any later data aligned.
                parcel.readInt();
                return Chat.INSTANCE;
            }

            @NonNull
            @Override
            public Chat[] newArray(int size) {
                return new Chat[size];
            }
        }
    }

    public static final class Feedback extends MediaTarget {
        /**
         * Works like Chat: one shared instance, and a marker int of 1 that is written and then
         * skipped on read.
         */
        public static final Feedback INSTANCE = new Feedback();
        public static final Parcelable.Creator<Feedback> CREATOR = new Creator();

        private Feedback() {
            super(false);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class Creator implements Parcelable.Creator<Feedback> {
            @Override
            public Feedback createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return Feedback.INSTANCE;
            }

            @NonNull
            @Override
            public Feedback[] newArray(int size) {
                return new Feedback[size];
            }
        }
    }

    /**
     * Same shape as CameraPost but with camera false; equals keeps the two apart even when their
     * ids match.
     */
    public static final class Post extends MediaTarget {
        public static final Parcelable.Creator<Post> CREATOR = new Creator();
        private final long threadId;

        public Post(long threadId) {
            super(false);
            this.threadId = threadId;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeLong(this.threadId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Post)) {
                return false;
            } else {
                Post post = (Post) other;

                return this.threadId == post.threadId;
            }
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.threadId);
        }

        @NonNull
        @Override
        public String toString() {
            return "Post(threadId=" + this.threadId + ")";
        }

        public static final class Creator implements Parcelable.Creator<Post> {
            @NonNull
            @Override
            public Post createFromParcel(@NonNull Parcel parcel) {
                // Reads exactly one long, mirroring writeToParcel.
                return new Post(parcel.readLong());
            }

            @NonNull
            @Override
            public Post[] newArray(int size) {
                return new Post[size];
            }
        }
    }

    public static final class Profile extends MediaTarget {
        /**
         * A singleton like Chat, written as a marker int and rebuilt as INSTANCE.
         */
        public static final Profile INSTANCE = new Profile();
        public static final Parcelable.Creator<Profile> CREATOR = new Creator();

        private Profile() {
            super(false);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class Creator implements Parcelable.Creator<Profile> {
            @Override
            public Profile createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return Profile.INSTANCE;
            }

            @NonNull
            @Override
            public Profile[] newArray(int size) {
                return new Profile[size];
            }
        }
    }

    public static final class SignUp extends MediaTarget {
        /**
         * A singleton like Chat; the Creator returns INSTANCE, so no second SignUp is ever
         * created.
         */
        public static final SignUp INSTANCE = new SignUp();
        public static final Parcelable.Creator<SignUp> CREATOR = new Creator();

        private SignUp() {
            super(false);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class Creator implements Parcelable.Creator<SignUp> {
            @Override
            public SignUp createFromParcel(@NonNull Parcel parcel) {
                parcel.readInt();
                return SignUp.INSTANCE;
            }

            @NonNull
            @Override
            public SignUp[] newArray(int size) {
                return new SignUp[size];
            }
        }
    }

    public static final class Thread extends MediaTarget {
        public static final Parcelable.Creator<Thread> CREATOR = new Creator();
        /**
         * A boxed Long so the id can be absent; parceling, equals and hashCode all treat null as
         * an ordinary value.
         */
        private final Long threadId;

        public Thread(Long threadId) {
            super(false);
            this.threadId = threadId;
        }

        // A leading 0/1 flag marks whether the id is present
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            Long id = this.threadId;

            // Writing only the flag for null keeps writeLong from unboxing a null Long, which
            // would throw a NullPointerException.
            if (id == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeLong(id);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Nullable
        public final Long getThreadId() {
            return this.threadId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Thread)) {
                return false;
            } else {
                Thread thread = (Thread) other;

                // Objects.equals makes two null ids equal and never matches a null id with a set
                // one.
                return Objects.equals(this.threadId, thread.threadId);
            }
        }

        @Override
        public int hashCode() {
            Long id = this.threadId;
            // Null maps to 0 to agree with equals; a set id of 0 also hashes to 0, which is
            // allowed because only equal objects need equal hashes.
            return id == null ? 0 : id.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Thread(id=" + this.threadId + ")";
        }

        public static final class Creator implements Parcelable.Creator<Thread> {
            @Override
            public Thread createFromParcel(@NonNull Parcel parcel) {
                // Any non-zero flag counts as present: for Thread(42) the Parcel holds 1 then 42
                // and the id comes back as 42, while for Thread(null) it holds only 0 and no long
                // is read.
                return new Thread(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
            }

            @NonNull
            @Override
            public Thread[] newArray(int size) {
                return new Thread[size];
            }
        }
    }
}
