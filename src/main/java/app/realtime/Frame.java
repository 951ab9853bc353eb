/*
 * Represents outgoing protocol frames, with one subclass per Command value; each subclass fixes
 * its command in the constructor and keeps the header map it was given. The base class stores the
 * command and a headers reference, but getHeaders is abstract and every subclass answers it from
 * its own field, so both fields hold the same map. Equality and hashing depend only on headers,
 * plus the body for MessageFrame, and never match across subclasses. FrameSerializerKt reads
 * getCommand and getHeaders to produce the wire text.
 */
package app.realtime;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Frame {
    private final Command command;
    private final Map headers;

    /**
     * The marker argument is ignored. It only lets subclasses reach the private two-argument
     * constructor, and every subclass passes null for it.
     */
    public Frame(Command command, Map map, DefaultConstructorMarker defaultConstructorMarker) {
        this(command, map);
    }

    private Frame(Command command, Map map) {
        this.command = command;
        this.headers = map;
    }

    /**
     * Declared with String keys and values, which the serializer relies on when it casts each key
     * to String.
     */
    public abstract Map<String, String> getHeaders();

    public final Command getCommand() {
        return this.command;
    }

    public static final class SubscribeFrame extends Frame {
        private final Map headers;

        public SubscribeFrame(Map headers) {
            super(Command.SUBSCRIBE, headers, null);
            // The null check runs after super has already stored the argument, so a null map still
            // throws here before the object is returned.
            Intrinsics.checkNotNullParameter(headers, "headers");
            // The map is kept by reference, so later changes to the caller's map alter this
            // frame's equals, hashCode and serialized text.
            this.headers = headers;
        }

        @Override // app.realtime.Frame
        public Map getHeaders() {
            return this.headers;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                // Map equality compares entries, not insertion order, so frames built from
                // different map types with the same pairs are equal. An UnsubscribeFrame with the
                // same headers is not equal, because of the instanceof check.
                return (obj instanceof SubscribeFrame) && Intrinsics.areEqual(getHeaders(), ((SubscribeFrame) obj).getHeaders());
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return getHeaders().hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Subscribe(headers=" + getHeaders() + ")";
        }
    }

    public static final class UnsubscribeFrame extends Frame {
        private final Map headers;

        public UnsubscribeFrame(Map headers) {
            super(Command.UNSUBSCRIBE, headers, null);
            Intrinsics.checkNotNullParameter(headers, "headers");
            this.headers = headers;
        }

        @Override // app.realtime.Frame
        public Map getHeaders() {
            return this.headers;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UnsubscribeFrame) && Intrinsics.areEqual(getHeaders(), ((UnsubscribeFrame) obj).getHeaders());
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return getHeaders().hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Unsubscribe(headers=" + getHeaders() + ")";
        }
    }

    public static final class MessageFrame extends Frame {
        private final String body;
        private final Map headers;

        /**
         * Unlike headers, body may be null and is not checked.
         */
        public MessageFrame(Map headers, String body) {
            super(Command.MESSAGE, headers, null);
            Intrinsics.checkNotNullParameter(headers, "headers");
            this.headers = headers;
            this.body = body;
        }

        @Override // app.realtime.Frame
        public Map<String, String> getHeaders() {
            return this.headers;
        }

        public final String getBody() {
            return this.body;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof MessageFrame) && Intrinsics.areEqual(getHeaders(), ((MessageFrame) obj).getHeaders()) && Intrinsics.areEqual(this.body, ((MessageFrame) obj).body);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines the parts as 31 times the headers hash plus the body hash, with 0 for a
            // null body. For example, empty headers (hash 0) and body "a" give 0*31 + 97 = 97.
            int hashCode = getHeaders().hashCode();
            String str = this.body;
            return (hashCode * 31) + (str == null ? 0 : str.hashCode());
        }

        @Override // java.lang.Object
        public String toString() {
            return "Message(headers=" + getHeaders() + ", body=" + this.body + ")";
        }
    }

    public static final class AckFrame extends Frame {
        private final Map headers;

        public AckFrame(Map headers) {
            super(Command.ACK, headers, null);
            Intrinsics.checkNotNullParameter(headers, "headers");
            this.headers = headers;
        }

        @Override // app.realtime.Frame
        public Map getHeaders() {
            return this.headers;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AckFrame) && Intrinsics.areEqual(getHeaders(), ((AckFrame) obj).getHeaders());
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return getHeaders().hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Ack(headers=" + getHeaders() + ")";
        }
    }

    /**
     * Follows the same pattern as the other header-only frames; only its command and toString
     * prefix differ.
     */
    public static final class ConnectFrame extends Frame {
        private final Map headers;

        public ConnectFrame(Map headers) {
            super(Command.CONNECT, headers, null);
            Intrinsics.checkNotNullParameter(headers, "headers");
            this.headers = headers;
        }

        @Override // app.realtime.Frame
        public Map getHeaders() {
            return this.headers;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ConnectFrame) && Intrinsics.areEqual(getHeaders(), ((ConnectFrame) obj).getHeaders());
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return getHeaders().hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Connect(headers=" + getHeaders() + ")";
        }
    }
}
