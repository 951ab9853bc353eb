package app.di3;

import telvirix.hello.R;

/** Lottie animations (raw resources) the comment lists show. */
public abstract class LottieRes {
    public static int loading = R.raw.loading;
}
