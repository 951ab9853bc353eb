/*
 * An adapter delegate that claims GifTag entries and shows each one as a text chip. The chip's
 * label is the tag's category, and its colours follow the tag's selected flag. The click callback
 * is required at construction and is reached from TagClickListener through the static accessor.
 * Each bind installs a fresh listener that hands the bound tag to that callback.
 */
package messenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.di3.ResourceIds;
import app.di3.StringIds;
import app.gif2.GifTag;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.binding2.TextViewBinding3;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class TagItemAdapter extends AbsListItemAdapterDelegate {

    private final Function1 onTagClick;

    public TagItemAdapter(Function1 onTagClick) {
        Intrinsics.checkNotNullParameter(onTagClick, "onTagClick");
        this.onTagClick = onTagClick;
    }

    // Accessor used by the click listener.
    public static final Function1 getOnTagClick(TagItemAdapter adapter) {
        return adapter.onTagClick;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Every list item must be a StableIdItem, or this cast throws ClassCastException.
        return isForItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((GifTag) item, (TagViewHolder) holder, payloads);
    }

    protected boolean isForItem(StableIdItem item, List items, int position) {
        StableIdItem stableIdItem;
        stableIdItem = item;
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        List<?> list = items;
        Intrinsics.checkNotNullParameter(list, "items");
        // Only the item's type decides the match; the list contents and the position play no part.
        return stableIdItem instanceof GifTag;
    }

    protected void bindItem(GifTag item, TagViewHolder holder, List payloads) {
        GifTag item2 = item;
        TagViewHolder holder2 = holder;
        List payloads2 = payloads;
        Intrinsics.checkNotNullParameter(item2, "item");
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Intrinsics.checkNotNullParameter(payloads2, "payloads");
        holder2.bind(item2);
    }

    @Override
    protected TagViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewGroup parent2 = parent;
        Intrinsics.checkNotNullParameter(parent2, "parent");
        // The view is inflated without attaching it to the parent, so the RecyclerView adds it
        // itself.
        TextViewBinding3 inflate = TextViewBinding3.inflate(LayoutInflater.from(parent2.getContext()), parent2, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TagViewHolder(inflate);
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        private final TextViewBinding3 binding;

        public TagViewHolder(TextViewBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(GifTag item) {
            // The outer adapter is captured so the click listener built below can reach
            // onTagClick.
            TagItemAdapter this_ = TagItemAdapter.this;
            Intrinsics.checkNotNullParameter(item, "item");
            TextViewBinding3 binding = this.binding;
            binding.text.setText(item.getCategory());
            // Selected tags use the platform black; others use StringIds.tagTextUnselected, which
            // ContextCompat resolves as a colour, so it must name a colour resource.
            binding.text.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), item.isSelected() ? android.R.color.black : StringIds.tagTextUnselected));
            // The background is set on every bind, so a reused holder never keeps the previous
            // tag's selected look.
            binding.text.setBackgroundResource(item.isSelected() ? ResourceIds.tagBackgroundSelected : ResourceIds.tagBackgroundUnselected);
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The listener is rebuilt on every bind so it carries the tag currently shown, not the
            // one from a previous binding.
            root.setOnClickListener(new DebouncedClickListener(300L, new TagClickListener(this_, item)));
        }

    }
}
