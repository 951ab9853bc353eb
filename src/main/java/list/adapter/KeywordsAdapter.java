/*
 * Diff-based list adapter that registers three view delegates in order: a full-width one, a simple
 * item one, and a comment-options one that receives the image request options and the three click
 * callbacks.
 */
package list.adapter;

import com.bumptech.glide.request.RequestOptions;

import zi.CommentOptionsAdapter;
import comments.SimpleItemDelegate;

import feed.delegate.FullWidthDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.list.DiffBaseAdapter;

public final class KeywordsAdapter extends DiffBaseAdapter {
    public KeywordsAdapter(RequestOptions requestOptions, Function1 onItemClick, Function1 onOptionsClick, Function1 onStateClick) {
        super();
        // All four arguments are checked before any delegate is built, so a null argument throws
        // here instead of being stored.
        Intrinsics.checkNotNullParameter(requestOptions, "requestOptions");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onOptionsClick, "onOptionsClick");
        Intrinsics.checkNotNullParameter(onStateClick, "onStateClick");
        delegatesManager.addDelegate(new FullWidthDelegate()).addDelegate(new SimpleItemDelegate()).addDelegate(new CommentOptionsAdapter(requestOptions, onItemClick, onOptionsClick, onStateClick));
    }
}
