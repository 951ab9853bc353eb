/*
 * Delegation adapter over a plain list. submitList runs DiffUtil synchronously on the calling
 * thread, and getItemId reports stable ids taken from each StableIdItem.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

/** Обобщённый адаптер с дифф спископой и установкой элементов. */
public abstract class BaseListAdapter extends ListDelegationAdapter {

    public BaseListAdapter() {
        setHasStableIds(true);
    }

    protected DiffUtil.Callback createDiffCallback(List list) {
        return new ListDiffCallback((List) items, list);
    }

    public void submitList(List list) {
        // The diff is computed against the current items, so it has to run before setItems
        // replaces them.
        DiffUtil.DiffResult diffResultCalculateDiff = DiffUtil.calculateDiff(createDiffCallback(list));
        Intrinsics.checkNotNullExpressionValue(diffResultCalculateDiff, "calculateDiff(...)");
        diffResultCalculateDiff.dispatchUpdatesTo(this);
        super.setItems(list);
    }

    @Override
    public long getItemId(int position) {
        Long stableId = ((StableIdItem) ((List) items).get(position)).getStableId();
        // A null stable id falls back to the item's hashCode widened to long, so unequal items can
        // still collide.
        return stableId != null ? stableId.longValue() : ((List) items).get(position).hashCode();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

}
