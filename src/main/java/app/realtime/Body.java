/*
 * Models a message body as one of four cases: a TextBody carrying a non-null string, or one of
 * three content-free singletons that callers tell apart by identity. Each subclass reaches the
 * private constructor by calling the public marker constructor with null.
 */
package app.realtime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Body {

    /**
     * Holds one string, and its equality and hash follow that string alone, so two bodies with the
     * same text can stand in for each other as map keys.
     */
    public static final class TextBody extends Body {
        private final String text;

        public TextBody(String text) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof TextBody) && Intrinsics.areEqual(this.text, ((TextBody) other).text);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "Message(text=" + this.text + ")";
        }
    }

    /**
     * NoneBody, EmptyBody and AbsentBody keep Object identity equality. Because their constructors
     * are private, INSTANCE is the only value of each, so == checks are enough.
     */
    public static final class NoneBody extends Body {
        public static final NoneBody INSTANCE = new NoneBody();

        private NoneBody() {
            super(null);
        }
    }

    public static final class EmptyBody extends Body {
        public static final EmptyBody INSTANCE = new EmptyBody();

        private EmptyBody() {
            super(null);
        }
    }

    public static final class AbsentBody extends Body {
        public static final AbsentBody INSTANCE = new AbsentBody();

        private AbsentBody() {
            super(null);
        }
    }

    private Body() {
    }

    public Body(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
