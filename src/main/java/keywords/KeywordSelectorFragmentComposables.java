package keywords;

import in.p_2;
import in.q_2;

/**
 * Holds the shared composable lambdas, each built once when the class loads. Each key passed to
 * k0.c_2.c is the same key its body passes to n_2.T, so change both together.
 */
public final class KeywordSelectorFragmentComposables {

    public static final KeywordSelectorFragmentComposables INSTANCE =
            new KeywordSelectorFragmentComposables();

    public static p_2 icon =
            k0.c_2.c(
                    895276846, false, IconComposable.INSTANCE);

    public static q_2 textButton =
            k0.c_2.c(
                    186692649, false, TextButtonComposable.INSTANCE);

    public static q_2 item =
            k0.c_2.c(
                    1060425347, false, ItemComposable.INSTANCE);

    public static q_2 keywordSelectorContentv =
            k0.c_2.c(
                    -481009763, false, KeywordSelectorContentComposable.INSTANCE);

    public static p_2 keywordGroup =
            k0.c_2.c(
                    -1387097279, false, KeywordGroupComposable.INSTANCE);

    /**
     * baseDivider has no getter. DividerComposable reads keywordGroup through getKeywordGroup
     * instead.
     */
    public static p_2 baseDivider =
            k0.c_2.c(
                    1706395964, false, DividerComposable.INSTANCE);

    public final p_2 getIcon() {
        return icon;
    }

    public final q_2 getTextButton() {
        return textButton;
    }

    public final q_2 getItem() {
        return item;
    }

    public final q_2 getKeywordSelectorContentv() {
        return keywordSelectorContentv;
    }

    public final p_2 getKeywordGroup() {
        return keywordGroup;
    }
}
