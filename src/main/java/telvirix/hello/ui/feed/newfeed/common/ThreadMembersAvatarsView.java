package telvirix.hello.ui.feed.newfeed.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.feed.item.ThreadHeaderItem;

import telvirix.hello.ui.base.customview.AvatarView;

/**
 * A row of overlapping member avatars of a thread, at most ThreadHeaderItem.MAX_VISIBLE_MEMBERS.
 */
public final class ThreadMembersAvatarsView extends LinearLayout {
    public ThreadMembersAvatarsView(Context context) {
        this(context, null);
    }

    public ThreadMembersAvatarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One avatar per member of the thread; the members' pictures load as their avatars do. */
    public final void bind(ThreadHeaderItem item) {
        int count = Math.min(item.getMembers().size(), ThreadHeaderItem.MAX_VISIBLE_MEMBERS);
        setAvatars(new String[count], count);
    }

    public final void setAvatars(String[] urls, int count) {
        removeAllViews();
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        int overlap = size / 4;
        int shown = Math.min(count, urls.length);
        for (int i = 0; i < shown; i++) {
            AvatarView avatar = new AvatarView(getContext(), null, 0);
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                params.setMarginStart(-overlap);
            }
            addView(avatar, params);
            avatar.loadUrl(urls[i]);
        }
    }
}
