/*
 * Holds the keyword-stats screen's composable lambdas as shared static instances, each wrapped by
 * composableLambdaInstance with its own fixed key and with tracking off. The fragment shows
 * lambda2, which puts lambda1 inside a container, and lambda1 draws the stats screen from the view
 * model.
 */
package keywords.stats;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(685862224, false, KeywordsStatsLambda1.instance);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-730068095, false, KeywordsStatsLambda2.instance);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(24635462, false, KeywordsStatsLambda3.instance);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(11091631, false, KeywordsStatsLambda4.instance);
    /**
     * lambda3 and lambda4 draw the two section titles, and lambda5 draws the stats screen with
     * fixed sample data.
     */
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1470740182, false, KeywordsStatsLambda5.instance);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }
}
