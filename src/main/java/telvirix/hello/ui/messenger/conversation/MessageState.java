/*
 * Models the message composer's states as nested subclasses of one abstract type. Cleared, Hidden
 * and Idle carry no data and are shared singletons, so they compare by identity. MessageSent
 * carries the sent message and Typing carries a flag; both compare by value, so two instances with
 * equal contents are equal and hash alike.
 */
package telvirix.hello.ui.messenger.conversation;

import telvirix.hello.core.model.messenger.MessageModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageState {
    /**
     * A private no-argument constructor; the nested subclasses reach it through the marker
     * overload below, whose argument is ignored.
     */
    private MessageState() {
    }

    public MessageState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Cleared extends MessageState {
        public static final Cleared INSTANCE = new Cleared();

        private Cleared() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Hidden extends MessageState {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Idle extends MessageState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class MessageSent extends MessageState {
        private final MessageModel message;

        public MessageSent(MessageModel message) {
            super((DefaultConstructorMarker) null);
            // A null message is rejected here, so equals and hashCode can rely on message being
            // set.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageSent)) {
                return false;
            }
            MessageSent messageSent = (MessageSent) other;
            // Two MessageSent values are equal exactly when their messages are equal under
            // MessageModel.equals.
            if (!Intrinsics.areEqual((Object) this.message, (Object) messageSent.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "MessageSent(message=" + this.message + ")";
        }
    }

    public static final class Typing extends MessageState {
        private final boolean typing;

        public Typing(boolean typing) {
            super((DefaultConstructorMarker) null);
            this.typing = typing;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Typing)) {
                return false;
            }
            Typing otherTyping = (Typing) other;
            if (this.typing != otherTyping.typing) {
                return false;
            }
            return true;
        }

        public final boolean isTyping() {
            return this.typing;
        }

        public int hashCode() {
            // true hashes to 1 and false to 0, so equal flags give equal hashes, as equals
            // requires.
            boolean value = this.typing;
            if (value) {
                return 1;
            }
            return 0;
        }

        public String toString() {
            return "Typing(typing=" + this.typing + ")";
        }
    }
}
