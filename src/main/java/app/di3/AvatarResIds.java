package app.di3;

import telvirix.hello.R;

/** Dimension resources that avatar grids are laid out by (AvatarView.loadUrls). */
public abstract class AvatarResIds {
    public static int conversationAvatar = R.dimen.conversation_avatar_size;
}
