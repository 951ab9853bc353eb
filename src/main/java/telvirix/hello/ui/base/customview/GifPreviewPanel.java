/*
 * A fixed-height frame that previews a GIF attachment with three image views built in code: the
 * preview, a tappable icon stored as playButton, and a badge. setPreview makes all three opaque
 * and loads a still bitmap from the GIF URL, using the thumbnail URL as a Glide thumbnail request.
 * hidePreview makes them transparent, disables the icon and clears the preview image. Tapping the
 * icon hides the preview and then calls the listener set with setOnPlayClickListener.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function0;

import telvirix.hello.ui.feed.newfeed.comments.CommentAttachment;

import imageloading.GlideUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.navigation.LayoutParamsFactory;

import kotlin.Lazy;
import kotlin.LazyKt;


import app.di3.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

public final class GifPreviewPanel extends FrameLayout {

    public static final Companion Companion = new Companion(null);

    private ImageView gifView;

    private ImageView playButton;

    private ImageView badgeView;

    private Function0 onPlayClick;

    /**
     * Built once on first use: a 104 dp size, a centre crop followed by 16 dp rounded corners,
     * resource-only disk caching and a placeholder.
     */
    private final Lazy lazyRequestOptions;

    private final class PreviewRequestOptions extends Lambda implements Function0 {

        PreviewRequestOptions() {
            super(0);
        }

        @Override
        public final RequestOptions invoke() {
            return new RequestOptions().override((int) ViewExtensionsKt.dpToPxFloat(GifPreviewPanel.this, 104.0f)).transform(new CenterCrop(), new RoundedCorners((int) ViewExtensionsKt.dpToPxFloat(GifPreviewPanel.this, 16.0f))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(ResourceIds.gifPreviewFallback);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public GifPreviewPanel(Context context, AttributeSet set) {
        super(context, set);
        this.lazyRequestOptions = LazyKt.lazy(new PreviewRequestOptions());
        setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context, -1, 120, -1, 0, 0, 0, 0));
        initViews();
    }

    private final void initViews() {
        LayoutParamsFactory layoutParamsFactory = LayoutParamsFactory.INSTANCE;
        ImageView imageView = new ImageView(getContext());
        Context context = imageView.getContext();
        imageView.setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context, 104, 104, 8388691, 66, 0, 0, 0));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.gifView = imageView;
        addView(imageView);
        ImageView imageView2 = new ImageView(getContext());
        Context context2 = imageView2.getContext();
        imageView2.setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context2, 24, 24, 8388659, 154, 8, 0, 0));
        imageView2.setImageResource(ResourceIds.gifPreviewCloseIcon);
        // The 300 ms debounce limits repeated taps; the panel hides before the listener runs.
        imageView2.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GifPreviewPanel.this.hidePreview();
                Function0 onPlayClick = GifPreviewPanel.this.onPlayClick;
                if (onPlayClick != null) {
                    onPlayClick.invoke();
                }
            }
        }));
        this.playButton = imageView2;
        addView(imageView2);
        ImageView imageView3 = new ImageView(getContext());
        Context context3 = imageView3.getContext();
        imageView3.setLayoutParams(LayoutParamsFactory.createFrameLayoutParams(context3, 54, 16, 8388691, 72, 0, 0, 6));
        imageView3.setImageResource(ResourceIds.gifBadge);
        this.badgeView = imageView3;
        addView(imageView3);
    }

    /**
     * Alpha changes, and the icon is enabled only while shown. The views keep their layout space and stay in the hierarchy.
     */
    private final void updateAlpha(boolean z) {
        ImageView imageView = this.gifView;
        if (imageView != null) {
            imageView.setAlpha(z ? 1.0f : 0.0f);
        }
        ImageView imageView2 = this.playButton;
        if (imageView2 != null) {
            imageView2.setAlpha(z ? 1.0f : 0.0f);
            imageView2.setEnabled(z);
        }
        ImageView imageView3 = this.badgeView;
        if (imageView3 != null) {
            imageView3.setAlpha(z ? 1.0f : 0.0f);
        }
    }

    private final RequestOptions getRequestOptions() {
        return (RequestOptions) this.lazyRequestOptions.getValue();
    }

    public final void setOnPlayClickListener(Function0 listener) {
        this.onPlayClick = listener;
    }

    public final void hidePreview() {
        updateAlpha(false);
        ImageView imageView = this.gifView;
        if (imageView != null) {
            // Clears the preview view through GlideUtils after it has been made transparent.
            GlideUtils.clearViews(imageView);
        }
    }

    /**
     * Alpha is restored before loading. Each call builds new requests through
     * Glide.with(getContext()), both using a 150 px size and the shared options.
     */
    public final void setPreview(CommentAttachment.GifData data) {
        updateAlpha(true);
        ImageView imageView = this.gifView;
        if (imageView != null) {
            // Options applied later override fields set earlier. The main request applies the
            // shared options after overrideOf(150), so it ends at the 104 dp size. The thumbnail
            // applies overrideOf(150) last, so it ends at 150 px. asBitmap decodes a still image,
            // not an animated drawable.
            Glide.with(getContext()).asBitmap().load(data.getGifUrl()).apply(RequestOptions.overrideOf(150)).apply(getRequestOptions()).thumbnail(Glide.with(getContext()).asBitmap().load(data.getThumbnailUrl()).apply(getRequestOptions()).apply(RequestOptions.overrideOf(150))).into(imageView);
        }
    }
}
