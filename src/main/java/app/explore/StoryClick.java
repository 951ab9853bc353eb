/*
 * Click handler for the first card of a story row: it captures the whole ThreadPair but forwards
 * only getFirst() to the callback, so the second thread never reaches it.
 */
package app.explore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StoryClick extends Lambda implements Function0 {
    final Function1 callback;
    final ThreadPair pair;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        this.callback.invoke(this.pair.getFirst());
    }

    StoryClick(Function1 callback, ThreadPair pair) {
        super(0);
        this.callback = callback;
        this.pair = pair;
    }
}
