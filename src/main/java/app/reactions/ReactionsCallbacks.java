package app.reactions;

import in_.l_2;
import in_.p_2;

import jn.Intrinsics;

/**
 * Holds four callbacks that are fixed at construction. onQuickReactionClick has no getter, so code
 * outside this class can never read it once stored.
 */
public final class ReactionsCallbacks {
    private final p_2 toggleReaction;
    private final l_2 onEmojiMenuClick;
    private final p_2 onQuickReactionClick;
    private final l_2 onReactionsClick;

    public ReactionsCallbacks(p_2 toggleReaction, l_2 onEmojiMenuClick, p_2 onQuickReactionClick, l_2 onReactionsClick) {
        Intrinsics.g(toggleReaction, "toggleReaction");
        Intrinsics.g(onEmojiMenuClick, "onEmojiMenuClick");
        Intrinsics.g(onQuickReactionClick, "onQuickReactionClick");
        Intrinsics.g(onReactionsClick, "onReactionsClick");
        this.toggleReaction = toggleReaction;
        this.onEmojiMenuClick = onEmojiMenuClick;
        this.onQuickReactionClick = onQuickReactionClick;
        this.onReactionsClick = onReactionsClick;
    }

    public final  l_2 getOnEmojiMenuClick() {
        return this.onEmojiMenuClick;
    }

    public final  l_2 getOnReactionsClick() {
        return this.onReactionsClick;
    }

    public final p_2 getToggleReaction() {
        return this.toggleReaction;
    }
}
