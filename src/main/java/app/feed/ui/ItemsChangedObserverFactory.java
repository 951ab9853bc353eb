/*
 * Function that builds a new ItemsChangedObserver around the stored callback on each invoke.
 * ProfileFeedAdapter wraps it in a lazy holder, so there it runs once.
 */
package app.feed.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ItemsChangedObserverFactory extends Lambda implements Function0 {

    final Function0 callback;

    ItemsChangedObserverFactory(Function0 function) {
        super(0);
        this.callback = function;
    }

    @Override
    public final ItemsChangedObserver invoke() {
        return new ItemsChangedObserver(this.callback);
    }
}
