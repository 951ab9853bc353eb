/*
 * A list adapter with stable ids that registers a SimpleDelegate and a MentionAdapter, so mention
 * rows and the other item kinds share one list. Item ids come from each item's stable id.
 */
package mention;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.list.DiffBaseAdapter;
import app.list.StableIdItem;
import feed.delegate.SimpleDelegate;

public final class MentionListAdapter extends DiffBaseAdapter {
    public MentionListAdapter(RequestManager glide, Function1 onMentionClick) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(onMentionClick, "onMentionClick");
        // Set in the constructor, before any observer registers, because RecyclerView refuses this
        // change once the adapter has observers.
        setHasStableIds(true);
        delegatesManager.addDelegate(new SimpleDelegate()).addDelegate(new MentionAdapter(glide, onMentionClick));
    }

    @Override
    public long getItemId(int i) {
        Long stableId = ((StableIdItem) getItems().get(i)).getStableId();
        if (stableId != null) {
            return stableId.longValue();
        }
        // A null stable id maps to -1, which is RecyclerView's no-id value.
        return -1L;
    }
}
