/*
 * Forwards a tap to the like listener the panel holds at the moment of the click. A listener set
 * or replaced after the button exists therefore still takes effect, and a null one makes the tap
 * do nothing.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LikeClickHandler implements View.OnClickListener {
    private final PostReactionPanelView panelView;

    private LikeClickHandler(PostReactionPanelView postReactionPanelView) {
        this.panelView = postReactionPanelView;
    }

    public static View.OnClickListener create(PostReactionPanelView postReactionPanelView) {
        return new LikeClickHandler(postReactionPanelView);
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> listener = PostReactionPanelView.getLikeClickListener(panelView);
        if (listener != null) {
            listener.invoke();
        }
    }
}
