/*
 * Holds the shared composable lambdas for the invite screen. Each is wrapped once, at class load,
 * under a fixed key that also appears in the matching block's traceEventStart call. lambda1 and
 * lambda2 wrap the two button labels and lambda3 the preview; only the first two have getters.
 */
package app.invite4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InviteComposables {

    public static final InviteComposables INSTANCE = new InviteComposables();

    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(1040519786, false, PrimaryButtonLabel.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(1887126817, false, SecondaryButtonLabel.INSTANCE);

    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(128674182, false, InvitePreview.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
