/*
 * Models the result of loading conversations as one of two subtypes: the shared Empty instance, or
 * Loaded carrying a list of items. Subclasses call the marker constructor with null, which only
 * delegates to the private no-argument constructor.
 */
package app.conversation2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationState {

    public static final class Empty extends ConversationState {
        /**
         * A single shared instance, so an empty state can be checked by identity.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Loaded extends ConversationState {
        private final List items;

        public Loaded(List items) {
            super(null);
            // Rejects a null list, but an empty list is accepted. Loaded does not turn an empty
            // list into Empty.
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List getItems() {
            return this.items;
        }
    }

    private ConversationState() {
    }

    public ConversationState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
