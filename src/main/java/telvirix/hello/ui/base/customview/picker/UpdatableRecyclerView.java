/*
 * Extends RecyclerView so each layout request also schedules one extra layout pass, posted to the
 * view's message queue, that lays the list out again within its current bounds.
 */
package telvirix.hello.ui.base.customview.picker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatableRecyclerView extends RecyclerView {
    private boolean pendingLayout;

    public UpdatableRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public void requestLayout() {
        super.requestLayout();
        
        // The flag coalesces requests: any number of requestLayout calls made before the posted
        // runnable runs schedule only one extra pass.
        if (!pendingLayout) {
            pendingLayout = true;
            
            // Deferred layout pass
            Runnable deferredLayout = new Runnable() {
                @Override
                public final void run() {
                    UpdatableRecyclerView.performDeferredLayout(UpdatableRecyclerView.this);
                }
            };
            
            post(deferredLayout);
        }
    }

    private static final void performDeferredLayout(UpdatableRecyclerView updatableRecyclerView) {
        Intrinsics.checkNotNullParameter(updatableRecyclerView, "this$0");
        // Cleared before laying out, so requests made from this point on can post a new pass.
        updatableRecyclerView.pendingLayout = false;
        
        // Lay out again within the current bounds
        updatableRecyclerView.layout(
            updatableRecyclerView.getLeft(),
            updatableRecyclerView.getTop(),
            updatableRecyclerView.getRight(),
            updatableRecyclerView.getBottom()
        );
    }
}
