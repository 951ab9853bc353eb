/*
 * List adapter that draws media items through a MediaItemAdapter delegate and, while attached to a
 * RecyclerView, reports item insertions and removals to a callback the caller supplies. The
 * observer is created on first attach and then kept by the lazy delegate, so registering and
 * unregistering act on the same instance.
 */
package app.media.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.list.DiffBaseAdapter;
import app.media.ui.MediaItemAdapter;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MediaGalleryAdapter extends DiffBaseAdapter {
    private final Lazy itemsObserver$delegate;

    public MediaGalleryAdapter(RequestManager glide, Function1 mediaItemClickListener, Function0 itemsRangeChangedListener) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(mediaItemClickListener, "mediaItemClickListener");
        Intrinsics.checkNotNullParameter(itemsRangeChangedListener, "itemsRangeChangedListener");
        delegatesManager.addDelegate(new MediaItemAdapter(glide, mediaItemClickListener));
        this.itemsObserver$delegate = LazyKt.lazy(new ItemsObserverProvider(itemsRangeChangedListener));
    }

    private final ItemsChangeObserver getItemsObserver() {
        return (ItemsChangeObserver) this.itemsObserver$delegate.getValue();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        try {
            // A second attach, for example to another RecyclerView, makes registration throw
            // IllegalStateException because the observer is already present; it is caught, so only
            // one registration remains.
            registerAdapterDataObserver(getItemsObserver());
        } catch (IllegalStateException e) {
            // observer is already registered
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        unregisterAdapterDataObserver(getItemsObserver());
    }
}
