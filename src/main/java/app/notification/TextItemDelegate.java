/*
 * List adapter delegate that shows KeyedItem entries as a single line of text. The
 * AdapterDelegates manager asks isForViewType whether an item belongs here and calls
 * onCreateViewHolder to inflate a TextViewBinding2 row. It then calls onBindViewHolder, which
 * casts the item and passes it to TextViewHolder.bind, and bind writes the item's key into the
 * text view.
 */
package app.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import activity.items.KeyedItem;

import app.list.StableIdItem;

import app.ui.binding2.TextViewBinding2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class TextItemDelegate extends AbsListItemAdapterDelegate {
    /**
     * Matches by type alone; the list and the position are not consulted.
     */
    protected boolean isForItem(StableIdItem item, List list, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return item instanceof KeyedItem;
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        private final TextViewBinding2 binding;

        public TextViewHolder(@androidx.annotation.NonNull TextViewBinding2 textViewBinding2) {
            super(textViewBinding2.getRoot());
            Intrinsics.checkNotNullParameter(textViewBinding2, "binding");
            this.binding = textViewBinding2;
        }

        public final void bind(KeyedItem notificationHeaderItem) {
            Intrinsics.checkNotNullParameter(notificationHeaderItem, "item");
            // Overwrites the whole text, so a recycled row never keeps the previous item's key.
            this.binding.text.setText(notificationHeaderItem.key);
        }
    }

    protected void bindItem(KeyedItem item, TextViewHolder holder, List list) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        holder.bind(item);
    }

    @Override  protected void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // These casts rely on isForViewType having matched a KeyedItem and on the holder having
        // come from onCreateViewHolder; payloads are passed along but bind ignores them.
        bindItem((KeyedItem) item, (TextViewHolder) holder, payloads);
    }

    @Override protected boolean isForViewType(Object item, List items, int index) {
        // Throws ClassCastException if the adapter's list holds anything that is not a
        // StableIdItem.
        return isForItem((StableIdItem) item, items, index);
    }

    @Override
    protected TextViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row itself; the parent still
        // supplies layout params.
        TextViewBinding2 textViewBinding2Inflate = TextViewBinding2.inflate(layoutInflaterFrom, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(textViewBinding2Inflate, "inflate(...)");
        return new TextViewHolder(textViewBinding2Inflate);
    }
}
