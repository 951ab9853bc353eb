/*
 * Function that returns the weak reference it was built with, unchanged and without calling get.
 * ProfileFeedAdapter hands it to ReactionDelegate.
 */
package app.feed.ui;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PostActionsSupplierProfile extends Lambda implements Function0 {
    final WeakReference reference;
    PostActionsSupplierProfile(WeakReference weakReference) {
        super(0);
        this.reference = weakReference;
    }

    @Override
    public final WeakReference invoke() {
        return this.reference;
    }
}
