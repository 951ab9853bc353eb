/*
 * Shows an avatar as a circle, loaded by Glide from one URL or as a grid of several URLs through
 * ImageGridTarget. The constructor reads a corner radius attribute for the outline and uses FIT_XY
 * scaling. In the layout editor it shows the placeholder instead. The Glide RequestManager is
 * created on the first load unless a caller has already supplied one with setImageLoader.
 * cancelLoads clears the single-image request and any grid target through that same manager.
 */
package telvirix.hello.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function0;

import app.ui.ImageGridTarget;
import app.ui.RoundedPathOutline;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.di3.ResourceIds;
import app.di3.StyleableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;

public final class AvatarView extends AppCompatImageView {

    private RequestManager imageLoader;

    private ImageGridTarget multiImageLoader;
    private final int placeholderResId;
    private final int errorResId;

    /**
     * Built on first access and then reused, so the measured width and height used in override are
     * those at the first single-URL load; later size changes do not alter them.
     */
    private final Lazy lazyRequestOptions;

    public AvatarView(Context context, AttributeSet set) {
        this(context, set, 0, 4, null);
    }

    /**
     * Default-argument bridge: bit 2 of i2 replaces the attribute set with null and bit 4 replaces
     * the style with 0, so the two-argument constructor keeps its set and uses style 0.
     */
    public AvatarView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AvatarView(final Context context, AttributeSet set, int i) {
        super(context, set, i);
        this.placeholderResId = ResourceIds.defaultAvatar;
        this.errorResId = ResourceIds.avatarError;
        lazyRequestOptions = LazyKt.lazy(new Function0() {
            @Override
            public final RequestOptions invoke() {
                AvatarView avatarView = AvatarView.this;
                // The circle crop runs before the mask made from the placeholder drawable, and the
                // same drawable serves as the loading placeholder.
                return new RequestOptions().centerCrop().override(avatarView.getMeasuredWidth(), avatarView.getMeasuredHeight()).transform(new CropCircleTransformation(), new MaskTransformation(avatarView.placeholderResId)).placeholder(avatarView.placeholderResId).error(avatarView.errorResId);
            }
        });
        // Only the corner radius is read, defaulting to 0 when the attribute is absent; the array
        // is recycled as soon as it has been read.
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, StyleableIds.AvatarView, 0, 0);
        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(StyleableIds.AvatarView_cornerRadius, 0);
        typedArrayObtainStyledAttributes.recycle();
        setScaleType(ImageView.ScaleType.FIT_XY);
        if (isInEditMode()) {
            setImageResource(this.placeholderResId);
        }
        setOutlineProvider(new RoundedPathOutline(dimensionPixelSize));
    }

    private final RequestOptions getRequestOptions() {
        return (RequestOptions) this.lazyRequestOptions.getValue();
    }

    /** The avatar's title, read out as its content description. */
    public final void setTitle(String title) {
        setContentDescription(title);
    }

    public final void loadUrl(String str) {
        // A null URL shows the default avatar directly and makes no Glide request.
        if (str == null) {
            setImageResource(ResourceIds.defaultAvatar);
            return;
        }
        if (this.imageLoader == null) {
            this.imageLoader = Glide.with(this);
        }
        RequestManager requestManager = this.imageLoader;
        if (requestManager != null) {
            RequestBuilder requestBuilder = requestManager.load(str);
            if (requestBuilder != null) {
                RequestBuilder optionsBuilder = requestBuilder.apply(getRequestOptions());
                if (optionsBuilder != null) {
                    optionsBuilder.into(this);
                }
            }
        }
    }

    public final void loadUrls(List<String> urls, int i) {
        // An empty list gives null from firstOrNull, so it ends in the default avatar; a one-item
        // list loads that URL as a single circle.
        if (urls.size() <= 1) {
            loadUrl(CollectionsKt.firstOrNull(urls));
            return;
        }
        if (this.imageLoader == null) {
            this.imageLoader = Glide.with(this);
        }
        RequestManager requestManager = this.imageLoader;
        // i is a dimension resource id resolved to pixels here; the grid also gets this view, the
        // placeholder and a separate grid fallback drawable.
        ImageGridTarget imageGridTarget = new ImageGridTarget(getResources().getDimensionPixelOffset(i), this, this.placeholderResId, ResourceIds.avatarGridFallback);
        Objects.requireNonNull(requestManager);
        imageGridTarget.load(requestManager, urls);
        // Kept so cancelLoads can clear the grid request later.
        this.multiImageLoader = imageGridTarget;
    }

    public final RequestManager getImageLoader() {
        return this.imageLoader;
    }

    public final void cancelLoads() {
        // Any exception thrown while clearing is caught and dropped, so cancelLoads never passes
        // an exception to its caller.
        try {
            RequestManager requestManager = this.imageLoader;
            if (requestManager != null) {
                requestManager.clear(this);
            }
            ImageGridTarget imageGridTarget = this.multiImageLoader;
            if (imageGridTarget != null) {
                RequestManager gridRequestManager = this.imageLoader;
                if (gridRequestManager != null) {
                    gridRequestManager.clear(imageGridTarget);
                }
                this.multiImageLoader = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * A manager set here is used by later loads instead of one created from this view.
     */
    public final void setImageLoader(RequestManager requestManager) {
        this.imageLoader = requestManager;
    }
}
