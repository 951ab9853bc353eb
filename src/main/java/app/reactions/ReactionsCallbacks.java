/*
 * Bundles four reaction UI callbacks that are fixed at construction. Getters expose
 * toggleReaction, onEmojiMenuClick and onReactionsClick to callers.
 */
package app.reactions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionsCallbacks {
    private final Function2 toggleReaction;
    private final Function1 onEmojiMenuClick;
    private final Function2 onQuickReactionClick;
    private final Function1 onReactionsClick;

    public ReactionsCallbacks(Function2 toggleReaction, Function1 onEmojiMenuClick, Function2 onQuickReactionClick, Function1 onReactionsClick) {
        // Each callback must be non-null. A null one throws from Intrinsics before any field is
        // assigned, so an object is never left partly filled.
        Intrinsics.checkNotNullParameter(toggleReaction, "toggleReaction");
        Intrinsics.checkNotNullParameter(onEmojiMenuClick, "onEmojiMenuClick");
        Intrinsics.checkNotNullParameter(onQuickReactionClick, "onQuickReactionClick");
        Intrinsics.checkNotNullParameter(onReactionsClick, "onReactionsClick");
        this.toggleReaction = toggleReaction;
        this.onEmojiMenuClick = onEmojiMenuClick;
        this.onQuickReactionClick = onQuickReactionClick;
        this.onReactionsClick = onReactionsClick;
    }

    public final  Function1 getOnEmojiMenuClick() {
        return this.onEmojiMenuClick;
    }

    public final  Function1 getOnReactionsClick() {
        return this.onReactionsClick;
    }

    public final Function2 getToggleReaction() {
        return this.toggleReaction;
    }
}
