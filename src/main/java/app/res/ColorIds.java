package app.res;

import telvirix.hello.R;

/** Colour ids the media editor reads. */
public final class ColorIds {
    public static final int REMOVE_PANEL_ACTIVE = R.color.remove_panel_active;

    private ColorIds() {
    }
}
