/*
 * Click handler that RowItemContent builds for each small thread card; invoking it hands the
 * captured ThreadItem to the callback and returns Unit, ignoring the callback's own result.
 */
package app.explore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SmallItemClick extends Lambda implements Function0 {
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

    SmallItemClick(Function1 callback, ThreadItem item) {
        super(0);
        this.callback = callback;
        this.item = item;
    }
}
