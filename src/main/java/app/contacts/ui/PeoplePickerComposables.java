/*
 * Holds the wrapped composable lambdas for the people picker as static fields.
 * ComposableLambdaKt.c builds each one once, at class initialization, from a key and a singleton
 * lambda. Each key equals the one that lambda's render passes to traceEventStart, so a key and its
 * lambda are changed together. Only three fields have getters on instance; iconButtonContent and
 * cardContent have none here.
 */
package app.contacts.ui;

public final class PeoplePickerComposables {

    /**
     * Single shared instance through which the getters are called, for example by
     * CardContentLambda.
     */
    public static final PeoplePickerComposables instance = new PeoplePickerComposables();

    public static kotlin.jvm.functions.Function3 buttonContent = androidx.compose.runtime.internal.ComposableLambdaKt.c(-2092212122, false, ButtonContentLambda.INSTANCE);

    public static kotlin.jvm.functions.Function3 buttonTextContent = androidx.compose.runtime.internal.ComposableLambdaKt.c(-963374576, false, ButtonTextLambda.INSTANCE);

    public static kotlin.jvm.functions.Function2 iconButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.c(546970188, false, IconButtonLambda.INSTANCE);


    /**
     * CardContentLambda reads this field through getConfirmButtonContent(). The field is not
     * final, so reassigning it changes what the card passes on.
     */
    public static kotlin.jvm.functions.Function2 confirmButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.c(176550901, false, ConfirmButtonLambda.INSTANCE);

    public static kotlin.jvm.functions.Function2 cardContent = androidx.compose.runtime.internal.ComposableLambdaKt.c(770425392, false, CardContentLambda.INSTANCE);

    public final kotlin.jvm.functions.Function3 getButtonContent() {
        return buttonContent;
    }

    public final kotlin.jvm.functions.Function3 getButtonTextContent() {
        return buttonTextContent;
    }

    public final kotlin.jvm.functions.Function2 getConfirmButtonContent() {
        return confirmButtonContent;
    }
}
