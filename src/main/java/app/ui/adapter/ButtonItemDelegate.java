/*
 * Adapter delegate that renders DialogButton list items as styled buttons and reports taps through
 * a callback given at construction. The adapter-delegates library calls isForViewType to pick this
 * delegate, onCreateViewHolder to inflate ButtonPanelBinding2 and onBindViewHolder to bind, and
 * the typed matchesItem and bindItem do the work behind those untyped overrides. The view holder
 * is an inner class, so each holder reads its owning delegate's onClick when a tap happens.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;

import app.ui.base2.ViewExtensionsKt;

import app.ui.binding2.ButtonPanelBinding2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.model.DialogButton;

public final class ButtonItemDelegate extends AbsListItemAdapterDelegate {
    /**
     * Receives the DialogButton whose button was tapped.
     */
    private final Function1 onClick;

    public ButtonItemDelegate(Function1 onClick) {
        super();
        this.onClick = onClick;
    }

    public static final Function1 getOnClick(ButtonItemDelegate delegate) {
        return delegate.onClick;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Every list item must be a StableIdItem or this cast throws; only DialogButton instances
        // are accepted.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((DialogButton) item, (ButtonItemViewHolder) holder, payloads);
    }

    protected boolean matchesItem(StableIdItem item, List list, int position) {
        return item instanceof DialogButton;
    }

    protected void bindItem(DialogButton item, ButtonItemViewHolder holder, List payloads) {
        holder.bind(item);
    }

    @Override
    protected ButtonItemViewHolder onCreateViewHolder(ViewGroup parent) {
        ButtonPanelBinding2 inflate = ButtonPanelBinding2
                .inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new ButtonItemViewHolder(inflate);
    }

    public final class ButtonItemViewHolder extends RecyclerView.ViewHolder {
        private final ButtonPanelBinding2 binding;

        public ButtonItemViewHolder(ButtonPanelBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(DialogButton item) {
            ButtonItemDelegate buttonItemDelegate = ButtonItemDelegate.this;
            Button button = binding.button;
            button.setBackgroundResource(item.getColorRes());
            button.setText(button.getContext().getText(item.getTitleRes()));
            // The text appearance is applied before the label color, so the color from getLabelRes
            // wins over any color the appearance sets.
            button.setTextAppearance(item.getStyleRes());
            ViewExtensionsKt.setTextColorRes(button, item.getLabelRes());

            // Rebinding replaces the listener, so a recycled holder reports the item it was bound
            // to last.
            button.setOnClickListener(view -> {
                getOnClick(buttonItemDelegate).invoke(item);
            });
        }
    }
}
