package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * A list delegate over untyped rows, in the names its subclasses implement: matches picks the
 * rows, createViewHolder builds the holder and bind fills it.
 */
public abstract class ItemDelegate extends AbsListItemAdapterDelegate<Object, Object, RecyclerView.ViewHolder> {

    public abstract boolean matches(Object item, List items, int position);

    public abstract void bind(Object item, RecyclerView.ViewHolder holder, List payloads);

    protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    @Override
    protected boolean isForViewType(Object item, List<Object> items, int position) {
        return matches(item, items, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List<Object> payloads) {
        bind(item, holder, payloads);
    }
}
