/*
 * Function that returns the weak reference it was built with, unchanged and without calling get.
 * ProfileFeedAdapter hands it to the app.comment.ProfileFeedAdapter delegate.
 */
package app.feed.ui;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ReactionsSupplier extends Lambda implements Function0 {
    final WeakReference reference;
    ReactionsSupplier(WeakReference weakReference) {
        super(0);
        this.reference = weakReference;
    }

    @Override
    public final WeakReference invoke() {
        return this.reference;
    }
}
