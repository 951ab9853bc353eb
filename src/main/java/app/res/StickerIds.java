package app.res;

import telvirix.hello.R;

/** View ids inside the sticker picker layout. */
public final class StickerIds {
    public static final int LIST = R.id.recycler_view;

    private StickerIds() {
    }
}
