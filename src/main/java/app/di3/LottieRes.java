package app.di3;

import telvirix.hello.R;

/** Lottie animations (raw resources) the comment lists show. */
public abstract class LottieRes {
    public static int loading = R.raw.loading;
    // Shown in a chat row in place of an animated message.
    public static int placeholderAnimation = R.raw.loading;
}
