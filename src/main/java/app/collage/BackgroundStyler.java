/*
 * Maps a boolean selected flag to one of two background drawables for text views and buttons. For
 * buttons it also picks one of two text colors. One shared instance is exposed under two field
 * names that hold the same object. The apply methods delegate to the set methods, so the drawable
 * choice is made in one place.
 */
package app.collage;

import android.content.res.Resources;
import android.widget.Button;
import android.widget.TextView;

import app.di3.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundStyler {
    public static final BackgroundStyler INSTANCE = new BackgroundStyler();
    public static final BackgroundStyler instance = INSTANCE;

    private BackgroundStyler() {
    }

    public final void setLinkBackground(TextView textView, boolean z) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // true picks the selected drawable and false the default one; the call replaces any
        // background set earlier on the view.
        textView.setBackgroundResource(z ? ResourceIds.link_background_selected : ResourceIds.link_background_default);
    }

    public final void setHighlightBackground(TextView textView, boolean z) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setBackgroundResource(z ? ResourceIds.highlight_background_selected : ResourceIds.highlight_background_default);
    }

    public final void setAltBackground(TextView textView, boolean z) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setBackgroundResource(z ? ResourceIds.alt_background_selected : ResourceIds.alt_background_default);
    }

    public final void setButtonStyle(Button button, boolean z) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        button.setBackgroundResource(z ? ResourceIds.button_background_selected : ResourceIds.button_background_default);
        // The text color is loaded as a color state list and resolved with no theme, which is what
        // the null argument passes.
        Resources resources = button.getResources();
        int color = z ? ResourceIds.button_text_color_selected : ResourceIds.button_text_color_default;
        button.setTextColor(resources.getColorStateList(color, null));
    }

    /** The thread selector and thread name of the post screens, marked while the thread is locked. */
    public final void applySelectorStyle(TextView textView, boolean locked) {
        // This uses the same highlight drawables as applyLockedTint, so a locked thread shows the
        // selected highlight.
        setHighlightBackground(textView, locked);
    }

    public final void applyLockedTint(TextView textView, boolean locked) {
        setHighlightBackground(textView, locked);
    }

    public final void applyButtonStyle(Button button, boolean locked) {
        setButtonStyle(button, locked);
    }
}
