/*
 * The private constructor means only the nested Empty and Content classes can extend ContentState.
 * Empty is a single shared instance. Content compares and hashes by its item list.
 */
package app.content;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The states of the Content.
 */
public abstract class ContentState {

    private ContentState() {
    }

    /**
     * Empty state without items.
     */
    public static final class Empty extends ContentState {

        /**
         * Only instance of Empty; states can be checked against it by identity.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    /**
     * State holding the items to display.
     */
    public static final class Content extends ContentState {

        /**
         * Stored as passed, without a copy. It must not be null, because equals and hashCode call
         * methods on it.
         */
        private final List items;

        public Content(@NonNull List items) {
            this.items = items;
        }

        public List getItems() {
            return items;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Content)) return false;

            Content that = (Content) other;
            // Equality delegates to the list's own equals, so two Content states holding equal
            // lists compare equal.
            if (!items.equals(that.items)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Content(items=" + items + ")";
        }
    }
}
