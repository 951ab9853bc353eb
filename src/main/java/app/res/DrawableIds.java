package app.res;

import telvirix.hello.R;

/** Drawable ids the media editor reads. */
public final class DrawableIds {
    public static final int REMOVE_PANEL = R.drawable.remove_panel;
    public static final int REMOVE_PANEL_ACTIVE = R.drawable.remove_panel_active;

    private DrawableIds() {
    }
}
