/*
 * Holds one composable-lambda wrapper per singleton lambda class in this package, each created
 * once at class initialisation by composableLambdaInstance with a fixed key and the singleton as
 * its body. Callers reach them through the getters or the public static fields;
 * KeywordGroupComposable reads keywordSelectorContentv and DividerComposable reads keywordGroup,
 * which chains those three lambdas together at render time.
 */
package keywords;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class KeywordSelectorFragmentComposables {

    public static final KeywordSelectorFragmentComposables INSTANCE =
            new KeywordSelectorFragmentComposables();

    /**
     * Each key here equals the trace key used inside its lambda's renderContent, for example
     * 895276846 in IconComposable, so the two are changed together.
     */
    public static Function2 icon =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    895276846, false, IconComposable.INSTANCE);

    public static Function3 textButton =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    186692649, false, TextButtonComposable.INSTANCE);

    public static Function3 item =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    1060425347, false, ItemComposable.INSTANCE);

    public static Function3 keywordSelectorContentv =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    -481009763, false, KeywordSelectorContentComposable.INSTANCE);

    public static Function2 keywordGroup =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    -1387097279, false, KeywordGroupComposable.INSTANCE);

    public static Function2 baseDivider =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    1706395964, false, DividerComposable.INSTANCE);

    public final Function2 getIcon() {
        return icon;
    }

    public final Function3 getTextButton() {
        return textButton;
    }

    public final Function3 getItem() {
        return item;
    }

    public final Function3 getKeywordSelectorContentv() {
        return keywordSelectorContentv;
    }

    public final Function2 getKeywordGroup() {
        return keywordGroup;
    }
}
