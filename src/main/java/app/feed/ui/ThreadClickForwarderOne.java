/*
 * Forwards each FeedListItem it receives to the wrapped threadClickListener after rejecting null;
 * any other argument type fails the cast in invoke. ThreadListAdapter gives this forwarder to
 * ThreadItemDelegate.
 */
package app.feed.ui;

import telvirix.hello.ui.feed.newfeed.FeedListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ThreadClickForwarderOne extends Lambda implements Function1 {
    final Function1 threadClickListener;
    ThreadClickForwarderOne(Function1 actionCallback) {
        super(1);
        this.threadClickListener = actionCallback;
    }

    public final void forwardItem(FeedListItem feedListItem) {
        Intrinsics.checkNotNullParameter(feedListItem, "it");
        this.threadClickListener.invoke(feedListItem);
    }

    @Override
    public Object invoke(Object p1) {
        this.forwardItem((FeedListItem) p1);
        return Unit.INSTANCE;
    }
}
