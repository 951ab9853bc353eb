/*
 * Represents folder-list state in one of two nested forms: the shared Empty instance, or Loaded
 * carrying a non-null folder list. Loaded compares by its list, so two Loaded states with equal
 * lists are equal. Empty has no equals override and relies on EMPTY being its only instance.
 */
package app.media.recent;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FolderState {

    public static final class Empty extends FolderState {

        /**
         * The only Empty instance, since the constructor is private.
         */
        public static final Empty EMPTY = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Loaded extends FolderState {

        private final List folders;

        public Loaded(List list) {
            super(null);
            // Rejects a null folder list, so getFolders, equals and hashCode can use it directly.
            Intrinsics.checkNotNullParameter(list, "folders");
            this.folders = list;
        }

        public final List getFolders() {
            return this.folders;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            return Intrinsics.areEqual(this.folders, ((Loaded) obj).folders);
        }

        public int hashCode() {
            return this.folders.hashCode();
        }

        public String toString() {
            return "Data(folders=" + this.folders + ")";
        }
    }

    private FolderState() {
    }

    /**
     * Both nested states reach the private constructor through this marker constructor by calling
     * super(null); the marker value is ignored.
     */
    public /* synthetic */ FolderState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
