/*
 * Click handler for a large thread card: invoking it passes the captured ThreadItem to the
 * one-argument callback, telling the callback which card was tapped.
 */
package app.explore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ItemClick extends Lambda implements Function0 {
    final Function1 callback;
    final ThreadItem item;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        this.callback.invoke(this.item);
    }

    ItemClick(Function1 callback, ThreadItem item) {
        super(0);
        this.callback = callback;
        this.item = item;
    }
}
