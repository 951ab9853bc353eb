package report.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;

import databinding.ReportCategoryItemBinding;

import in.l_2;

import java.util.List;

import jn.q_2;

import ob.b_2;

/**
 * Draws ReportCategoryItem rows. A tap passes the item's ReportCategoryType to the listener, not
 * the item itself.
 */
public final class ReportCategoryDelegate extends b_2 {
    private final l_2 categoryClickListener;

    public ReportCategoryDelegate(l_2 categoryClickListener) {
        q_2.g(categoryClickListener, "categoryClickListener");
        this.categoryClickListener = categoryClickListener;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ReportCategoryItemBinding binding;

        public CategoryViewHolder(ReportCategoryItemBinding binding) {
            super(binding.getRoot());
            q_2.g(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final ReportCategoryItem item) {
            q_2.g(item, "item");
            this.binding.title.setText(item.getTitle());
            View root = this.binding.getRoot();
            q_2.f(root, "getRoot(...)");
            // The lambda captures this item, so every bind replaces the listener. A recycled row
            // therefore always reports the type of the item it currently shows. Taps pass through
            // DebouncedClickListener with 300L.
            root.setOnClickListener(new DebouncedClickListener(300L, view -> categoryClickListener.invoke(item.getType())));
        }
    }

    @Override
    public boolean h(Object item, List items, int position) {
        return isForItem((StableIdItem) item, items, position);
    }

    @Override
    public void j(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((ReportCategoryItem) item, (CategoryViewHolder) holder, payloads);
    }

    protected boolean isForItem(StableIdItem item, List items, int position) {
        q_2.g(item, "item");
        q_2.g(items, "items");
        // Claims every ReportCategoryItem and nothing else. The list and position play no part.
        return item instanceof ReportCategoryItem;
    }

    protected void bindItem(ReportCategoryItem item, CategoryViewHolder holder, List payloads) {
        q_2.g(item, "item");
        q_2.g(holder, "holder");
        q_2.g(payloads, "payloads");
        // Payloads are ignored, so every bind resets both the title and the click listener.
        holder.bind(item);
    }

    @Override
    protected CategoryViewHolder c(ViewGroup parent) {
        q_2.g(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        ReportCategoryItemBinding binding = ReportCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        q_2.f(binding, "inflate(...)");
        return new CategoryViewHolder(binding);
    }
}
