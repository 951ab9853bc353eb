/*
 * A thread feed header that inflates its layout once and, on each bind, shows or hides its rows
 * and buttons from a ThreadHeaderItem and rebuilds an embedded Compose area. The item is kept in
 * Compose snapshot state, and the composed content reads it from there, so the area draws the
 * latest item. Two replaceable callbacks, one for a thread click and one for a creator click,
 * start as no-ops. Both the thread name's click listener and the Compose content read them through
 * their getters at the moment they are used.
 */
package app.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ResourceIds;
import app.di3.StringRes;
import app.feed.item.ThreadHeaderItem;
import app.ui.RoundedPathOutline;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import databinding.ViewThreadHeaderBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import telvirix.hello.core.model.thread.ThreadModel;

public final class ThreadFeedHeaderView extends ConstraintLayout {
    /**
     * Created once in the constructor with this view passed as parent; every bind writes into the
     * same child views.
     */
    private final ViewThreadHeaderBinding binding;
    private Function1 onCreatorClick;
    private Function0 onThreadClick;
    /**
     * Holds the last bound item, or null before the first bind; the Compose content draws nothing
     * while it is null.
     */
    private MutableState state;

    /**
     * Default-arguments constructor: when bit 2 of the mask is set, the attribute set is replaced
     * with null, so callers can leave it out.
     */
    public ThreadFeedHeaderView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public ThreadFeedHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewThreadHeaderBinding inflate = ViewThreadHeaderBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // With structural equality, storing an item equal to the current one does not count as a
        // change.
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.onCreatorClick = NoOpUserClick.INSTANCE;
        this.onThreadClick = NoOpThreadClick.INSTANCE;
        inflate.inviteButton.setOutlineProvider(new RoundedPathOutline(0, 1, null));
        inflate.copyLinkButton.setOutlineProvider(new RoundedPathOutline(0, 1, null));
        inflate.topCopyLinkButton.setOutlineProvider(new RoundedPathOutline(0, 1, null));
        inflate.getRoot().setBackgroundResource(ResourceIds.thread_header_background);
    }

    public final ViewThreadHeaderBinding getBinding() {
        return this.binding;
    }

    public final Function1 getOnCreatorClick() {
        return this.onCreatorClick;
    }

    public final Function0 getOnThreadClick() {
        return this.onThreadClick;
    }

    public final void setOnCreatorClick(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onCreatorClick = function1;
    }

    public final void setOnThreadClick(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onThreadClick = function0;
    }

    /**
     * Can be called again on the same view for another item. Each of the views it toggles gets its
     * visibility set explicitly either way, so a reused header keeps nothing from the previous
     * item's visibility.
     */
    public final void bind(ThreadHeaderItem item) {
        String str;
        Intrinsics.checkNotNullParameter(item, "item");
        // Storing the item first makes it the value the Compose content reads when it next
        // composes.
        this.state.setValue(item);
        ViewThreadHeaderBinding threadHeaderBinding = this.binding;
        if (item.isWithTitle()) {
            View root = threadHeaderBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Runs only for titled items: the item's dp value is converted to pixels and passed as
            // the one non-null margin argument.
            ViewExtensionsKt.setMargins(root, null, (int) ViewExtensionsKt.dpToPxFloat(this, item.getTitlePaddingDp()), null, null);
        }
        TextView subtitleText = threadHeaderBinding.threadNameTextView;
        // For the FRIENDS thread id, the title gets a fixed emoji prefix; other threads show the
        // title as it is.
        if (item.getThreadId() == ThreadModel.FRIENDS) {
            str = "🏡" + item.getTitle();
        } else {
            str = item.getTitle();
        }
        subtitleText.setText(str);
        TextView threadNameTextView = threadHeaderBinding.threadNameTextView;
        Intrinsics.checkNotNullExpressionValue(threadNameTextView, "threadNameTextView");
        // The listener is replaced on each bind and debounced with 300. It calls getOnThreadClick
        // when clicked, so a callback set after bind is still used.
        threadNameTextView.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ThreadFeedHeaderView.this.getOnThreadClick().invoke();
            }
        }));
        ImageView lockedThreadImageView = threadHeaderBinding.lockedThreadImageView;
        Intrinsics.checkNotNullExpressionValue(lockedThreadImageView, "lockedThreadImageView");
        // The lock icon shows only on titled threads other than FRIENDS. Whether it is visible and
        // which drawable it holds are decided separately.
        lockedThreadImageView.setVisibility(item.isWithTitle() && item.getThreadId() != ThreadModel.FRIENDS ? View.VISIBLE : View.GONE);
        threadHeaderBinding.lockedThreadImageView.setImageResource(item.isLocked() ? ResourceIds.ic_thread_locked : ResourceIds.ic_thread_unlocked);
        TextView threadNameTextView2 = threadHeaderBinding.threadNameTextView;
        Intrinsics.checkNotNullExpressionValue(threadNameTextView2, "threadNameTextView");
        threadNameTextView2.setVisibility(item.isWithTitle() ? View.VISIBLE : View.GONE);
        threadHeaderBinding.membersView.bind(item);
        View copyLinkButton = threadHeaderBinding.copyLinkButton;
        Intrinsics.checkNotNullExpressionValue(copyLinkButton, "copyLinkButton");
        // Hidden only when the thread is someone else's and locked. For example, my own locked
        // thread or anyone's unlocked thread keeps the copy-link button.
        copyLinkButton.setVisibility(!(!item.isMyThread() && item.isLocked()) ? View.VISIBLE : View.GONE);
        View inviteButton = threadHeaderBinding.inviteButton;
        Intrinsics.checkNotNullExpressionValue(inviteButton, "inviteButton");
        // The ORs do not short-circuit, so all three operands are evaluated. The button shows for
        // FRIENDS, for my own thread or for an unlocked thread, so only another user's locked
        // thread other than FRIENDS hides it.
        inviteButton.setVisibility(item.getThreadId() == ThreadModel.FRIENDS | item.isMyThread() | !item.isLocked() ? View.VISIBLE : View.GONE);
        boolean isFollowOnly = item.getFollowOnly();
        // The post row is hidden only for follow-only threads of other users
        boolean z = !(isFollowOnly && !item.isMyThread());
        TextView postTextView = threadHeaderBinding.postTextView;
        Intrinsics.checkNotNullExpressionValue(postTextView, "postTextView");
        postTextView.setVisibility(z ? View.VISIBLE : View.GONE);
        Button postButton = threadHeaderBinding.postButton;
        Intrinsics.checkNotNullExpressionValue(postButton, "postButton");
        postButton.setVisibility(z ? View.VISIBLE : View.GONE);
        View postOverlay = threadHeaderBinding.postOverlay;
        Intrinsics.checkNotNullExpressionValue(postOverlay, "postOverlay");
        postOverlay.setVisibility(z ? View.VISIBLE : View.GONE);
        View divider2 = threadHeaderBinding.divider2;
        Intrinsics.checkNotNullExpressionValue(divider2, "divider2");
        divider2.setVisibility(z ? View.VISIBLE : View.GONE);
        // The post text and button style are set only when the post row shows; when hidden, they
        // keep whatever they held before.
        if (z) {
            if (item.getThreadId() == ThreadModel.FRIENDS) {
                threadHeaderBinding.postTextView.setText(getResources().getString(StringRes.post_to_home_thread));
            } else {
                // Other threads insert the item title into the formatted post string, while
                // FRIENDS uses a fixed string with no title.
                threadHeaderBinding.postTextView.setText(getResources().getString(StringRes.post_to_thread, item.getTitle()));
            }
            BackgroundStyler backgroundStyler = BackgroundStyler.INSTANCE;
            Button postButton2 = threadHeaderBinding.postButton;
            Intrinsics.checkNotNullExpressionValue(postButton2, "postButton");
            backgroundStyler.setButtonStyle(postButton2, item.isLocked());
        }
        // The old composition is disposed and its child views removed before setContent, so each
        // bind starts a fresh composition rather than keeping the previous one.
        threadHeaderBinding.composeContainer.disposeComposition();
        threadHeaderBinding.composeContainer.removeAllViews();
        threadHeaderBinding.composeContainer.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1856467887, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // The usual Compose skip check: when the change flags show no new inputs and the
                // composer is skipping, the group is skipped and nothing is redrawn.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1856467887, changed, -1, "telvirix.hello.ui.feed.newfeed.common.ThreadFeedHeaderView.bind.<anonymous>.<anonymous> (ThreadFeedHeaderView.kt:96)");
                    }
                    // Reading the snapshot state makes the content recompose when bind stores a
                    // new item. The callbacks are plain fields, so replacing one alone does not
                    // cause a recomposition.
                    ThreadHeaderItem threadHeaderItem = (ThreadHeaderItem) ThreadFeedHeaderView.this.state.getValue();
                    if (threadHeaderItem != null) {
                        FeedHeaderKt.renderContent(threadHeaderItem, ThreadFeedHeaderView.this.getOnThreadClick(), ThreadFeedHeaderView.this.getOnCreatorClick(), composer, 8);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
        }));
        // This runs last so it can override the invite and copy-link visibility set above. With a
        // default guid, both are hidden, the top copy-link button is shown instead and the members
        // row is hidden.
        if (item.isDefaultGuid()) {
            View inviteButton5 = threadHeaderBinding.inviteButton;
            Intrinsics.checkNotNullExpressionValue(inviteButton5, "inviteButton");
            inviteButton5.setVisibility(View.GONE);
            View copyLinkButton2 = threadHeaderBinding.copyLinkButton;
            Intrinsics.checkNotNullExpressionValue(copyLinkButton2, "copyLinkButton");
            copyLinkButton2.setVisibility(View.GONE);
            View topCopyLinkButton = threadHeaderBinding.topCopyLinkButton;
            Intrinsics.checkNotNullExpressionValue(topCopyLinkButton, "topCopyLinkButton");
            topCopyLinkButton.setVisibility(View.VISIBLE);
            View membersView2 = threadHeaderBinding.membersView;
            Intrinsics.checkNotNullExpressionValue(membersView2, "membersView");
            membersView2.setVisibility(View.GONE);
            return;
        }
        // Otherwise the top copy-link button is hidden and the members row shown, which undoes the
        // default-guid case on a reused view.
        View topCopyLinkButton2 = threadHeaderBinding.topCopyLinkButton;
        Intrinsics.checkNotNullExpressionValue(topCopyLinkButton2, "topCopyLinkButton");
        topCopyLinkButton2.setVisibility(View.GONE);
        View membersView = threadHeaderBinding.membersView;
        Intrinsics.checkNotNullExpressionValue(membersView, "membersView");
        membersView.setVisibility(View.VISIBLE);
    }
}
