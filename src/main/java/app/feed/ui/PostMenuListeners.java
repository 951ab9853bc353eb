/*
 * Immutable holder for four one-argument post-menu callbacks: cancel, report user, report post and
 * hide posts everywhere. Each is rejected at construction if null and is exposed through a getter.
 */
package app.feed.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PostMenuListeners {
    private final Function1 onCancel;
    private final Function1 onHidePostsEverywhere;
    private final Function1 onReportPost;
    private final Function1 onReportUser;

    /**
     * Arguments are positional: cancel, report user, report post, hide everywhere. This differs
     * from the field order above. All four share the Function1 type, so swapped arguments still
     * compile and send clicks to the wrong callback.
     */
    public PostMenuListeners(Function1 onCancelListener, Function1 onReportUserListener, Function1 onReportPostListener, Function1 onHidePostsEverywhereListener) {
        Intrinsics.checkNotNullParameter(onCancelListener, "onCancelListener");
        Intrinsics.checkNotNullParameter(onReportUserListener, "onReportUserListener");
        Intrinsics.checkNotNullParameter(onReportPostListener, "onReportPostListener");
        Intrinsics.checkNotNullParameter(onHidePostsEverywhereListener, "onHidePostsEverywhereListener");
        this.onCancel = onCancelListener;
        this.onReportUser = onReportUserListener;
        this.onReportPost = onReportPostListener;
        this.onHidePostsEverywhere = onHidePostsEverywhereListener;
    }

    public final Function1 getOnCancel() {
        return this.onCancel;
    }

    public final Function1 getOnHidePostsEverywhere() {
        return this.onHidePostsEverywhere;
    }

    public final Function1 getOnReportPost() {
        return this.onReportPost;
    }

    public final Function1 getOnReportUser() {
        return this.onReportUser;
    }
}
