/*
 * Base class for differ-backed delegation lists. A shared ITEM_CALLBACK treats two items as the
 * same row when their stable ids match, and as unchanged when equals holds. Subclasses add their
 * delegates in their constructors. submitList passes the new list to setItems, which hands it to
 * the differ.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/** Delegation adapter that diffs items by equality and by stable id. */
public abstract class DiffBaseAdapter extends AsyncListDifferDelegationAdapter {

    public static final Companion Companion = new Companion(null);

    /**
     * A single static instance serves every subclass, which works because it holds no state.
     */
    private static final DiffUtil.ItemCallback ITEM_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object object, Object other) {
            return hasEqualValue((StableIdItem) object, (StableIdItem) other);
        }
        @Override
        public boolean areItemsTheSame(Object object, Object other) {
            // Because areEqual is applied to the boxed Longs, two items that both return a null
            // stable id count as the same item.
            return hasSameStableId((StableIdItem) object, (StableIdItem) other);
        }
        public boolean hasEqualValue(StableIdItem oldItem, StableIdItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on each item's equals; without an override, only the same instance counts as
            // unchanged.
            return oldItem.equals(newItem);
        }
        public boolean hasSameStableId(StableIdItem oldItem, StableIdItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getStableId(), newItem.getStableId());
        }
    };

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }

    public DiffBaseAdapter() {
        super(ITEM_CALLBACK);
    }

    // The name the feed screens hand new lists to the differ by.
    public final void submitList(java.util.List items) {
        setItems(items);
    }

}
