package app.media.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.list.DiffBaseAdapter;
import app.media.ui.MediaItemAdapter;

import com.bumptech.glide.l_2;

import in.Function0;

import jn.Intrinsics;

import wm.Lazy;
import wm.LazyKt;

/**
 * Register and unregister must get the same observer instance, so it is built once behind a
 * delegate instead of on each call.
 */
public final class MediaGalleryAdapter extends DiffBaseAdapter {
    private final Lazy itemsObserver$delegate;

    public MediaGalleryAdapter(l_2 glide, in.l_2 mediaItemClickListener, Function0 itemsRangeChangedListener) {
        Intrinsics.g(glide, "glide");
        Intrinsics.g(mediaItemClickListener, "mediaItemClickListener");
        Intrinsics.g(itemsRangeChangedListener, "itemsRangeChangedListener");
        delegatesManager.addDelegate(new MediaItemAdapter(glide, mediaItemClickListener));
        this.itemsObserver$delegate = LazyKt.a(new ItemsObserverProvider(itemsRangeChangedListener));
    }

    private final ItemsChangeObserver getItemsObserver() {
        return (ItemsChangeObserver) this.itemsObserver$delegate.getValue();
    }

    @Override
    public void p(RecyclerView recyclerView) {
        Intrinsics.g(recyclerView, "recyclerView");
        try {
            // An IllegalStateException from registering is swallowed, so a repeated call keeps
            // working instead of crashing.
            y(getItemsObserver());
        } catch (IllegalStateException e) {
            // observer is already registered
        }
    }

    @Override
    public void t(RecyclerView recyclerView) {
        Intrinsics.g(recyclerView, "recyclerView");
        A(getItemsObserver());
    }
}
