package app.thread.details;

import in.p_2;

/**
 * Holds the two static content lambdas; lambda2 wraps lambda1 in AppTheme, so lambda2 is the entry
 * point.
 */
public final class ThreadCreateComposables {

    public static final ThreadCreateComposables Instance = new ThreadCreateComposables();

    /**
     * The key equals the one ScreenLambda passes to n_2.T, so the two stay in step.
     */
    public static p_2 lambda1 = k0.c_2.c(1826598025, false, ScreenLambda.Instance);

    public static p_2 lambda2 = k0.c_2.c(-1886059654, false, Lambda2Content.Instance);

    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }
}
