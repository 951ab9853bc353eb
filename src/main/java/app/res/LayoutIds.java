package app.res;

import telvirix.hello.R;

/** Layout ids the media editor and the gif list inflate. */
public final class LayoutIds {
    public static final int STICKER_PICKER = R.layout.sticker_picker;
    public static final int fullSpanItem = R.layout.full_span_item;

    private LayoutIds() {
    }
}
