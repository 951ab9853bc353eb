/*
 * Turns CTA clicks into a one-argument function: each CtaType passed to invoke goes to the CTA
 * listener of a weakly held FeedItemCallbacks, if both still exist.
 */
package app.feed.ui;

import telvirix.hello.core.model.feed.CtaType;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CtaClickForwarder extends Lambda implements Function1 {
    final WeakReference reference;
    CtaClickForwarder(WeakReference weakReference) {
        super(1);
        this.reference = weakReference;
    }

    public final void forwardCta(CtaType ctaType) {
        Intrinsics.checkNotNullParameter(ctaType, "it");
        // The referent must be a FeedItemCallbacks or this cast throws; a collected referent or a
        // null listener drops the click without any error.
        FeedItemCallbacks callbacks = (FeedItemCallbacks) this.reference.get();
        if (callbacks != null) {
            Function1 ctaListener = callbacks.getCtaClickListener();
            if (ctaListener != null) {
                ctaListener.invoke(ctaType);
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        forwardCta((CtaType) p1);
        return Unit.INSTANCE;
    }
}
