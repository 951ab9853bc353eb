/*
 * Models the rows of a feed list as a closed set of kinds: two singleton placeholder rows with
 * fixed negative ids, and a thread row carrying a thread model plus selection and badge flags.
 * Each kind reports its id through StableIdItem. ThreadItem has value equality over all three of
 * its fields, so rows built from equal models with the same flags compare equal.
 */
package telvirix.hello.ui.feed.newfeed;

import telvirix.hello.core.model.thread.ThreadModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.list.StableIdItem;

public abstract class FeedListItem implements StableIdItem {
    private FeedListItem() {
    }

    /**
     * Takes a marker argument it ignores and forwards to the private constructor; the nested
     * subclasses pass null.
     */
    public FeedListItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class LoadingItem extends FeedListItem {
        /**
         * The private constructor leaves this as the only LoadingItem, so identity equality
         * inherited from Object is enough to compare it.
         */
        public static final LoadingItem instance = new LoadingItem();

        private LoadingItem() {
            super(null);
        }

        @Override
        public Long getStableId() {
            // Fixed negative id, one below the footer's -10; a ThreadItem whose model id is -11
            // would share it.
            return -11L;
        }
    }

    public static final class FooterItem extends FeedListItem {
        public static final FooterItem instance = new FooterItem();

        private FooterItem() {
            super(null);
        }

        @Override
        public Long getStableId() {
            return -10L;
        }
    }

    public static final class ThreadItem extends FeedListItem {
        private final ThreadModel model;
        private final boolean selected;
        private final boolean showBadge;

        public ThreadItem(ThreadModel model, boolean selected, boolean showBadge) {
            super(null);
            // Rejects a null model by throwing, so getStableId, equals and hashCode can
            // dereference it without checks.
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
            this.selected = selected;
            this.showBadge = showBadge;
        }

        @Override
        public Long getStableId() {
            return this.model.getId();
        }

        public final ThreadModel getModel() {
            return this.model;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final boolean isShowBadge() {
            return this.showBadge;
        }

        @Override
        public boolean equals(Object otherObj) {
            if (this == otherObj) {
                return true;
            }
            if (!(otherObj instanceof ThreadItem)) {
                return false;
            }
            ThreadItem other = (ThreadItem) otherObj;
            if (!Intrinsics.areEqual(this.model, other.model)) {
                return false;
            }
            if (this.selected != other.selected) {
                return false;
            }
            return this.showBadge == other.showBadge;
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with multiplier 31; for a model hash of 7,
            // selected true and showBadge false: 7*31=217, 217+1=218, 218*31=6758, plus 0 gives
            // 6758. Overflow wraps silently, as int arithmetic does.
            int rValue = this.model.hashCode() * 31;
            int selectedHash = this.selected ? 1 : 0;
            int withSelected = (rValue + selectedHash) * 31;
            int showBadgeHash = this.showBadge ? 1 : 0;
            return withSelected + showBadgeHash;
        }

        @Override
        public String toString() {
            return "Thread(model=" + this.model + ", selected=" + this.selected + ", showBadge=" + this.showBadge + ')';
        }
    }
}
