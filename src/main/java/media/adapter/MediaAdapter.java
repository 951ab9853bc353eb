/*
 * Shows MediaItem entries in a RecyclerView as image cards with two buttons, acting as one
 * delegate of a list adapter. isForViewType accepts only MediaItem, and onCreateViewHolder
 * inflates the card layout. onBindViewHolder hands the item to MediaViewHolder.bind, which stores
 * it for the buttons and loads the images with Glide. Each Function1 callback receives the bound
 * item when its button is tapped. onViewRecycled clears the main image when a holder is recycled.
 */
package media.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding2.ImageActionsBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import telvirix.hello.core.model.post.MediaType;

import imageloading.GlideUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

public final class MediaAdapter extends AbsListItemAdapterDelegate {

    private final Function1 onRemoveClick;
    private final Function1 onEditClick;

    public MediaAdapter(Function1 onRemoveClick, Function1 onEditClick) {
        Intrinsics.checkNotNullParameter(onRemoveClick, "onRemoveClick");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        this.onRemoveClick = onRemoveClick;
        this.onEditClick = onEditClick;
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Only firstImage is passed to GlideUtils.clearViews here.
        GlideUtils.clearViews(((MediaViewHolder) viewHolder).getBinding().firstImage);
    }

    @Override
    public boolean isForViewType(Object obj, List list, int position) {
        return matchesItem((StableIdItem) obj, list, position);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        bindMediaItem((MediaItem) obj, (MediaViewHolder) viewHolder, list);
    }

    protected boolean matchesItem(StableIdItem stableIdItem, List list, int position) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Only the item's type decides the match; the list and position are not used.
        return stableIdItem instanceof MediaItem;
    }

    protected void bindMediaItem(MediaItem mediaItem, MediaViewHolder mediaViewHolder, List list) {
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        Intrinsics.checkNotNullParameter(mediaViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payloads are not read, so every bind updates the whole card.
        mediaViewHolder.bind(mediaItem);
    }

    @Override
    protected MediaViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageActionsBinding binding =
                ImageActionsBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        private final ImageActionsBinding binding;
        /**
         * Set by bind and null until the first bind. If a button fires before then, the click
         * handlers throw an uninitialized-property exception.
         */
        private MediaItem item;

        public MediaViewHolder(ImageActionsBinding imageActionsBinding) {
            super(imageActionsBinding.getRoot());
            Intrinsics.checkNotNullParameter(imageActionsBinding, "binding");
            this.binding = imageActionsBinding;
            View removeButton = imageActionsBinding.actionButton;

            Intrinsics.checkNotNullExpressionValue(removeButton, "removeButton");
            // actionButton sends the bound item to onRemoveClick, through a DebouncedClickListener
            // created with 300L.
            removeButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {

                public final void onClick(View view) {
                    Function1 callback = MediaAdapter.this.onRemoveClick;
                    MediaItem item = MediaViewHolder.this.item;
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        item = null;
                    }
                    callback.invoke(item);
                }
            }));

            View editButton = imageActionsBinding.closeButton;

            Intrinsics.checkNotNullExpressionValue(editButton, "editButton");
            // closeButton sends the bound item to onEditClick, with the same 300L debounce
            // wrapper.
            editButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {

                public final void onClick(View view) {
                    Function1 callback = MediaAdapter.this.onEditClick;
                    MediaItem item = MediaViewHolder.this.item;
                    if (item == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        item = null;
                    }
                    callback.invoke(item);
                }
            }));

        }

        public final void bind(MediaItem mediaItem) {
            Intrinsics.checkNotNullParameter(mediaItem, "item");
            // The item is stored before any view is touched, so a button tap always acts on the
            // item most recently bound to this holder.
            this.item = mediaItem;
            ImageActionsBinding imageActionsBinding = this.binding;

            Context context = imageActionsBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int displayWidth = ViewExtensionsKt.getDisplayWidth(context);
            // Caps the main image's width at the display width, which is also the base for the
            // height below.
            imageActionsBinding.firstImage.setMaxWidth(displayWidth);


            // With a zero width or height there is no aspect ratio, so the display width itself is
            // used as the height, which also avoids dividing by zero.
            if (mediaItem.getMedia().getWidth() == 0 || mediaItem.getMedia().getHeight() == 0) {
                ImageView firstImageView = imageActionsBinding.firstImage;

                Intrinsics.checkNotNullExpressionValue(firstImageView, "imageView");
                ViewExtensionsKt.setSize(firstImageView, null, displayWidth);
            } else {

                // A media item 1920 wide and 1080 high on a 1080-pixel display gives a ratio of
                // 0.5625, and (int)(1080 * 0.5625) = 607.
                float aspectRatio =
                        (float) mediaItem.getMedia().getHeight() / mediaItem.getMedia().getWidth();
                ImageView firstImageView = imageActionsBinding.firstImage;

                Intrinsics.checkNotNullExpressionValue(firstImageView, "imageView");
                ViewExtensionsKt.setSize(firstImageView, null,
                        (int) (displayWidth * aspectRatio));


            }

            View thirdView = imageActionsBinding.thirdImage;
            Intrinsics.checkNotNullExpressionValue(thirdView, "playbackImageView");
            // The playback marker is visible only for VIDEO; for anything else it is GONE and
            // takes no space.
            thirdView.setVisibility(mediaItem.getMedia().getType() == MediaType.VIDEO ? View.VISIBLE : View.GONE);


            // The overlay is loaded and made visible only when an overlay path exists, and is
            // hidden otherwise.
            if (mediaItem.getMedia().getOverlayFilePath() != null) {
                Glide.with(imageActionsBinding.getRoot()).load(mediaItem.getMedia().getOverlayFilePath()).into(imageActionsBinding.secondImage);

                View secondView = imageActionsBinding.secondImage;

                Intrinsics.checkNotNullExpressionValue(secondView, "overlayImageView");
                secondView.setVisibility(View.VISIBLE);
            } else {
                View secondView = imageActionsBinding.secondImage;

                Intrinsics.checkNotNullExpressionValue(secondView, "overlayImageView");
                secondView.setVisibility(View.GONE);
            }

            RequestManager requestManager = Glide.with(imageActionsBinding.getRoot());
            // Edited photos show their result file; everything else shows the original file
            String resultFilePath =
                    (mediaItem.getMedia().getType() == MediaType.PHOTO && mediaItem.getMedia().getResultFilePath() != null) ? mediaItem.getMedia().getResultFilePath() : mediaItem.getMedia().getFilePath();

            // centerCrop fills the image slot and crops whatever extends beyond it.
            RequestBuilder requestBuilder = (RequestBuilder) requestManager.load(resultFilePath)
                    .centerCrop();
            // thumbnail(0.25f) first shows a quarter-size version of the same file while the full
            // load runs.
            requestBuilder.thumbnail(0.25f).into(imageActionsBinding.firstImage);
        }

        public final ImageActionsBinding getBinding() {
            return this.binding;
        }
    }
}
