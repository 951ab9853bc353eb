/*
 * Adapter delegate that claims every NameList item, inflates a FrameTextBinding row for it and
 * sets that row's TextView to the resolved string. The adapter asks isForViewType first, then
 * calls onCreateViewHolder and onBindViewHolder only for items this delegate claimed.
 */
package comments;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import friends.NameList;
import app.list.StableIdItem;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.FrameTextBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws NameList rows, the section headers of a list ("Mutual friends", "Friends of ..."): the
 * string resource getCount() formatted with getArgs().
 */
public final class SimpleItemDelegate extends AbsListItemAdapterDelegate {

    public static final class NameListViewHolder extends RecyclerView.ViewHolder {
        private final FrameTextBinding binding;

        public NameListViewHolder(FrameTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(NameList item) {
            TextView textView = this.binding.textView;
            // The Object[] cast passes the args array itself as the format arguments, so each
            // element fills one placeholder in order.
            textView.setText(textView.getContext().getString(item.getCount(), (Object[]) item.getArgs()));
        }
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isForItem((StableIdItem) item, items, position);
    }

    /**
     * Both casts rely on the adapter routing here only the items that isForItem accepted, together
     * with holders that onCreateViewHolder made.
     */
    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        ((NameListViewHolder) holder).bind((NameList) item);
    }

    protected boolean isForItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof NameList;
    }

    @Override
    protected NameListViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the item view itself.
        return new NameListViewHolder(FrameTextBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false));
    }
}
