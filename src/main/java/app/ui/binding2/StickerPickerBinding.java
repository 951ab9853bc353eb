/*
 * Binds the sticker picker layout: a rounded frame container, a separator, a page indicator, a
 * progress bar and the sticker RecyclerView under a ConstraintLayout root. inflate builds it from
 * ResourceIds2.sticker_picker and calls bind, which requires all five children in order. The list
 * is reachable both through the stickerList field and through getRecyclerView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import telvirix.hello.core.ui.base.customview.RoundedFrameLayout;
import telvirix.hello.ui.stickerpicker.StickerPageIndicator;
import app.di3.ResourceIds2;
import app.di3.ViewIds;

public final class StickerPickerBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final RoundedFrameLayout containerLayout;

    public final View separatorView;

    public final StickerPageIndicator pageIndicator;

    public final ProgressBar progressBar;

    /**
     * Filled from ViewIds.recycler_view.
     */
    public final RecyclerView stickerList;

    private StickerPickerBinding(ConstraintLayout root, RoundedFrameLayout containerLayout,
            View separatorView, StickerPageIndicator pageIndicator, ProgressBar progressBar,
            RecyclerView stickerList) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.separatorView = separatorView;
        this.pageIndicator = pageIndicator;
        this.progressBar = progressBar;
        this.stickerList = stickerList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The sticker list under the name the picker screen reads it by. */
    public RecyclerView getRecyclerView() {
        // Returns the same object as the stickerList field, never a fresh lookup.
        return stickerList;
    }

    @NonNull
    public static StickerPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a non-null parent only supplies layout parameters.
        View root = inflater.inflate(ResourceIds2.sticker_picker, parent, false);
        // attachToParent true with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
return bind(root);
    }

    @NonNull
    public static StickerPickerBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The order is container, separator, page indicator, progress bar, list. The first
            // null leaves id at that ID, so a tree lacking only the list reports recycler_view.
            id = ViewIds.container_layout;
            RoundedFrameLayout containerLayout = ViewBindings.findChildViewById(view, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = ViewIds.separator_view;
            View separatorView = ViewBindings.findChildViewById(view, id);
            if (separatorView == null) {
                break missingId;
            }

            id = ViewIds.page_indicator;
            StickerPageIndicator pageIndicator = ViewBindings.findChildViewById(view, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView stickerList = ViewBindings.findChildViewById(view, id);
            if (stickerList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new StickerPickerBinding((ConstraintLayout) view, containerLayout, separatorView, pageIndicator, progressBar, stickerList
            );
        }
        // Resolves the failed ID's resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
