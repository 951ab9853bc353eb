package app.delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

/**
 * A list delegate over untyped rows: subclasses check the row in isForViewType, create their
 * holder in onCreateViewHolder and bind it in onBindViewHolder.
 */
public abstract class ItemDelegate extends AbsListItemAdapterDelegate<Object, Object, RecyclerView.ViewHolder> {
}
