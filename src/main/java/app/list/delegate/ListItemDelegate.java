/*
 * Handles separator rows in a list of StableIdItem. isForViewType picks out SeparatorItem,
 * onCreateViewHolder inflates the separator layout, and binding leaves the row as inflated.
 */
package app.list.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.friends3.SeparatorItem;
import app.list.StableIdItem;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import telvirix.hello.R;

/**
 * Adapter delegate for the SeparatorItem row of a list: a plain divider with nothing to bind.
 */
public final class ListItemDelegate extends AbsListItemAdapterDelegate<SeparatorItem, StableIdItem, ListItemDelegate.SeparatorViewHolder> {

    @Override
    protected boolean isForViewType(StableIdItem item, List<StableIdItem> items, int position) {
        return item instanceof SeparatorItem;
    }

    @Override
    protected SeparatorViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_separator, parent, false);
        return new SeparatorViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(SeparatorItem item, SeparatorViewHolder holder, List<Object> payloads) {
        // The divider looks the same for every separator.
    }

    /**
     * Holds only the inflated view, since there is nothing to look up or update.
     */
    public static final class SeparatorViewHolder extends RecyclerView.ViewHolder {
        public SeparatorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
