/*
 * Function that returns the weak reference it was built with, unchanged and without calling get.
 * ProfileFeedAdapter hands it to PostDelegate2.
 */
package app.feed.ui;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PostActionsSupplierThread extends Lambda implements Function0 {
    final WeakReference reference;
    PostActionsSupplierThread(WeakReference weakReference) {
        super(0);
        this.reference = weakReference;
    }

    @Override
    public final WeakReference invoke() {
        return this.reference;
    }
}
