/*
 * Identifies an onboarding variant as Parcelable values that can be passed between Android
 * components. Five variants carry no data and exist as a single INSTANCE each. Each of them writes
 * one int 1 to the parcel, and its Creator reads and discards one int before returning that
 * INSTANCE, so a round trip yields the same object. Invited carries a thread title, a picture,
 * optional thread details and a sender, written as four strings and read back in the same order
 * into its constructor. Each variant's writeToParcel and its Creator must change together, because
 * the parcel holds values only by position, not by name.
 */
package telvirix.hello.core.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingType implements Parcelable {
    /**
     * Private; subclasses reach it through the marker constructor by passing null.
     */
    private OnboardingType() {
    }

    public OnboardingType(DefaultConstructorMarker marker) {
        this();
    }

    public static final class AddEmail extends OnboardingType {
        /**
         * Android looks up a public static field named CREATOR to rebuild the object from a
         * parcel.
         */
        public static final Parcelable.Creator<AddEmail> CREATOR = new Creator();

        public static final AddEmail INSTANCE = new AddEmail();

        public static final class Creator implements Parcelable.Creator<AddEmail> {
            @Override // android.os.Parcelable.Creator
            public final AddEmail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int written by writeToParcel so the parcel position moves past this
                // object; the value itself is not checked.
                parcel.readInt();
                // Returning the shared INSTANCE keeps identity after unparcelling, which matters
                // because equals is not overridden.
                return AddEmail.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final AddEmail[] newArray(int size) {
                // newArray only allocates the array; every slot starts as null.
                return new AddEmail[size];
            }
        }

        private AddEmail() {
            super(null);
        }

        @Override
        public final int describeContents() {
            // 0 declares no special contents, such as file descriptors, in the parcel.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // A placeholder payload paired with the single readInt in Creator; removing either
            // side shifts every value read after it.
            parcel.writeInt(1);
        }
    }

    public static final class AddPhoneNumber extends OnboardingType {
        public static final Parcelable.Creator<AddPhoneNumber> CREATOR = new Creator();

        public static final AddPhoneNumber INSTANCE = new AddPhoneNumber();

        public static final class Creator implements Parcelable.Creator<AddPhoneNumber> {
            @Override // android.os.Parcelable.Creator
            public final AddPhoneNumber createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same one-int layout as AddEmail: the value is read and dropped.
                parcel.readInt();
                // Hands back the shared object, so identity comparisons still hold after a round
                // trip.
                return AddPhoneNumber.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final AddPhoneNumber[] newArray(int size) {
                return new AddPhoneNumber[size];
            }
        }

        private AddPhoneNumber() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Must stay a single int to match the readInt in this class's Creator.
            parcel.writeInt(1);
        }
    }

    public static final class Default extends OnboardingType {
        public static final Parcelable.Creator<Default> CREATOR = new Creator();

        public static final Default INSTANCE = new Default();

        public static final class Creator implements Parcelable.Creator<Default> {
            @Override // android.os.Parcelable.Creator
            public final Default createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and drops the one placeholder int before returning the shared INSTANCE.
                parcel.readInt();
                return Default.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Default[] newArray(int size) {
                return new Default[size];
            }
        }

        private Default() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Must stay a single int to match the readInt in this class's Creator.
            parcel.writeInt(1);
        }
    }

    public static final class EditEmail extends OnboardingType {
        public static final Parcelable.Creator<EditEmail> CREATOR = new Creator();

        public static final EditEmail INSTANCE = new EditEmail();

        public static final class Creator implements Parcelable.Creator<EditEmail> {
            @Override // android.os.Parcelable.Creator
            public final EditEmail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and drops the one placeholder int before returning the shared INSTANCE.
                parcel.readInt();
                return EditEmail.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final EditEmail[] newArray(int size) {
                return new EditEmail[size];
            }
        }

        private EditEmail() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Must stay a single int to match the readInt in this class's Creator.
            parcel.writeInt(1);
        }
    }

    public static final class EditPhoneNumber extends OnboardingType {
        public static final Parcelable.Creator<EditPhoneNumber> CREATOR = new Creator();

        public static final EditPhoneNumber INSTANCE = new EditPhoneNumber();

        public static final class Creator implements Parcelable.Creator<EditPhoneNumber> {
            @Override // android.os.Parcelable.Creator
            public final EditPhoneNumber createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and drops the one placeholder int before returning the shared INSTANCE.
                parcel.readInt();
                return EditPhoneNumber.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final EditPhoneNumber[] newArray(int size) {
                return new EditPhoneNumber[size];
            }
        }

        private EditPhoneNumber() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Must stay a single int to match the readInt in this class's Creator.
            parcel.writeInt(1);
        }
    }

    public static final class Invited extends OnboardingType {

        private final String picture;

        private final String sender;

        /**
         * This is the only field allowed to be null: the constructor skips its check, and hashCode
         * maps null to 0.
         */
        private final String threadDetails;

        private final String threadTitle;

        private static final Marker marker = new Marker(null);

        /**
         * Unlike the data-free variants, this Creator builds a new Invited from the parcel each
         * time.
         */
        public static final Parcelable.Creator<Invited> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<Invited> {
            @Override // android.os.Parcelable.Creator
            public final Invited createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads title, picture, details and sender in the order that writeToParcel writes
                // them; a null title, picture or sender makes the constructor throw.
                return new Invited(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Invited[] newArray(int size) {
                return new Invited[size];
            }
        }

        private static final class Marker {
            private Marker() {
            }

            public Marker(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * The parameter order matches the read order in Creator; threadDetails is the one argument
         * with no null check.
         */
        public Invited(String threadTitle, String picture, String threadDetails, String sender) {
            super(null);
            Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
            Intrinsics.checkNotNullParameter(picture, "picture");
            Intrinsics.checkNotNullParameter(sender, "sender");
            this.threadTitle = threadTitle;
            this.picture = picture;
            this.threadDetails = threadDetails;
            this.sender = sender;
        }

        /**
         * Bit 1 of mask means the caller omitted ellipsize, which then becomes true;
         * abbreviatedTitle$default(inv, false, 1, null) therefore still appends the ellipsis.
         */
        public static String abbreviatedTitle$default(Invited invited, boolean ellipsize, int mask, Object obj) {
            if ((mask & 1) != 0) {
                ellipsize = true;
            }
            return invited.abbreviatedTitle(ellipsize);
        }

        public final String getPicture() {
            return this.picture;
        }

        public final String getSender() {
            return this.sender;
        }

        public final String getThreadDetails() {
            return this.threadDetails;
        }

        public final String getThreadTitle() {
            return this.threadTitle;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        // Titles longer than 15 characters are cut, optionally followed by an ellipsis.
        public final String abbreviatedTitle(boolean ellipsize) {
            // Length counts UTF-16 chars. A 15-char title comes back unchanged, while a 20-char
            // title becomes its first 15 chars, plus one ellipsis char when ellipsize is true,
            // giving 16 in all.
            if (this.threadTitle.length() <= 15) {
                return this.threadTitle;
            }
            String substring = this.threadTitle.substring(0, 15);
            // Throws if substring returned null; the message text only labels that failure.
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring + (ellipsize ? "\u2026" : "");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Invited)) {
                return false;
            }
            Invited invited = (Invited) obj;
            // All four fields take part in the comparison, and areEqual treats two null
            // threadDetails values as equal.
            if (!Intrinsics.areEqual(this.threadTitle, invited.threadTitle) || !Intrinsics.areEqual(this.picture, invited.picture) || !Intrinsics.areEqual(this.threadDetails, invited.threadDetails) || !Intrinsics.areEqual(this.sender, invited.sender)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example with title hash 1, picture hash 2, null details and sender hash 3: (1 * 31 +
            // 2) * 31 = 1023, plus 0 for details, times 31 = 31713, plus 3 gives 31716.
            int hashCode = ((this.threadTitle.hashCode() * 31) + this.picture.hashCode()) * 31;
            String details = this.threadDetails;
            return ((hashCode + (details == null ? 0 : details.hashCode())) * 31) + this.sender.hashCode();
        }

        @Override
        public String toString() {
            // A null threadDetails appears here as the text null.
            return "Invited(threadTitle=" + this.threadTitle + ", picture=" + this.picture + ", threadDetails=" + this.threadDetails + ", sender=" + this.sender + ')';
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The write order defines the parcel layout, and Creator reads the strings back in
            // exactly this sequence, so any reordering here needs the same change there.
            parcel.writeString(this.threadTitle);
            parcel.writeString(this.picture);
            // writeString accepts null, so missing details come back from the round trip as null.
            parcel.writeString(this.threadDetails);
            parcel.writeString(this.sender);
        }
    }
}
