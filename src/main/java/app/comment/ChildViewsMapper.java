/*
 * Maps a view to the sequence of its direct children when it is a ViewGroup, and to null
 * otherwise. Paired with mapNotNull, this skips leaf views and keeps containers only.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.sequences.Sequence;

final class ChildViewsMapper extends Lambda implements Function1 {
    public static final ChildViewsMapper INSTANCE = new ChildViewsMapper();

    ChildViewsMapper() {
        super(1);
    }

    /**
     * In clearRecycledViews this runs on comment-row views whose id is mediaContainer. It collects
     * the media views held inside each container.
     */
    public final Sequence childrenOf(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            return ViewGroupKt.getChildren(viewGroup);
        }
        return null;
    }

    @Override
    public Object invoke(Object object) {
        return childrenOf((View) object);
    }
}
