/*
 * Initializer for MediaGalleryAdapter's lazy observer: each invoke wraps the stored listener in a
 * new ItemsChangeObserver, and the lazy delegate keeps the first result it gets.
 */
package app.media.gallery;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ItemsObserverProvider extends Lambda implements Function0 {
    final Function0 itemsRangeChangedListener;

    ItemsObserverProvider(Function0 function0) {
        super(0);
        this.itemsRangeChangedListener = function0;
    }

    @Override
    public final ItemsChangeObserver invoke() {
        return new ItemsChangeObserver(this.itemsRangeChangedListener);
    }
}
