/*
 * List adapter delegate that shows OptionItem entries as an icon, a title and an optional divider,
 * and reports taps through the callback given to its constructor. The AdapterDelegates manager
 * checks isForViewType, inflates a row in onCreateViewHolder, and binds it in onBindViewHolder,
 * which passes the item to OptionViewHolder.bind. The holder is an inner class so that its click
 * listener can reach the delegate's callback.
 */
package ui.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.postmenu.OptionItem;

import app.ui.RoundedPathOutline;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.ImageTitleBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class OptionItemDelegate extends AbsListItemAdapterDelegate {
    /**
     * Receives the tapped OptionItem; its return value is ignored.
     */
    private final Function1 onOptionClick;

    public OptionItemDelegate(Function1 actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "onOptionClick");
        this.onOptionClick = actionCallback;
    }

    /**
     * Matches by type alone; the list contents and the position do not matter.
     */
    protected boolean isForItem(StableIdItem item, List list, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return item instanceof OptionItem;
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        private final ImageTitleBinding binding;

        public OptionViewHolder(ImageTitleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Set once per holder, because the outline does not depend on the item being bound.
            binding.imageView.setOutlineProvider(new RoundedPathOutline(0, 1, null));
        }

        public final void bind(final OptionItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ImageTitleBinding imageTitleBinding = this.binding;
            final OptionItemDelegate delegate = OptionItemDelegate.this;
            imageTitleBinding.imageView.setImageResource(item.getIconRes());
            ImageView imageView = imageTitleBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "icon");
            // The tint goes on the icon view's background, apart from the image resource set
            // above.
            ViewExtensionsKt.setBackgroundTint(imageView, item.getIconBackgroundTint());
            // The title is a string resource resolved through the row's context; toString drops
            // any styling spans.
            imageTitleBinding.titleText.setText(this.binding.getRoot().getContext().getText(item.getTitleRes()).toString());
            final View view = imageTitleBinding.divider;
            Intrinsics.checkNotNullExpressionValue(view, "underline");
            // 8 is View.GONE and 0 is View.VISIBLE, so the divider takes no space unless
            // isWithUnderLine is true.
            int i = 8;
            if (item.isWithUnderLine()) {
                i = 0;
            }
            view.setVisibility(i);
            // A new listener replaces the old one on every bind, so a recycled row always reports
            // the item it currently shows.
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    onItemClick(delegate, item, view2);
                }
            });
        }

        private static final void onItemClick(OptionItemDelegate optionItemDelegate, OptionItem optionItem, View view) {
            Intrinsics.checkNotNullParameter(optionItemDelegate, "this$0");
            Intrinsics.checkNotNullParameter(optionItem, "$item");
            // The callback gets the item captured at bind time, not whatever the row shows later.
            optionItemDelegate.onOptionClick.invoke(optionItem);
        }
    }

    protected void bindItem(OptionItem item, OptionViewHolder holder, List list) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // The casts rely on isForViewType having picked this delegate for an OptionItem.
        bindItem((OptionItem) item, (OptionViewHolder) holder, payloads);
    }

    @Override
    public boolean isForViewType(Object item, List items, int index) {
        return isForItem((StableIdItem) item, items, index);
    }

    @Override
    protected OptionViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        LayoutInflater layoutInflaterFrom = ViewExtensionsKt.getLayoutInflater(viewGroup);
        ImageTitleBinding imageTitleBinding = ImageTitleBinding.inflate(layoutInflaterFrom, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(imageTitleBinding, "inflate(...)");
        return new OptionViewHolder(imageTitleBinding);
    }
}
