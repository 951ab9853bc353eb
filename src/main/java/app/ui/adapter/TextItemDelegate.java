/*
 * Adapter delegate that shows StyledTextItem list items in a FrameTextBinding layout, taking the
 * text from a literal label or a formatted string resource and setting vertical padding from dp
 * values in the item. isForViewType accepts only StyledTextItem; onCreateViewHolder inflates the
 * layout and onBindViewHolder forwards the item to the holder's bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.FrameTextBinding;

import java.util.Arrays;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.model.StyledTextItem;

public final class TextItemDelegate extends AbsListItemAdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Every list item must be a StableIdItem, or this cast throws.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((StyledTextItem) item, (TextItemViewHolder) holder, payloads);
    }

    protected boolean matchesItem(StableIdItem item, List list, int position) {
        return item instanceof StyledTextItem;
    }

    protected void bindItem(StyledTextItem item, TextItemViewHolder holder, List payloads) {
        holder.bind(item);
    }

    @Override
    protected TextItemViewHolder onCreateViewHolder(ViewGroup parent) {
        FrameTextBinding inflate = FrameTextBinding
                .inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new TextItemViewHolder(inflate);
    }

    public static final class TextItemViewHolder extends RecyclerView.ViewHolder {
        private final FrameTextBinding binding;

        public TextItemViewHolder(FrameTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(StyledTextItem item) {
            TextView textView = binding.textView;
            String label = item.getLabel();

            // Text comes from label when it is set; otherwise badge is used as a string resource
            // id and formatted with getArgs; with neither, the text is empty. For example, a null
            // label plus a badge naming a format string with one placeholder and args holding one
            // value gives that string with the value filled in.
            if (label == null) {
                Number badge = item.getBadge();
                label = badge != null ?
                        textView.getContext().getString(badge.intValue(), Arrays.copyOf(item.getArgs(), item.getArgs().length)) :
                        null;
                if (label == null) {
                    // The empty string clears any text left on a recycled holder.
                    label = "";
                }
            }
            textView.setText((CharSequence) label);

            Context context = textView.getContext();
            // Padding values in dp are converted to pixels with the view's context before they are
            // applied.
            Integer paddingTop = ViewExtensionsKt.dpToPx(context, item.getPaddingTop());
            Context context2 = textView.getContext();

            // Mask 5 leaves the first and third values at their defaults
            ViewExtensionsKt.setPaddings(textView, null, paddingTop, null,
                    ViewExtensionsKt.dpToPx(context2, item.getPaddingBottom()));
        }
    }
}
