/*
 * Builds six composable lambda wrappers once, each from one of this package's singleton lambdas
 * and a fixed integer key. The key passed for each wrapper matches the one that lambda's content
 * passes to n_2.T, so the two must change together. Four of the fields are exposed through getters
 * on the shared instance, and the fields themselves are public, static and not final.
 */
package app.thread.details;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambdas used by ThreadDetailsComponents.
public final class ThreadDetailsComponentsSingletons {
    public static final ThreadDetailsComponentsSingletons instance
            = new ThreadDetailsComponentsSingletons();

    public static Function2 iconLambda;

    public static Function3 textButtonLambda;

    public static Function2 labelLambda;

    public static Function3 buttonLambda;

    public static Function2 contentLambda;

    public static Function2 emptyContentLambda;

    static {
        // This initializer runs once when the class is loaded, so each getter returns the same
        // wrapper object unless its field is reassigned.
        iconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2078259042, false, IconLambda.instance);
        textButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632576194, false, TextButtonLambda.instance);
        labelLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-264261436, false, LabelLambda.instance);
        buttonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1182208500, false, ButtonLambda.instance);
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1984208054, false, ContentLambda.instance);
        emptyContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(640133725, false, EmptyContentLambda.instance);
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function3 getTextButtonLambda() {
        return textButtonLambda;
    }

    public final Function2 getLabelLambda() {
        return labelLambda;
    }

    public final Function3 getButtonLambda() {
        return buttonLambda;
    }
}
