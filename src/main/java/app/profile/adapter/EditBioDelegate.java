/*
 * Renders a profile's bio row in a RecyclerView list and reports taps on its edit image to a
 * callback supplied by the caller. isForViewType accepts only ProfileBioItem, onCreateViewHolder
 * inflates a ConstraintTextImageBinding, and bindEditBioItem fills the text and sets the edit
 * image's visibility. The click listener is attached once, when a holder is created, because it
 * needs no per-item data.
 */
package app.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.delegate.ItemDelegate;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.ConstraintTextImageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import profile.item.ProfileBioItem;

import java.util.List;

public final class EditBioDelegate extends ItemDelegate {
    /**
     * No-argument callback run on each debounced tap of the edit image; no item data is passed to
     * it.
     */
    private final Function0 editBioClickListener;

    public EditBioDelegate(Function0 editBioClickListener) {
        Intrinsics.checkNotNullParameter(editBioClickListener, "editBioClickListener");
        this.editBioClickListener = editBioClickListener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isEditBioItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // The casts assume the item passed isForViewType and the holder came from
        // onCreateViewHolder.
        bindEditBioItem((ProfileBioItem) item, (EditBioHolder) holder, payloads);
    }

    protected boolean isEditBioItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ProfileBioItem;
    }

    /**
     * Payloads are ignored, so any partial update repeats the full bind of text and visibility.
     */
    protected void bindEditBioItem(ProfileBioItem item, EditBioHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ConstraintTextImageBinding binding = holder.getBinding();
        binding.titleView.setText(item.getText());
        // The layout's avatarView serves as the edit icon here; it is shown only for the user's
        // own profile and set GONE otherwise, so it takes no space on other profiles.
        View editImageView = binding.avatarView;
        Intrinsics.checkNotNullExpressionValue(editImageView, "editImageView");
        editImageView.setVisibility(item.isMyProfile() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected EditBioHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ConstraintTextImageBinding binding = ConstraintTextImageBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new EditBioHolder(binding);
    }

    public final class EditBioHolder extends RecyclerView.ViewHolder {
        private final ConstraintTextImageBinding binding;

        public EditBioHolder(ConstraintTextImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            View editImageView = binding.avatarView;
            Intrinsics.checkNotNullExpressionValue(editImageView, "editImageView");
            // The listener is wired here, not in bind, so each recycled holder keeps a single
            // listener; the 300L debounce drops rapid repeat taps.
            editImageView.setOnClickListener(new DebouncedClickListener(300L, new EditBioClickListener(EditBioDelegate.this)));
        }

        public final ConstraintTextImageBinding getBinding() {
            return this.binding;
        }

        final class EditBioClickListener implements View.OnClickListener {
            final EditBioDelegate delegate;

            EditBioClickListener(EditBioDelegate delegate) {
                this.delegate = delegate;
            }

            @Override
            public final void onClick(View view) {
                // Reaches the callback through the delegate captured when the holder was built.
                delegate.editBioClickListener.invoke();
            }
        }
    }
}
