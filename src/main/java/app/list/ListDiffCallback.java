/*
 * DiffUtil.Callback over an old list and a new list. A null list counts as empty, and any null
 * list or negative position answers false, or null for payloads. When itemCallback is set, every
 * comparison and payload goes to it. Otherwise items are matched by stable id and compared with
 * equals, and payloads come from the DiffUtil default.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/** DiffUtil callback comparing an old and a new item list. */
public class ListDiffCallback extends DiffUtil.Callback {

    /**
     * Null unless a subclass or same-package code assigns it; the constructor leaves it unset.
     */
    protected DiffUtil.ItemCallback itemCallback;

    protected final List newItems;

    protected final List oldItems;

    public ListDiffCallback(List list, List list2) {
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        List oldList = this.oldItems;
        List newList = this.newItems;
        // These guards pair with the size methods, which report 0 for a null list.
        if (oldList == null || newList == null || oldItemPosition < 0 || newItemPosition < 0) {
            return false;
        }
        DiffUtil.ItemCallback itemCallback = this.itemCallback;
        // The fallback casts only the old item to StableIdItem; the new item goes to equals as a
        // plain Object.
        return itemCallback != null ? itemCallback.areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition)) : ((StableIdItem) oldList.get(oldItemPosition)).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        List oldList = this.oldItems;
        List newList = this.newItems;
        if (oldList == null || newList == null || oldItemPosition < 0 || newItemPosition < 0) {
            return false;
        }
        DiffUtil.ItemCallback itemCallback = this.itemCallback;
        // Objects.equals treats two null stable ids as equal, so such items are matched.
        return itemCallback != null ? itemCallback.areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition)) : Objects.equals(((StableIdItem) oldList.get(oldItemPosition)).getStableId(), ((StableIdItem) newList.get(newItemPosition)).getStableId());
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        List list = this.oldItems;
        List list2 = this.newItems;
        if (list == null || list2 == null || oldItemPosition < 0 || newItemPosition < 0) {
            return null;
        }
        DiffUtil.ItemCallback itemCallback = this.itemCallback;
        // The DiffUtil base returns null, which means no partial-update payload.
        return itemCallback != null ? itemCallback.getChangePayload(list.get(oldItemPosition), list2.get(newItemPosition)) : super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        List list = this.newItems;
        // A null list reports size 0, so DiffUtil sees every item of the other list as inserted or
        // removed.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getOldListSize() {
        List list = this.oldItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

}
