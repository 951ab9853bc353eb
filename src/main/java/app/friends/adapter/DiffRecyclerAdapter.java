package app.friends.adapter;

import app.list.DiffBaseAdapter;

import com.bumptech.glide.request.RequestOptions;

import comments.SimpleItemDelegate;

import feed.delegate.FullWidthDelegate;

import kotlin.jvm.functions.Function1;

import zi.CommentOptionsAdapter;

/**
 * The mutual friends list: the loading row, the section headers (NameList) and one row per
 * FriendItem (CommentOptionsAdapter), with the open-profile, options and friend-state clicks of the screen.
 */
public final class DiffRecyclerAdapter extends DiffBaseAdapter {

    public DiffRecyclerAdapter(RequestOptions requestOptions, Function1 onItemClick, Function1 onOptionsClick, Function1 onStateClick) {
        delegatesManager.addDelegate(new FullWidthDelegate()).addDelegate(new SimpleItemDelegate()).addDelegate(new CommentOptionsAdapter(requestOptions, onItemClick, onOptionsClick, onStateClick));
    }
}
