/*
 * Renders ReportCategoryItem rows in a RecyclerView. onCreateViewHolder inflates the row binding,
 * and the generic isForViewType and onBindViewHolder cast their arguments and forward to isForItem
 * and bindItem. The holder's bind then sets the title and the click handler. A click passes only
 * the item's ReportCategoryType to the listener given to the constructor.
 */
package report.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;

import telvirix.hello.databinding.ReportCategoryItemBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ReportCategoryDelegate extends AbsListItemAdapterDelegate {
    private final Function1 categoryClickListener;

    public ReportCategoryDelegate(Function1 categoryClickListener) {
        Intrinsics.checkNotNullParameter(categoryClickListener, "categoryClickListener");
        this.categoryClickListener = categoryClickListener;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ReportCategoryItemBinding binding;

        public CategoryViewHolder(ReportCategoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final ReportCategoryItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.title.setText(item.getTitle());
            View root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Debounced with an interval of 300. The lambda captures this item, so each rebind
            // installs a listener for the row's current item rather than a stale one.
            root.setOnClickListener(new DebouncedClickListener(300L, view -> categoryClickListener.invoke(item.getType())));
        }
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Casts every candidate to StableIdItem, so lists given to this delegate must hold only
        // StableIdItem values.
        return isForItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((ReportCategoryItem) item, (CategoryViewHolder) holder, payloads);
    }

    protected boolean isForItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Claims only ReportCategoryItem instances; anything else is left to other delegates.
        return item instanceof ReportCategoryItem;
    }

    protected void bindItem(ReportCategoryItem item, CategoryViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so partial updates rebind the whole row.
        holder.bind(item);
    }

    @Override
    protected CategoryViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        ReportCategoryItemBinding binding = ReportCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CategoryViewHolder(binding);
    }
}
