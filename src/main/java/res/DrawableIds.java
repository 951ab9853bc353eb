/*
 * Holds one drawable id, the onboarding button background, from R.
 */
package res;

import telvirix.hello.R;

/**
 * Drawable resource ids.
 */
public abstract class DrawableIds {
    public static int onboarding_button_background = R.drawable.onboarding_button_background;
}
