/*
 * Hosts a set of vertical list pages in one outer RecyclerView, one page per entry in the supplied
 * adapter list. Each page view is a full-size nested RecyclerView. Binding a position attaches the
 * page adapter at that index to the nested list. Recycling a page detaches that adapter again. A
 * partial bind whose payloads contain "payload_scroll_top" also scrolls that page back to its
 * first item.
 */
package telvirix.hello.ui.peoplepicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.ItemAnimator;
import app.navigation.LayoutParamsFactory;

import java.util.List;

public final class PeoplePickerPagesAdapter
        extends RecyclerView.Adapter<PeoplePickerPagesAdapter.VH> {
    public static final Companion Companion = new Companion();
    /**
     * Kept as passed in, so its size and order decide the page count and the order of pages.
     * Changes to it need a notify call on this adapter before the next layout.
     */
    private final List<RecyclerView.Adapter<?>> adapters;

    public PeoplePickerPagesAdapter(List<RecyclerView.Adapter<?>> adapters) {
        this.adapters = adapters;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(ViewGroup parent) {
            super(createPageView(parent));
        }

        // Each page is a nested RecyclerView that hosts one of the page adapters
        private static RecyclerView createPageView(ViewGroup parent) {
            RecyclerView view = new RecyclerView(parent.getContext());
            LayoutParamsFactory factory = LayoutParamsFactory.INSTANCE;
            Context context = parent.getContext();
            view.setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context, -1, -1, -1, 0, 0, 0, 0));
            Context layoutContext = parent.getContext();
            // The nested list's layout manager turns off predictive item animations, so item
            // changes inside a page animate only with the ItemAnimator set below.
            view.setLayoutManager(new LinearLayoutManager(layoutContext) {
                @Override
                public boolean supportsPredictiveItemAnimations() {
                    return false;
                }
            });
            view.setItemAnimator(new ItemAnimator());
            // Changes to a page's items do not resize the nested list itself, so adapter updates
            // can skip a full relayout of the page.
            view.setHasFixedSize(true);
            return view;
        }

        /**
         * Setting a null adapter unregisters the nested list's observer from the page adapter. The
         * same page adapter can then be attached to another page view without two lists observing
         * it.
         */
        public final void clearAdapter() {
            View itemView = this.itemView;
            RecyclerView view = itemView instanceof RecyclerView ? (RecyclerView) itemView : null;
            if (view != null) {
                view.setAdapter(null);
            }
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public int getItemCount() {
        return adapters.size();
    }

    @Override
    public void onViewRecycled(VH holder) {
        holder.clearAdapter();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        View itemView = holder.itemView;
        RecyclerView view = itemView instanceof RecyclerView ? (RecyclerView) itemView : null;
        if (view != null) {
            // The adapter at this index is the one shown. If the list shrank without a notify, get
            // throws IndexOutOfBoundsException.
            view.setAdapter(adapters.get(position));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // The default payload handling calls the two-argument bind, so the page adapter is
        // attached first. The scroll then runs only when the payload list contains the marker
        // string; a full bind with empty payloads keeps the current scroll position.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.contains("payload_scroll_top")) {
            View itemView = holder.itemView;
            RecyclerView view = itemView instanceof RecyclerView ? (RecyclerView) itemView : null;
            if (view != null) {
                view.scrollToPosition(0);
            }
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
