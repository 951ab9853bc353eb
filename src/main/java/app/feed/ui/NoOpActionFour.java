/*
 * Shared do-nothing action that returns Unit. ProfileFeedAdapter uses INSTANCE as its block-click
 * handler until setOnBlockClick replaces it.
 */
package app.feed.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpActionFour extends Lambda implements Function0 {
    public static final app.feed.ui.NoOpActionFour INSTANCE;

    static {
        INSTANCE = new app.feed.ui.NoOpActionFour();
    }

    NoOpActionFour() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        this.invokeVoid();
        return Unit.INSTANCE;
    }
}
