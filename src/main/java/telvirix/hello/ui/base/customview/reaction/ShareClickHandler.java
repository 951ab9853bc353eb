/*
 * Forwards a tap on the share button to the panel's share listener read at tap time; when none is
 * set, the tap does nothing.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareClickHandler implements View.OnClickListener {
    private final PostReactionPanelView panelView;

    private ShareClickHandler(PostReactionPanelView postReactionPanelView) {
        this.panelView = postReactionPanelView;
    }

    public static View.OnClickListener create(PostReactionPanelView postReactionPanelView) {
        return new ShareClickHandler(postReactionPanelView);
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> listener = PostReactionPanelView.getShareClickListener(panelView);
        if (listener != null) {
            listener.invoke();
        }
    }
}
