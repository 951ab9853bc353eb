/*
 * Adapter delegate that shows a MoreCountItem as a rounded label reading "+N". N is the total
 * count minus the visible count, formatted by TextFormatter with the row's resources. The outline
 * provider is set once, when the holder is created. Every bind, with or without payloads, rewrites
 * the label from the item.
 */
package feed.counter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;
import app.mediaui.TextFormatter;
import app.ui.RoundedPathOutline;
import app.ui.base2.ViewExtensionsKt;

import databinding.MoreCountBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class MoreCountDelegate extends AbsListItemAdapterDelegate {

    public static final class MoreCountViewHolder extends RecyclerView.ViewHolder {
        private final MoreCountBinding binding;

        public MoreCountViewHolder(MoreCountBinding moreCountBinding) {
            super(moreCountBinding.getRoot());
            Intrinsics.checkNotNullParameter(moreCountBinding, "binding");
            this.binding = moreCountBinding;
            // Set once per holder because the rounded outline does not depend on the bound item.
            moreCountBinding.countView.setOutlineProvider(new RoundedPathOutline(0, 1, null));
        }

        public final void bind(MoreCountItem moreCountItem) {
            Intrinsics.checkNotNullParameter(moreCountItem, "item");
            TextView textView = this.binding.countView;
            // The int visibleCount is widened to long before the subtraction, and the result is
            // not clamped. Example: total 12 and visible 5 format 7, giving "+" followed by that
            // text; total 3 and visible 5 pass -2.
            String format = String.format("+%s", Arrays.copyOf(new Object[]{TextFormatter.instance.formatCount(moreCountItem.getTotalCount() - ((long) moreCountItem.getVisibleCount()), this.binding.getRoot().getResources())}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        }
    }

    /**
     * Payloads are ignored; each bind recomputes the whole label.
     */
    protected void bindItem(MoreCountItem moreCountItem, MoreCountViewHolder moreCountViewHolder, List list) {
        Intrinsics.checkNotNullParameter(moreCountItem, "item");
        Intrinsics.checkNotNullParameter(moreCountViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        moreCountViewHolder.bind(moreCountItem);
    }

    @Override
    protected MoreCountViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        MoreCountBinding inflate = MoreCountBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new MoreCountViewHolder(inflate);
    }

    protected boolean isForItem(StableIdItem stableIdItem, List list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Claims every MoreCountItem, regardless of its counts.
        return stableIdItem instanceof MoreCountItem;
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((MoreCountItem) obj, (MoreCountViewHolder) viewHolder, list);
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, list, i);
    }
}
