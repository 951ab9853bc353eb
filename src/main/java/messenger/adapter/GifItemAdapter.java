/*
 * An adapter delegate that claims GifItem entries from a list of StableIdItem and shows each one
 * as a GIF in a column half the display wide. onCreateViewHolder inflates the image layout, stores
 * the column width in a not-null delegate and sizes the root view. GifViewHolder.bind reads that
 * width back to scale the height, loads the GIF through Glide with a thumbnail request, and sets a
 * click listener that passes the item to the onGifClick callback. When a row is recycled, its
 * image view is handed to GlideUtils.clearViews.
 */
package messenger.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.gif2.GifItem;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.ImageViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import imageloading.GlideUtils;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.reflect.KProperty;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class GifItemAdapter extends AbsListItemAdapterDelegate {

    public static final int ITEM_SPAN = 8;

    // Column width, set each time a view holder is created.
    private final ReadWriteProperty widthDelegate;
    /**
     * This callback receives the clicked GifItem; GifClickListener reaches it through the static
     * accessor.
     */
    private final Function1 onGifClick;

    public GifItemAdapter(Function1 onGifClick) {
        this.onGifClick = onGifClick;

        // Delegates.notNull throws IllegalStateException if it is read before its first write, so
        // getWidth works only after onCreateViewHolder has run at least once.
        this.widthDelegate = Delegates.INSTANCE.notNull();
    }

    // Accessors used by the click listener and the view holder.
    public static final Function1 getOnGifClick(GifItemAdapter adapter) {
        return adapter.onGifClick;
    }

    public static final int getWidth(GifItemAdapter adapter) {
        return adapter.getWidth();
    }

    private void setWidth(int i) {
        widthDelegate.setValue(this, propertyReferences[0], i);
    }

    private int getWidth() {
        return ((Number) widthDelegate.getValue(this, propertyReferences[0])).intValue();
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The cast holds because this delegate only ever creates GifViewHolder instances.
        GifViewHolder gifViewHolder = (GifViewHolder) holder;

        GlideUtils.clearViews(gifViewHolder.getBinding().image);
    }

    /**
     * Index 0 is the width property that setWidth and getWidth pass to the delegate.
     */
    private static final KProperty[] propertyReferences = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(GifItemAdapter.class, "width", "getWidth()I", 0)),
    };

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Every item in the list must be a StableIdItem, or this cast throws ClassCastException.
        return isForItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((GifItem) item, (GifViewHolder) holder, payloads);
    }

    protected boolean isForItem(StableIdItem item, List items, int position) {
        StableIdItem stableIdItem;
        stableIdItem = item;
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        List<?> list = items;
        Intrinsics.checkNotNullParameter(list, "items");
        // The list is only checked for null; the decision rests on the item's type alone.
        return stableIdItem instanceof GifItem;
    }

    protected void bindItem(GifItem item, GifViewHolder holder, List payloads) {
        GifItem gifItem2 = item;
        GifViewHolder gifViewHolder2 = holder;
        Intrinsics.checkNotNullParameter(gifItem2, "item");
        Intrinsics.checkNotNullParameter(gifViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        gifViewHolder2.bind(gifItem2);
    }

    @Override
    protected GifViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewGroup viewGroup = parent;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageViewBinding inflate = ImageViewBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // All holders, including earlier ones, read this shared latest value; a display width of
        // 1080 gives 540.
        setWidth(ViewExtensionsKt.getDisplayWidth(viewGroup.getContext()) / 2);
        // The layout params are changed in place, and requestLayout makes the new width take
        // effect.
        inflate.getRoot().getLayoutParams().width = getWidth();
        inflate.getRoot().requestLayout();
        return new GifViewHolder(inflate);
    }

    public final class GifViewHolder extends RecyclerView.ViewHolder {

        private final ImageViewBinding binding;

        public GifViewHolder(ImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ImageViewBinding getBinding() {
            return this.binding;
        }

        public final void bind(GifItem item) {
            GifItem gifItem = item;
            Intrinsics.checkNotNullParameter(gifItem, "item");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // Scale the item height from the column width.
            ViewExtensionsKt.setSize(view, (Integer) null, (int) (getWidth() * ((float) gifItem.getHeight() / gifItem.getWidth())));
            ImageViewBinding binding = this.binding;
            GifItemAdapter adapter = GifItemAdapter.this;
            ((RequestBuilder) ((RequestBuilder) Glide.with(binding.getRoot()).asGif().load(gifItem.getGifUrl()).thumbnail(((RequestBuilder) Glide.with(binding.getRoot()).asGif().load(gifItem.getThumbnailUrl()).centerCrop()).transition(DrawableTransitionOptions.withCrossFade(150))).diskCacheStrategy(DiskCacheStrategy.DATA)).centerCrop()).into(binding.image);
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // A new listener is set on every bind, so a reused holder reports the item it now
            // shows rather than an earlier one.
            root.setOnClickListener(new DebouncedClickListener(300L, new GifClickListener(adapter, gifItem)));
        }

    }
}
