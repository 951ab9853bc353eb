/*
 * Holds two composable lambda instances in static fields built once at class load. lambda1 wraps
 * ScreenLambda under key 1826598025, and lambda2 wraps Lambda2Content, which themes lambda1, under
 * key -1886059654.
 */
package app.thread.details;

import kotlin.jvm.functions.Function2;

public final class ThreadCreateComposables {

    public static final ThreadCreateComposables Instance = new ThreadCreateComposables();

    public static Function2 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1826598025, false, ScreenLambda.Instance);

    public static Function2 lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1886059654, false, Lambda2Content.Instance);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
