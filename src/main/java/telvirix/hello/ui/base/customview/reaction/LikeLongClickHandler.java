/*
 * Forwards a long press on the like button to the panel's current emoji-menu listener, read at
 * press time.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LikeLongClickHandler implements View.OnLongClickListener {
    private final PostReactionPanelView panelView;

    private LikeLongClickHandler(PostReactionPanelView postReactionPanelView) {
        this.panelView = postReactionPanelView;
    }

    public static View.OnLongClickListener create(PostReactionPanelView postReactionPanelView) {
        return new LikeLongClickHandler(postReactionPanelView);
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Function0<Unit> listener = PostReactionPanelView.getEmojiMenuClickListener(panelView);
        if (listener != null) {
            listener.invoke();
        }
        // Returning true even when no listener is set marks the long press as consumed, so Android
        // does not also deliver a click to the like handler.
        return true;
    }
}
