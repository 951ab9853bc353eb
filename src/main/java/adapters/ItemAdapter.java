/*
 * Adapter delegate that claims HeaderEntry items in a list of StableIdItem values and shows each
 * one as an icon next to a text label. The delegate framework calls isForViewType, which casts the
 * item and hands it to matchesItem. onCreateViewHolder inflates an IconLabelBinding and wraps it
 * in an ItemViewHolder. onBindViewHolder casts the item and holder and goes through bindItem to
 * ItemViewHolder.bind, which writes the icon resource and the label text.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.binding2.IconLabelBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ItemAdapter extends AbsListItemAdapterDelegate {

      @Override
      public boolean isForViewType(Object item, List items, int position) {
          // The cast runs before the HeaderEntry test, so a list entry that is not a StableIdItem
          // throws ClassCastException instead of being skipped.
          return matchesItem((StableIdItem) item, items, position);
      }

      @Override
      public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
          bindItem((HeaderEntry) item, (ItemViewHolder) holder, payloads);
      }


    protected boolean matchesItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof HeaderEntry;
    }

    protected void bindItem(HeaderEntry item, ItemViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only so layout parameters resolve against it.
        IconLabelBinding binding = IconLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ItemViewHolder(binding);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final IconLabelBinding binding;

        public final void bind(HeaderEntry item) {
            Intrinsics.checkNotNullParameter(item, "item");
            IconLabelBinding binding = this.binding;

            binding.icon.setImageResource(item.getIconRes());
            binding.label.setText(item.getLabel());
        }

        public ItemViewHolder(IconLabelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

    }
}
