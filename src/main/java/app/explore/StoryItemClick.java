/*
 * Click handler that StoryRowContent attaches to the second card of a story row when one exists;
 * invoking it passes that captured ThreadItem to the shared story click callback.
 */
package app.explore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StoryItemClick extends Lambda implements Function0 {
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

    StoryItemClick(Function1 callback, ThreadItem item) {
        super(0);
        this.callback = callback;
        this.item = item;
    }
}
